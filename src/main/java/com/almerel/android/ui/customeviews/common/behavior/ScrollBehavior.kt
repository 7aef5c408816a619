package com.almerel.android.ui.customeviews.common.behavior

/**
 * For views whose height follows content scrolling, never going below minHeight().
 */
interface ScrollBehavior {

    /**
     * Minimum height of this view while scrolling
     */
    fun minHeight(): Int

    /**
     * Called when the scrolling content scrolls.
     * @param dy: Height scrolled by the content
     * @return Height scrolled by this view
     */
    fun onScroll(dy: Int): Int
}
