/*
 * Passes the list of product ids marked as viewed in an image post to the adapter's interaction
 * listener.
 */
package com.almerel.android.ui.feeds.adapter

internal class ImageFeedProductsViewedHandler(private val adapter: FeedsAdapter) :
    Function1<List<String>, Unit> {

    override fun invoke(productsViewed: List<String>) {
        adapter.interactionListener.onProductsViewed(productsViewed)
    }
}
