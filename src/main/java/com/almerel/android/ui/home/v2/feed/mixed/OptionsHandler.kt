package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions

/**
 * Passes the options, except null, to the fragment unchanged.
 */
class OptionsHandler(private val fragment: MixedFeedFragment) : Function1<ShowOptions?, Unit> {
    override fun invoke(options: ShowOptions?) {
        fragment.handleOptions(options ?: return)
    }
}
