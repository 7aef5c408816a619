package com.almerel.android.analytics.util

import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.constants.CanvasType

/**
 * Map the combination of [dataType] and [canvasType] to get the appropriate [ScreenType].
 *
 * For [canvasType] refer to [CanvasType]
 *
 * @param dataType The [dataType] identifier of the feed
 * @param canvasType The canvas type e.g. Standard Feed, Grid or Product Grid
 *
 * @return [ScreenType] or null if not found
 */
fun getScreenType(dataType: String, canvasType: CanvasType): ScreenType? =
    when (canvasType) {
        // This when has no else branch, so adding a CanvasType value fails to compile here and in
        // getScreenTitle until both map it.
        CanvasType.MIX_FEED -> getMixedFeedScreenType(dataType)
        CanvasType.PRODUCTS_GRID -> getProductsGridScreenType(dataType)
        CanvasType.STAGGERED_GRID -> getStaggeredGridScreenType(dataType)
    }

/**
 * Map the combination of [dataType] and [canvasType] to get the appropriate title.
 *
 * For [canvasType] refer to [CanvasType]
 *
 * @param dataType The [dataType] identifier of the feed
 * @param canvasType The canvas type e.g. Standard Feed, Grid or Product Grid
 *
 * @return The title [String] or null if not found
 */
fun getScreenTitle(
    dataType: String,
    canvasType: CanvasType,
    title: String? = null,
): String? =
    when (canvasType) {
        CanvasType.MIX_FEED -> getMixedFeedScreenTitle(dataType, title)
        CanvasType.PRODUCTS_GRID -> getProductsGridScreenTitle(dataType, title)
        CanvasType.STAGGERED_GRID -> getStaggeredGridScreenTitle(dataType, title)
    }

/**
 * Several data types share one screen: all four lead lists map to MANAGE_LEADS, and both
 * my_posts_feed and user_posts map to PROFILE. An unknown data type gives null.
 */
private fun getMixedFeedScreenType(dataType: String): ScreenType? {
    return when (dataType) {
        "shop_feed", "designs_feed", "hire_pros_feed" -> ScreenType.BOTTOM_TAB
        "mixed_feed_standalone" -> ScreenType.GENERIC_FEED
        "system_collection_projects" -> ScreenType.BROWSE_PROJECTS
        "engaged_leads", "new_leads" -> ScreenType.MANAGE_LEADS
        "system_collection_requirements" -> ScreenType.BROWSE_REQUIREMENTS
        "content_nudge" -> ScreenType.CONTENT_NUDGE_FEED
        "sp_dashboard" -> ScreenType.VENDOR_DASHBOARD
        "hired_leads" -> ScreenType.MANAGE_LEADS
        "my_posts_feed" -> ScreenType.PROFILE
        "unlocked_leads" -> ScreenType.MANAGE_LEADS
        "professionals_feed" -> ScreenType.BROWSE_PROFESSIONALS
        "deeplink_feed" -> ScreenType.DESIGN_POST_DEEPLINK_FEED
        "user_posts" -> ScreenType.PROFILE
        "search_professionals" -> ScreenType.SEARCH_PROFESSIONALS
        else -> null
    }
}

/**
 * "search" and "system_collection" mean different screens depending on the canvas: products here,
 * designs in the staggered grid.
 */
private fun getProductsGridScreenType(dataType: String): ScreenType? {
    return when (dataType) {
        "search" -> ScreenType.SEARCH_PRODUCTS
        "system_collection" -> ScreenType.BROWSE_PRODUCTS
        else -> null
    }
}

private fun getStaggeredGridScreenType(dataType: String): ScreenType? {
    return when (dataType) {
        "search" -> ScreenType.SEARCH_DESIGNS
        "system_collection" -> ScreenType.BROWSE_DESIGNS
        else -> null
    }
}

/**
 * Keep these keys in step with getMixedFeedScreenType. A key present in only one of them gets a
 * type without a title, or the reverse. The passed title is used only for the two system
 * collections and professionals_feed; every other key returns a fixed string.
 */
private fun getMixedFeedScreenTitle(dataType: String, title: String?): String? {
    return when (dataType) {
        "shop_feed" -> "products"
        "designs_feed" -> "designs"
        "mixed_feed_standalone" -> "generic feed"
        "system_collection_projects" -> title ?: "projects"
        "engaged_leads" -> "Manage leads Engaged"
        "new_leads" -> "Manage leads New"
        "system_collection_requirements" -> title ?: "requirements"
        "content_nudge" -> "content nudge feed"
        "sp_dashboard" -> "vendor dashboard"
        "hired_leads" -> "Manage leads Hired"
        "my_posts_feed" -> "profile posts"
        "hire_pros_feed" -> "professionals"
        "unlocked_leads" -> "Manage leads Unlocked"
        "professionals_feed" -> title ?: "professionals"
        "deeplink_feed" -> "design post deeplink feed"
        "user_posts" -> "profile posts"
        "search_professionals" -> "search professionals"
        else -> null
    }
}

/**
 * The caller's title replaces the default only for "system_collection". For example, a null title
 * gives "products".
 */
private fun getProductsGridScreenTitle(dataType: String, title: String?): String? {
    return when (dataType) {
        "search" -> "search products"
        "system_collection" -> title ?: "products"
        else -> null
    }
}

/**
 * Same rule as the products grid: only "system_collection" takes the caller's title, otherwise
 * "designs".
 */
private fun getStaggeredGridScreenTitle(dataType: String, title: String?): String? {
    return when (dataType) {
        "search" -> "search designs"
        "system_collection" -> title ?: "designs"
        else -> null
    }
}
