/*
 * Navigation request for a discussion, carrying a source string and an optional comment id that
 * defaults to null.
 */
package com.almerel.android.ui.common.model.navigation

class GotoDiscussionDetail(val discussionId: String,val source: String, val commentId: String? = null) : NavigationTo()
