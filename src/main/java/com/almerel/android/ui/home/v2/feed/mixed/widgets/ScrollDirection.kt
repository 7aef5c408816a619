/*
 * Lists the two axes, vertical and horizontal, along which a widget's list can scroll.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets

enum class ScrollDirection {
    VERTICAL, HORIZONTAL
}
