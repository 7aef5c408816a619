/*
 * Flips one comment's local like state, then asks the presenter to refresh that comment item at
 * the same parent index and position.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.PostComment

class OnCommentLikeToggled(
    private val presenter: DiscussionsDetailPresenter,
    private val parentIndex: Int,
    private val position: Int,
    private val parentComment: PostComment
) {
    fun execute() {
        presenter.toggleCommentsLocalLikeStates(parentIndex, position)
        // This runs after the toggle so the refreshed item shows the new like state.
        presenter.updateCommentItem(parentComment, parentIndex, position)
    }
}
