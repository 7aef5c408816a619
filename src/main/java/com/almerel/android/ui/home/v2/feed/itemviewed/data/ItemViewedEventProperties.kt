/*
 * Key names for item-viewed properties, reached as ItemViewedEventProperties.USER_ID and so on
 * through the companion object.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.data

class ItemViewedEventProperties {
    companion object {
        const val USER_ID = "userId"
        const val DISTRIBUTION_ID = "distributionId"
        const val SOURCE_ID = "sourceId"
        const val SOURCE = "source"
        const val CREATOR_ID = "creatorId"
        const val ITEM_ID = "itemId"
        const val ITEM_TYPE = "itemType"
        const val ITEM_SUB_TYPE = "itemSubType"
        const val MEDIA_TYPE = "mediaType"
        const val FEED_TYPE = "feedType"
        /**
         * The constant name says ITEMS but the value is "isItemPresent", matching the
         * ItemViewedData field.
         */
        const val IS_ITEMS_PRESENT = "isItemPresent"
        const val TIME_SPENT = "timeSpent"
        const val VIDEO_LENGTH = "videoLength"
        const val POSITION = "position"
        const val CTA_PRESENT = "ctaPresent"
        const val VIEWED_CONTENT_IDS = "viewedContentIds"
        /**
         * Unlike the camelCase keys above, this one and IS_FEATURED use snake_case values.
         */
        const val CATEGORY_LINK_ID = "category_link_id"

        const val IS_FEATURED = "is_featured"

        /**
         * From here down, the keys have no matching field in ItemViewedData.
         */
        const val CONTENT_TYPE = "contentType"
        const val CONTENT_ID = "contentId"
        const val AD_ID = "adId"

        const val MEDIA_DIMENSION = "mediaDimension"
    }
}
