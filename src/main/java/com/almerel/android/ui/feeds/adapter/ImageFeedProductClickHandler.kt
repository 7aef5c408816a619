/*
 * Passes the id of a tapped product in an image post to the adapter's interaction listener.
 */
package com.almerel.android.ui.feeds.adapter

internal class ImageFeedProductClickHandler(private val adapter: FeedsAdapter) :
    Function1<String, Unit> {

    override fun invoke(productId: String) {
        adapter.interactionListener.onClickProduct(productId)
    }
}
