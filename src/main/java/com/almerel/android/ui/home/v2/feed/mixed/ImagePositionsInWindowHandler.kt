/*
 * Forwards image positions to the fragment unchanged; unlike the null-dropping handlers, null
 * passes through.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class ImagePositionsInWindowHandler(private val fragment: MixedFeedFragment) : Function1<List<Int>?, Unit> {
    override fun invoke(list: List<Int>?) {
        fragment.handleImagePositionsInWindow(list)
    }
}
