/*
 * Holds the labels for log traces as string constants in a companion object. The first group
 * covers feed parsing, post-view recording and product API steps, and the General group covers
 * lead marking and file-size lookup. Unlike the key constants elsewhere, these values are free
 * text with spaces, intended for reading rather than matching.
 */
package com.almerel.android.constants

class LogTraces {
    companion object {
        // logs traces
        const val MIXED_FEED_RESPONSE_PARSING = "Mixed Feed Response Parsing"
        const val EXPLORE_FEED_NUDGE_PARSING = "Explore Feed Nudge Parsing"
        const val MIXED_FEED_PROFESSIONAL_PARSING = "Mixed Feed Professional Parsing"
        const val MIXED_FEED_NUDGE_TYPE_CHECKING = "Mixed Feed Nudge Type Checking"
        const val MIXED_FEED_NUDGE_PARSING = "Mixed Feed Nudge Parsing"
        const val MIXED_FEED_AD_PARSING = "Mixed Feed Ad Parsing"
        const val MIXED_FEED_UNKNOWN_ENTITY = "Mixed Feed Unkown Entity"
        /**
         * Unlike its neighbours, this label is a single camel-case word rather than a phrase.
         */
        const val FULL_SCREEN_DISCUSSION_ADAPTER = "DiscussionFullscreenAdapter"
        const val UNABLE_TO_OPEN_DEEPLINK = "Unable to open deeplink"
        const val POST_VIEWED_BATCH_API = "Post Viewed Batch API"
        const val POST_VIEWED_DB_SAVE = "Post Viewed Duration DB Save"
        const val PRODUCT_LIST_API = "Product List API"
        const val PRODUCT_METADATA_API = "Product Metadata API"
        const val UNSAVE_PRODUCT_API = "Unsave Product API"

        // General
        const val MARK_LEAD_API = "Mark lead API"
        const val GET_SIZE_URI = "Get File Size From Uri"
    }
}
