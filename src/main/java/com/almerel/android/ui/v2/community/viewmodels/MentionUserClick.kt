/*
 * Wraps the view model's mention handler as a plain (String) -> Unit callback that receives the
 * mentioned user's id.
 */
package com.almerel.android.ui.v2.community.viewmodels

internal class MentionUserClick(private val viewModel: CommunityDetailsViewModel) :
    (String) -> Unit {
    override fun invoke(userId: String) {
        viewModel.onCommentMentionUserClicked(userId = userId)
    }

}
