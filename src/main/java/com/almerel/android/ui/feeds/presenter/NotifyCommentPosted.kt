/*
 * Tells a CommentsMvp.View that a top-level comment was posted, passing an immutable snapshot of
 * the presenter's comments; any other view gets nothing.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.ui.feeds.mvp.CommentsMvp
import okhttp3.internal.toImmutableList

class NotifyCommentPosted(private val presenter: CommentsPresenter) {
    /**
     * Called after the new comment is inserted at index 0, which is why 0 is the index to update.
     */
    suspend operator fun invoke() {
        if (presenter.presenterView is CommentsMvp.View) {
            (presenter.presenterView as CommentsMvp.View)
                .commentPosted(
                    indexToUpdate = 0,
                    headerChangeIndex = -1,
                    comments = presenter.comments.toImmutableList()
                )
        }
    }
}
