/*
 * Navigation request with a required question id, a nullable answer id, a source and an optional
 * comment id.
 */
package com.almerel.android.ui.common.model.navigation

class GotoQnADiscussionDetail(val questionId: String,val answerId: String?,val source: String,val commentId: String? = null) : NavigationTo()
