/*
 * Data holder with a title, an optional image, an Int credit count and a separate credits string.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class SpDashBoardInfo(
    val title: String,
    val image: String?,
    val credits: Int,
    val creditsString: String
)
