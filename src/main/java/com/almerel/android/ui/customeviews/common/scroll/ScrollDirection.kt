/*
 * Names the vertical direction of a scroll, with NONE meaning no movement.
 */
package com.almerel.android.ui.customeviews.common.scroll

enum class ScrollDirection {
    NONE,
    UP,
    DOWN,
}
