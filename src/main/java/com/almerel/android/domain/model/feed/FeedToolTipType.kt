/*
 * Lists the kinds of tooltip that a feed tooltip can carry.
 */
package com.almerel.android.domain.model.feed

enum class FeedToolTipType {
    IMAGE_TAG_SEARCH,
    IMAGE_TAG_SHOW_HIDE_ICON,
    MIXED_FEED_SAVE,
}
