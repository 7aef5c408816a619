/*
 * Sends an ask-price request for a post off the UI thread and reports to an AskPriceListener.
 * askingPrice runs at once on the caller's thread, then priceAsked or priceAskFailed runs on the
 * UI dispatcher.
 */
package com.almerel.android.ui.common.actions.ask.price

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.coroutine.CoroutineConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskPrice @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) {

    fun askPrice(coroutineConfig: CoroutineConfig, postId: String, listener: AskPriceListener) {
        listener.askingPrice()
		coroutineConfig.scope.launch(coroutineConfig.contextConfig.ioDispatcher) {
			// A missing stored token becomes an empty string, so the request is still sent rather
			// than skipped.
			val authToken = kvStorage.getString("user_access_key") ?: ""
			try {
				apiServices.postAskPrice(authToken, postId)
			} catch (e: Exception) {
				withContext(coroutineConfig.contextConfig.uiDispatcher) {
					listener.priceAskFailed()
				}
				return@launch
			}
			// priceAsked reaches the listener on the UI dispatcher, and only after postAskPrice
			// returns; a failed request reaches priceAskFailed instead.
			withContext(coroutineConfig.contextConfig.uiDispatcher) {
				listener.priceAsked()
			}
		}
    }
}
