/*
 * Pairs a column count with a scroll direction to describe how a widget's list is laid out.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets

data class LayoutConfig(
    val noOfColumns: Int,
    val direction: ScrollDirection,
)
