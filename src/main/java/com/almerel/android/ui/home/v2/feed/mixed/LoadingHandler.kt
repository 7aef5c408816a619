/*
 * Forwards the nullable loading flag to handleLoading, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class LoadingHandler(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.handleLoading(value)
    }
}
