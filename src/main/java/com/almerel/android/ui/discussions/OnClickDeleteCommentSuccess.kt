/*
 * Updates the discussion screen after a comment is deleted. It adjusts the post's comment count
 * and pushes the presenter's current comment list to the view. It then shows a success message and
 * redraws the detail header. A comment event is published last.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.post.ImageFeed
import okhttp3.internal.toImmutableList

class OnClickDeleteCommentSuccess(
    private val presenter: DiscussionsDetailPresenter,
    private val parentComment: PostComment?,
    private val isSelfComment: Boolean?
) {
    fun execute() {
        // The post's comment count only drops when a top-level comment is removed
        presenter.discussionDetail?.feed?.content?.comments_count =
            (presenter.discussionDetail?.feed?.content?.comments_count ?: 0) - if (parentComment == null) 1 else 0
        presenter.presenterView?.commentRemoved(presenter.comments.toImmutableList())
        // A null isSelfComment counts as false, so the other-user message is shown.
        if (isSelfComment == true) presenter.presenterView?.showMessage(R.string.delete_comment_success)
        else presenter.presenterView?.showMessage(R.string.delete_user_comment_success)
        presenter.discussionDetail?.let {
            presenter.presenterView?.showDetail(
                it,
                presenter.discussionDetail is ImageFeed,
                false
            )
        }
        presenter.publishCommentEvent()
    }
}
