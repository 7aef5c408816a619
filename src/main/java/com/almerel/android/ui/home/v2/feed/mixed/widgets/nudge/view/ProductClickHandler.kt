/*
 * Turns a product tap, given as a deeplink string, into the click listener's product callback
 * tagged with this widget's position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener

class ProductClickHandler(
    private val interactionListener: PostsWidgetClickListener,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        interactionListener.onClickProduct(deeplink, position)
    }
}
