/*
 * Forwards the list of viewed product deeplinks to the click listener's viewed callback, tagged
 * with the position captured at construction.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener

class ProductsViewedHandler(
    private val interactionListener: PostsWidgetClickListener,
    private val position: Int
) : (List<String>) -> Unit {
    override fun invoke(deeplink: List<String>) {
        interactionListener.onProductsViewed(deeplink, position)
    }
}
