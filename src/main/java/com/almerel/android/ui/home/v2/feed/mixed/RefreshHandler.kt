/*
 * Forwards the nullable flag to the fragment's handleRefresh, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class RefreshHandler(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.handleRefresh(value)
    }
}
