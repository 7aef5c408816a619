/*
 * Passes the nullable list of positions to the fragment's handleVisibleItems, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class VisibleItemsHandler(private val fragment: MixedFeedFragment) : Function1<List<Int>?, Unit> {

    override fun invoke(list: List<Int>?) {
        fragment.handleVisibleItems(list)
    }
}
