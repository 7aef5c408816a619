/*
 * Lists six fixed constants; ordinals follow declaration order, starting at FEED.
 */
package com.almerel.android.ui.common.event.data

enum class BottomNavTab {
    FEED, SHOP, DISCOVER, COMMUNITY, PROFESSIONALS, PROFILE
}
