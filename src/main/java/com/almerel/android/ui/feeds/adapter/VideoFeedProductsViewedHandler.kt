/*
 * Passes the list of viewed product ids straight to the adapter's interaction listener.
 */
package com.almerel.android.ui.feeds.adapter

class VideoFeedProductsViewedHandler(private val adapter: FeedsAdapter) : (List<String>) -> Unit {
    override fun invoke(productsViewed: List<String>) {
        adapter.interactionListener.onProductsViewed(productsViewed)
    }
}
