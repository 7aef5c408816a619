/*
 * Data class holding only a list position, so instances compare by that value.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class SaveTooltipEventData(
    val position: Int,
)
