/*
 * Turns feed items into the list of view types the feed shows for them, kept in item order. One
 * item may yield several entries, such as a post plus three product rows or up to five nudge
 * thumbnails, or it may yield none. So the result's length need not equal the item count.
 */
package com.almerel.android.ui.home.v2.feed.mixed.util

import com.almerel.android.constants.ViewTypes
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData

/**
 * Builds the view types for the initial feed items.
 * Posts use view type 40 for the user's own posts, 1 for posts with video and 0 otherwise;
 * loaded products add three product views (15).
 */
fun getInitialViewTypes(initialItems: List<MixedFeedBase>): List<Int> =
    mutableListOf<Int>().apply {
        // Example: a self post with loaded products, followed by a promoted post without them,
        // yields the self post type, three product items and the promoted post type, which is five
        // entries for two items.
        initialItems.forEach { item ->
            when (item) {
                is MixedFeedExplorePostsNudgeData -> {
                    addAll(getHorizontalNudgeViews(item))
                }

                is MixedFeedGenericImageNudgeData -> {
                    add(ViewTypes.VIEW_TYPE_GENERIC_IMAGE_NUDGE)
                }

                is MixedFeedGenericVideoNudgeData -> {
                    add(ViewTypes.VIEW_TYPE_GENERIC_VIDEO)
                }

                is MixedFeedProductsNudgeData -> {
                    // A products nudge always adds exactly three product rows; its content isn't
                    // checked.
                    add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                    add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                    add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                }

                is MixedFeedPostData -> {
                    // isSelf is checked first, so a user's own post with video still gets the self
                    // post type.
                    if (item.creator.isSelf) add(ViewTypes.VIEW_TYPE_SELF_POST) else if (item.doesHaveVideo) add(ViewTypes.VIEW_TYPE_VIDEO_POST) else add(ViewTypes.VIEW_TYPE_IMAGE_POST)
                    // Products that are absent or not yet loaded add no rows; once loaded, three
                    // are added however many products the list holds.
                    if (item.products is ProductItemLoaded) {
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                    }
                }

                is MixedFeedPromotedPostData -> {
                    add(ViewTypes.VIEW_TYPE_PROMOTED_POST)
                    if (item.products is ProductItemLoaded) {
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                        add(ViewTypes.VIEW_TYPE_PRODUCT_ITEM)
                    }
                }
                else -> {}
            }
        }
    }

// Up to five thumbnails: 17 for media type 1, 16 otherwise
fun getHorizontalNudgeViews(item: MixedFeedExplorePostsNudgeData): List<Int> =
    item.data.topPostsThumbnails.take(5).map {
        // Fewer than five thumbnails give fewer entries, and an empty list gives none.
        if (it.media.type == 1) {
            ViewTypes.VIEW_TYPE_HORIZONTAL_NUDGE_VIDEO
        } else {
            ViewTypes.VIEW_TYPE_HORIZONTAL_NUDGE_IMAGE
        }
    }
