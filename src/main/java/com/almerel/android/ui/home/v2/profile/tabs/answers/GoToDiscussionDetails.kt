/*
 * Navigation target for a discussion, an optional comment, and the source name.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

class GoToDiscussionDetails(
    val discussionId: String,
    val source: String,
    val commentId: String?
) : AnswersNavigationTo()
