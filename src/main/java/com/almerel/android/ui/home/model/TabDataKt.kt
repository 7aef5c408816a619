/*
 * Maps each DisplayFormat value to a fixed string constant. @file:JvmName sets the name of the
 * Java class that holds these top-level members.
 */
@file:JvmName("TabDataKt")

package com.almerel.android.ui.home.model

const val FULL_SCREEN: String = "FULL_SCREEN"
const val STICKY_SCROLL_SCREEN: String = "STICKY_SCROLL_SCREEN"
const val EXPLORE_SCREEN: String = "EXPLORE_SCREEN"
const val MIXED_FEED: String = "MIXED_FEED"
const val PRODUCT_GRID_SCREEN: String = "PRODUCT_GRID_SCREEN"

fun DisplayFormat.toTextString(): String {
    // This when is an expression without an else branch, so it must cover every DisplayFormat
    // value. NONE yields an empty string rather than a constant.
    return when (this) {
        DisplayFormat.FULL_SCREEN -> FULL_SCREEN
        DisplayFormat.STICKY_SCROLL_SCREEN -> STICKY_SCROLL_SCREEN
        DisplayFormat.EXPLORE_SCREEN -> EXPLORE_SCREEN
        DisplayFormat.MIXED_FEED -> MIXED_FEED
        DisplayFormat.PRODUCT_GRID_SCREEN -> PRODUCT_GRID_SCREEN
        DisplayFormat.NONE -> ""
    }

}
