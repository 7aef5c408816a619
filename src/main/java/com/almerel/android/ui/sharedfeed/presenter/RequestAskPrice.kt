/*
 * Requests a post's price in two phases: mark the item as asking and call the API, then mark it as
 * requested and confirm with a snackbar. A failure in the first phase restores the original item
 * and shows a generic error; a failure in the second phase only shows the error.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.R
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import kotlinx.coroutines.withContext

suspend fun SharedFeedsPresenter.requestAskPrice(feedData: MixedFeedData, position: Int) {
    try {
        // Only posts and promoted posts can ask for a price
        when (feedData) {
            is MixedFeedPostData -> {
                feedData.copy(
                    askPriceState = PriceButtonState.ASKING_PRICE
                )
            }
            is MixedFeedPromotedPostData -> {
                feedData.copy(
                    askPriceState = PriceButtonState.ASKING_PRICE
                )
            }
            else -> return
        }
        // A null result returns silently before any API call is made.
        val updatedData = updatedDataWithAskPriceState(feedData, PriceButtonState.ASKING_PRICE) ?: return
        updateFeedItem(updatedData, position)
        apiServices.postAskPrice(
            kvStorage.getString("user_access_key") ?: "",
            feedData.id
        )
    } catch (e: Exception) {
        // feedData is the unmodified original, so this undoes the asking state.
        updateFeedItem(feedData, position)
        presenterView?.showSnackBar(R.string.something_wrong_on_our_side)
        return
    }
    try {
        val updatedData = updatedDataWithAskPriceState(feedData, PriceButtonState.PRICE_REQUESTED) ?: return
        updateFeedItem(updatedData, position)
        // Only the snackbar runs on uiContext; the feed updates use the caller's context.
        withContext(uiContext) {
            showRequestSentSnackBar(feedData)
        }
    } catch (e: Exception) {
        presenterView?.showSnackBar(R.string.something_wrong_on_our_side)
    }
}
