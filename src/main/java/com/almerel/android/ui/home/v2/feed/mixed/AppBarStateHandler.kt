package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedAppBarState

/**
 * Passes app bar state, except null, to the fragment unchanged.
 */
class AppBarStateHandler(private val fragment: MixedFeedFragment) : Function1<MixedFeedAppBarState?, Unit> {
    override fun invoke(state: MixedFeedAppBarState?) {
        fragment.handleAppBarState(state ?: return)
    }
}
