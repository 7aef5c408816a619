/*
 * Handles an unsave tap with an optimistic update. The item's saved flag is flipped locally and
 * sent to the listener on the UI context at once. The server call then runs on the IO context,
 * which is this scope's own context. On failure, a forbidden response makes the listener ask for
 * verification, while any other error flips the flag back and sends it again.
 */
package com.almerel.android.ui.sharedfeed.actions

import android.util.Log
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

class SaveActionDelegate(
    val ioContext: CoroutineContext,
    val uiContext: CoroutineContext,
    val apiServices: ApiServices,
    val kvStorage: KVStorage
) : SaveAction, CoroutineScope {
    /**
     * A launch without an explicit context runs on ioContext, so the network work in onClickUnSave
     * stays off the UI context.
     */
    override val coroutineContext: CoroutineContext
        get() = ioContext

    override fun onClickUnSave(
        feedData: MixedFeedData,
        position: Int,
        source: String?,
        actionListener: ActionListener
    ) {
        // For example, an item with isSaved true becomes a copy with saved false. The original
        // feedData is kept, so its isSaved still tells whether a server call is needed.
        val updatedFeedViewState = toggleLocalSaveStates(feedData)

        launch(uiContext) { actionListener.onItemUpdated(updatedFeedViewState, position, "SavePayload") }

        launch {
            try {
                // Passes the original isSaved but the toggled copy, so the listener receives the
                // optimistic state again once the call finishes.
                saveApi(feedData.isSaved, updatedFeedViewState, position, source, actionListener)
            } catch (e: HttpException) {
                withContext(uiContext) { handleException(e, updatedFeedViewState, position, actionListener) }
            } catch (e: CancellationException) {
                Log.getStackTraceString(e)
            } catch (e: Exception) {
                withContext(uiContext) { handleException(e, updatedFeedViewState, position, actionListener) }
            }
        }
    }

    private suspend fun saveApi(
        isSaved: Boolean,
        feedData: MixedFeedData,
        pos: Int,
        source: String?,
        listener: ActionListener
    ) {
        // The token is read from storage on each call rather than kept in a field.
        val accessToken = kvStorage.getString("user_access_key").toString()

        retry(block = {
            if (isSaved) {
                // Only an item that was saved before the tap reaches the server; otherwise the
                // block just sends the state again.
                apiServices.unSavePost(accessToken, feedData.id)
            }
            withContext(uiContext) { listener.onItemUpdated(feedData, pos, "SavePayload") }
        }, onError = { Log.getStackTraceString(it) })
    }

    private fun handleException(
        exception: Exception,
        feedData: MixedFeedData,
        pos: Int,
        listener: ActionListener
    ) {
        // A 403 means the user still has to verify their account
        if (exception is HttpException && exception.code() == ERROR_CODE_FORBIDDEN) {
            // Returns before the revert, so after a 403 the optimistic state stays on screen.
            listener.onUnverifiedUser()
            return
        }

        Log.getStackTraceString(exception)

        // Flipping the optimistic copy again restores the flag from before the tap, for example
        // saved false back to true.
        val updatedFeedViewState = toggleLocalSaveStates(feedData)
        listener.onItemUpdated(updatedFeedViewState, pos, "SavePayload")
    }

    private fun toggleLocalSaveStates(feedData: MixedFeedData): MixedFeedData {
        val isSavedOptimistic = !feedData.isSaved
        return feedData.copy(saved = isSavedOptimistic)
    }
}
