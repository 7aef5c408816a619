/*
 * Asks the presenter to handle the like locally for the given indices, then to refresh the item
 * for the parent comment at the same indices.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.PostComment

internal class CommentLikeLocalUpdater(
    private val presenter: CommentsPresenter,
    private val parentIndex: Int,
    private val position: Int,
    private val parentComment: PostComment?
) {
    operator fun invoke() {
        presenter.handleCommentLikeLocally(parentIndex, position)
        presenter.updateCommentItem(parentComment, parentIndex, position)
    }
}
