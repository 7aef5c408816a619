/*
 * UiState case carrying the initial view type ints and the start position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowMixedFeed(
    val initialViewTypes: List<Int>,
    val startPosition: Int
) : UiState()
