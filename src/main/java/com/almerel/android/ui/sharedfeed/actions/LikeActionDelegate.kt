/*
 * Runs a like tap optimistically: the flipped item goes to the listener on uiContext, then the
 * reaction request runs on ioContext. Failures either report an unverified user or flip the item
 * back.
 */
package com.almerel.android.ui.sharedfeed.actions

import android.util.Log
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import com.almerel.android.util.retry
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LikeActionDelegate(
    val ioContext: CoroutineContext,
    val uiContext: CoroutineContext,
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val eventDispatcher: EventDispatcher) : CoroutineScope, LikeAction {

  /**
   * Every coroutine launched here starts on ioContext, and listener calls switch to uiContext with
   * withContext.
   */
  override val coroutineContext: CoroutineContext
    get() = ioContext

  override fun onClickLike(
      feedBase: MixedFeedData,
      position: Int,
      source: String?,
      actionListener: ActionListener,
      tabId: Int) {
    launch {
      // Read before toggling: true means the tap removes the existing reaction, false means it
      // adds one.
      val isLiked = feedBase.isLiked
      // Show the toggled state right away; it is reverted if the request fails
      val data = toggleLocalLikeStates(feedBase)
      withContext(uiContext) { actionListener.onItemUpdated(data, position, "ReactionPayload") }

      try {
        reactionsApi(isLiked, feedBase.id, source, feedBase.type, position, feedBase.distributionId, tabId)
      } catch (e: HttpException) {
        withContext(uiContext) { handleException(e, data, position, actionListener) }
      } catch (e: CancellationException) {
      } catch (e: Exception) {
        // Any other failure is handled like an HTTP error; cancellation is swallowed by the
        // earlier catch without reverting the item.
        withContext(uiContext) { handleException(e, data, position, actionListener) }
      }
    }
  }

  private fun handleException(
      exception: Exception,
      feed: MixedFeedData,
      pos: Int,
      listener: ActionListener,
  ) {
      // On a forbidden response the flipped state stays on screen; otherwise toggling the already
      // flipped data restores it, e.g. unliked with 4 shown as liked with 5 goes back to unliked
      // with 4.
      if (exception is HttpException && exception.code() == ERROR_CODE_FORBIDDEN) {
        listener.onUnverifiedUser()
      } else {
        Log.getStackTraceString(exception)
        listener.onItemUpdated(toggleLocalLikeStates(feed), pos, "ReactionPayload")
      }
   }

  override suspend fun reactionsApi(
      isLiked: Boolean,
      id: String?,
      source: String?,
      postType: Int?,
      position: Int,
      distributionId: String?,
      tabId: Int
  ) {

      // Read once outside the retry block, so every run of the block uses the same key.
      val accessKey = kvStorage.getString("user_access_key").toString()
      retry(block = {
        if (isLiked) id?.let { apiServices.deleteReaction(accessKey, it) }
        else {
          // Only new likes are logged, and the logging sits inside the retried block, so a rerun
          // of the block logs again.
          eventDispatcher.logEvent(
            "user clicks on like",
            mapOf(
              "postId" to id,
              "source" to source,
              "postType" to postType,
              "position" to getAnalyticsPosition(position),
              "distributionId" to distributionId,
              "tab id" to tabId
            )
          )
          id?.let { apiServices.postReaction(accessKey, it) }
        }
      }) {}
    }

  /**
   * Applying this twice returns the original values, e.g. unliked with 9 becomes liked with 10 and
   * back again, which is how failed requests are undone.
   */
  private fun toggleLocalLikeStates(feedData: MixedFeedData): MixedFeedData {
    val isLiked = feedData.isLiked
    val updatedCount = feedData.likeCount + if (isLiked) -1 else 1
    return feedData.copy(
        liked = !feedData.isLiked,
        likeCount = updatedCount)
  }

}
