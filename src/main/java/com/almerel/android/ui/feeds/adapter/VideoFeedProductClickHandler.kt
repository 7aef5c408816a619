/*
 * Forwards a clicked product id to the adapter's interaction listener unchanged.
 */
package com.almerel.android.ui.feeds.adapter

class VideoFeedProductClickHandler(private val adapter: FeedsAdapter) : (String) -> Unit {
    override fun invoke(productId: String) {
        adapter.interactionListener.onClickProduct(productId)
    }
}
