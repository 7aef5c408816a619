/*
 * Turns an HTTP error from a comment like request into a UI reaction, chosen by status code.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.PostComment
import retrofit2.HttpException

internal class CommentLikeHttpErrorHandler(
    private val httpException: HttpException,
    private val presenter: CommentsPresenter,
    private val parentIndex: Int,
    private val position: Int,
    private val parentComment: PostComment?
) {
    operator fun invoke() {
        // Status 403 only shows the unverified dialog and leaves the local like state alone. Every
        // other code repeats the local like handling and item refresh, the same two calls
        // CommentLikeLocalUpdater makes.
        if (httpException.code() == 403) {
            presenter.presenterView?.apply {
                displayUnverifiedErrorDialog()
            }
        } else {
            presenter.handleCommentLikeLocally(parentIndex, position)
            presenter.updateCommentItem(parentComment, parentIndex, position)
        }
    }
}
