/*
 * Runs one comment like toggle as a coroutine. It applies the change locally on
 * presenter.uiContext, then sends the matching add or delete request through retry. HTTP errors go
 * to CommentLikeHttpErrorHandler, cancellation is swallowed, and any other exception runs
 * CommentLikeLocalUpdater again.
 */
package com.almerel.android.ui.feeds.presenter

import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.retry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class CommentLikeJob(
    private val comment: PostComment?,
    private val presenter: CommentsPresenter,
    private val parentIndex: Int,
    private val position: Int,
    private val parentComment: PostComment?
) {
    suspend operator fun invoke() {
        // This is read before the local update below, so the request receives the like state from
        // before this toggle. A null comment counts as not liked.
        val isLikedLocal = comment?.isLikedLocal ?: false

        withContext(presenter.uiContext) {
            CommentLikeLocalUpdater(
                presenter,
                parentIndex,
                position,
                parentComment
            ).invoke()
        }
        val header = presenter.kvStorage.getString("user_access_key").toString()
        try {
            // retry is given CommentLikeErrorIgnorer as onError, so exceptions passed there are
            // dropped. Whatever retry throws lands in the catch blocks below.
            retry(
                block = CommentLikeRequest(
                    presenter,
                    comment,
                    isLikedLocal,
                    header
                )::invoke,
                onError = CommentLikeErrorIgnorer
            )
        } catch (httpException: HttpException) {
            withContext(presenter.uiContext) {
                CommentLikeHttpErrorHandler(
                    httpException,
                    presenter,
                    parentIndex,
                    position,
                    parentComment
                ).invoke()
            }
        } catch (cancellationException: CancellationException) {
        } catch (exception: Exception) {
            // Other failures repeat the local like handling and refresh on the UI context, while
            // the cancellation branch above ends the job with no UI change.
            withContext(presenter.uiContext) {
                CommentLikeLocalUpdater(
                    presenter,
                    parentIndex,
                    position,
                    parentComment
                ).invoke()
            }
        }
    }
}
