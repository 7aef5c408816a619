/*
 * Sends a like or unlike for one comment. It starts a UI-side like update on uiContext, then runs
 * the API call inside retry. initialLike decides whether the reaction is deleted or added. HTTP
 * failures go to handleUnverifiedApiError. Other failures rerun the local like handling and item
 * refresh, and cancellation is silently swallowed.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.util.retry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun DiscussionsDetailPresenter.commentLikeJob(
    scope: CoroutineScope,
    comment: PostComment?,
    parentIndex: Int,
    position: Int,
    parentComment: PostComment?
) {
    // Read once, before the UI update is launched, so the choice between delete and add follows
    // the state at the tap rather than any later local change.
    val initialLike = comment?.isLikedLocal ?: false
    scope.launch(uiContext) {
        launchCommentLikeUpdate(true, parentIndex, position, parentComment)
    }

    val userKey: String = kvStorage.getString("user_access_key").toString()
    suspend fun updateLocally() {
        withContext(uiContext) {
            handleCommentLikeLocally(position)
            updateCommentItem(parentComment, parentIndex, position)
        }
    }

    try {
        // Each failed attempt goes to CommentLikeRetryIgnored, so retry alone decides whether to
        // try again; only an exception that escapes reaches the catches below.
        retry(onError = CommentLikeRetryIgnored, block = {
            cancelPreviousCommentLikeCalls(position)
            delay(200)

            if (initialLike) {
                // A null comment id leaves the block through return@retry, which skips both the
                // API call and refreshCommentLikeState.
                apiServices.deleteCommentReaction(userKey, comment?.id?.toString() ?: return@retry)
            } else {
                val commentId = comment?.id?.toString()
                val postId = discussionDetail?.feed?.content?.id?.toString()
                analyticsHelper.logEvent(
                    "click on like on comment", mutableMapOf(
                        "commentId" to commentId,
                        "postId" to postId,
                        "post_type" to "discussions",
                        "communityTab" to tabName
                    )
                )
                apiServices.commentReaction(userKey, comment?.id?.toString() ?: return@retry)
            }
            withContext(uiContext) {
                refreshCommentLikeState(true)
            }
        })
    } catch (httpException: HttpException) {
        // Runs the same local like handling and item refresh as updateLocally, but only through
        // handleUnverifiedApiError's callback.
        withContext(uiContext) {
            handleUnverifiedApiError(httpException) {
                handleCommentLikeLocally(position)
                updateCommentItem(parentComment, parentIndex, position)
            }
        }
    } catch (ce: CancellationException) {
    } catch (ex: Exception) {
        // CancellationException is a subclass of Exception, so its catch must stay above this one,
        // or cancelling the coroutine would also run updateLocally.
        updateLocally()
    }
}
