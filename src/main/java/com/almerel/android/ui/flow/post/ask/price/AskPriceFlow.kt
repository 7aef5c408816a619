/*
 * Connects a post's price button to two actions. Adding a price opens caption editing for the
 * post. Asking for a price sends a request through an AskPrice helper and shows its progress on
 * the button. bindAskPriceData hands both actions to showPriceButtonInfo. askPrice moves the
 * button to ASKING_PRICE, then to PRICE_REQUESTED with a snackbar, or back to ASK_PRICE on
 * failure. One helper instance is kept for the life of this flow.
 */
package com.almerel.android.ui.flow.post.ask.price

import android.content.Context
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.actions.ask.price.AskPrice
import com.almerel.android.ui.common.actions.ask.price.AskPriceListener
import com.almerel.android.ui.customeviews.PriceButton
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.showPriceButtonInfo
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.navigation.edit.EditCaptionNavigation
import com.almerel.android.util.coroutine.CoroutineConfig
import com.almerel.android.util.coroutine.CoroutineContextConfig
import com.almerel.android.util.extensions.getActivity
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import kotlinx.coroutines.CoroutineScope

class AskPriceFlow(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val coroutineContextConfig: CoroutineContextConfig,
) {

    /**
     * Created on the first ask and reused for every later ask made through this flow, whatever the
     * post.
     */
    private var askPrice: AskPrice? = null

    fun bindAskPriceData(
        data: MixedFeedPostData,
        button: PriceButton,
        scope: CoroutineScope,
    ) {
        showPriceButtonInfo(data, button, onAddPriceClick = {
            openEditPost(button.context, data)
        }, onAskPriceClick = {
            askPrice(button, scope, data)
        })
    }

    private fun askPrice(
        priceButton: PriceButton,
        scope: CoroutineScope,
        data: MixedFeedPostData,
    ) {
        if (askPrice == null) {
            askPrice = AskPrice(apiServices = apiServices, kvStorage)
        }
        // Each call wraps the caller's scope with the shared context config. The listener captures
        // this button and post, so state changes land on the button that started the request.
        askPrice?.askPrice(
            coroutineConfig = CoroutineConfig(
                scope = scope,
                coroutineContextConfig
            ),
            postId = data.id,
            listener = object : AskPriceListener {
                override fun askingPrice() {
                    priceButton.setPriceButtonState(PriceButtonState.ASKING_PRICE)
                }

                // Failure returns the button to its ask state instead of leaving it stuck on
                // asking.
                override fun priceAskFailed() {
                    priceButton.setPriceButtonState(PriceButtonState.ASK_PRICE)
                }

                override fun priceAsked() {
                    priceButton.setPriceButtonState(PriceButtonState.PRICE_REQUESTED)
                    // If no activity is found from the button's context, the state still changes
                    // but no snackbar is shown.
                    priceButton.getActivity()?.let { activity ->
                        val message =
                            activity.getString(R.string.request_sent_msg, data.creator.name)
                        getSnackbarCenterText(
                            activity.getRootView(), message, Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        )
    }

    /**
     * Starts the edit-caption screen from the button's context, using an intent built from the
     * post data.
     */
    private fun openEditPost(context: Context, data: MixedFeedPostData) {
        context.startActivity(EditCaptionNavigation.getEditCaptionIntent(context, data))
    }
}
