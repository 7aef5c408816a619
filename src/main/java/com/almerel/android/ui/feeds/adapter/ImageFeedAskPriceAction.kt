/*
 * Passes an ask-price tap on an image post to the adapter's interaction listener, using the
 * position given at construction.
 */
package com.almerel.android.ui.feeds.adapter

internal class ImageFeedAskPriceAction(
    private val adapter: FeedsAdapter,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        adapter.interactionListener.onClickAskPrice(position)
    }
}
