package com.almerel.android.ui.home.model

/**
 * Marker class to represent feed item that's used to display `No Feed` item in feed page
 */
data class EmptyFeedItem(
    override val id: String = NO_FEED_ITEMS
) : MixedFeedBase() {
    companion object {
        /**
         * Default instances share this id, so they compare equal.
         */
        private const val NO_FEED_ITEMS = "NO_FEED_ITEMS"
    }
}
