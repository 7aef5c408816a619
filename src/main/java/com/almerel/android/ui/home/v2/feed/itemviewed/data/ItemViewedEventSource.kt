/*
 * Labels for where an item was viewed, held as companion constants, so ItemViewedEventSource.HOME
 * is used without creating an instance.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.data

class ItemViewedEventSource {
    companion object {
        const val HOME = "Home"
        const val SEARCH = "Search"
        const val DISCOVER = "Discover"
        /**
         * The constant name differs from its value "Dashboard".
         */
        const val SP_DASHBOARD = "Dashboard"
        const val COLLECTION = "Collection"
        const val CATEGORY = "Category"
        const val HASHTAG = "Hashtag"
        const val SYSTEM_BOARD = "SystemBoard"
        const val SEARCH_QNA = "SearchQnA"
        const val USER_POST = "UserPost"
        const val DEEPLINK = "Deeplink"
        /**
         * This is a separate label from DEEPLINK, so the two sources stay distinct.
         */
        const val EXTERNAL_DEEPLINK = "ExternalDeeplink"
        const val SEE_SIMILAR = "SeeSimilar"
        const val GENERIC_FEED = "GenericFeed"
        const val NUDGE = "Nudge"
    }
}
