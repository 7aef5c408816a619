/*
 * Applies a like toggle to the presenter's discussion. It flips the local like state and refreshes
 * the UI at once, then, after a delay, sends the matching reaction call inside retry. On success
 * it copies the local liked state and count into the content model and updates the count on the UI
 * context. HTTP and other failures go to the presenter's error handlers.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.CoroutineHelper
import com.almerel.android.util.retry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun CoroutineScope.likeDetailJob(presenter: DiscussionsDetailPresenter, likingDelay: Long) {
    // Toggle now in order to immediately update UI.
    presenter.toggleLocalLikeStates()
    withContext(presenter.uiContext) {
        refreshLikeStates(presenter)
    }

    CoroutineHelper.cancelPreviousCalls(presenter.likeJobs)

    val content = presenter.discussionDetail?.feed?.content
    // Read after the local toggle, so it holds the newly chosen state: true posts a reaction,
    // false deletes it, and missing content counts as not liked.
    val backedUpLikedState = content?.isLikedLocal ?: false
    val userAccessKey: String = presenter.kvStorage.getString("user_access_key").toString()

    try {
        retry(block = {
            delay(likingDelay)

            if (!backedUpLikedState) {
                // Without a content id the block returns early, which skips both the server call
                // and the model update.
                val contentId = content?.id ?: return@retry
                presenter.apiServices.deleteReaction(userAccessKey, contentId)
            } else { // like is added
                presenter.analyticsHelper.logEvent("discussion like clicked",
                        mapOf("discussionId" to content?.id,
                                "tab" to presenter.tabName))

                val contentId = content?.id ?: return@retry
                presenter.apiServices.postReaction(userAccessKey, contentId)
            }

            presenter.discussionDetail?.feed?.content?.is_liked = backedUpLikedState
            presenter.discussionDetail?.feed?.content?.likes_count =
                    presenter.discussionDetail?.feed?.content?.likeCountLocal ?: 0
            withContext(presenter.uiContext) {
                updateLikeCount(presenter)
            }
        }) {
            // No per-attempt error handling.
        }
    } catch (ex: HttpException) {
        // HTTP errors first go through the unverified-user check, with the generic error handler
        // as its fallback.
        withContext(presenter.uiContext) {
            presenter.handleUnverifiedApiError(ex) { presenter.handleGenericApiError() }
        }
    } catch (ex: CancellationException) {
        // Cancelled job; nothing to report.
    } catch (r: Exception) {
        withContext(presenter.uiContext) {
            presenter.handleGenericApiError()
        }
    }
}
