/*
 * Scrolls the comment list to the comment being replied to, then shows the replying-to hint. With
 * no parent it scrolls to the top-level comment matching the child's id, and with no child it
 * scrolls to the parent itself. With both, it scrolls to the reply inside the parent.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.PostComment

internal class CommentReplyScroller(
    private val parentComment: PostComment?,
    private val presenter: CommentsPresenter,
    private val childComment: PostComment?,
    private val userName: String?
) {
    operator fun invoke() {
        if (parentComment == null) {
            val firstCommentMainIndex =
                presenter.comments.indexOfFirst { it.comment?.id == childComment?.id }
            // indexOfFirst gives -1 when nothing matches, so this test lets only found indices
            // through.
            if (firstCommentMainIndex < presenter.comments.size &&
                firstCommentMainIndex > -1
            ) {
                presenter.presenterView?.scrollParentComment(
                    firstCommentMainIndex
                )
            }
        } else if (childComment == null) {
            val firstCommentMainIndex =
                presenter.comments.indexOfFirst { it.comment?.id == parentComment.id }
            if (firstCommentMainIndex < presenter.comments.size &&
                firstCommentMainIndex > -1
            ) {
                presenter.presenterView?.scrollParentComment(
                    firstCommentMainIndex
                )
            }
        } else {
            val parentIndex =
                presenter.comments.indexOfFirst { it.comment?.id == parentComment.id }
            val parentReplies = presenter.comments.getOrNull(parentIndex)?.comment?.replies
            parentReplies?.let {
                val replyIndex = parentReplies.indexOfFirst { it.comment?.id == childComment.id }
                // This is the position counted from the end of the reply list: with 5 replies and
                // a match at index 1, 5 - 1 gives 4.
                val reversedReplyIndex = parentReplies.size - replyIndex
                if (reversedReplyIndex > -1 && reversedReplyIndex < presenter.comments.size) {
                    presenter.presenterView?.scrollChildComment(
                        parentIndex,
                        reversedReplyIndex
                    )
                }
            }
        }
        // The hint is shown for any non-null userName, whether or not a scroll happened.
        if (userName != null) {

            presenter.presenterView?.enableReplyingToHint(userName)

        }
    }
}
