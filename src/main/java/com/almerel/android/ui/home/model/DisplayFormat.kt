/*
 * Lists the display formats, from FULL_SCREEN through PRODUCT_GRID_SCREEN, plus NONE.
 */
package com.almerel.android.ui.home.model

enum class DisplayFormat {
    FULL_SCREEN,
    STICKY_SCROLL_SCREEN,
    EXPLORE_SCREEN,
    MIXED_FEED,
    PRODUCT_GRID_SCREEN,
    NONE,
}
