/*
 * Merges a newly posted reply under its parent in the presenter's comment list and tells a
 * CommentsMvp.View which rows changed.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.ui.feeds.mvp.CommentsMvp
import com.almerel.android.util.isNotEmpty
import okhttp3.internal.toImmutableList

class UpdateCommentsAfterReply(private val presenter: CommentsPresenter, private val newReply: List<CommentBase>) {
    suspend operator fun invoke() {
        val parentCommentIndex = presenter.comments.indexOfFirst { it.comment?.id == presenter.parentComment!!.id }
        var insertPosition = 0
        if (parentCommentIndex > -1 && newReply.isNotEmpty()) {
            // Example: a parent at index 3 with 4 replies gives insertPosition 3 and, for one new
            // reply, headerChangeIndex 4. A missing parent, no new replies or null replies keep 0.
            insertPosition = presenter.comments[parentCommentIndex].comment?.replies?.size?.plus(-1) ?: 0
        }
        // The reply count is raised first so addReplies gets the updated copy; parentComment must
        // be non-null here.
        presenter.parentComment = presenter.parentComment!!.copy(replyCount = presenter.parentComment!!.replyCount + 1)
        presenter.addReplies(presenter.parentComment!!, newReply, insertPosition)
        if (presenter.presenterView is CommentsMvp.View) {
            (presenter.presenterView as CommentsMvp.View)
                .commentPosted(
                    indexToUpdate = parentCommentIndex,
                    headerChangeIndex = insertPosition + newReply.size,
                    comments = presenter.comments.toImmutableList()
                )
        }
    }
}
