/*
 * Forwards each page config to the fragment's handlePageConfig unchanged; a null config is passed
 * on too.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig

class PageConfigHandler(private val fragment: MixedFeedFragment) : Function1<MixedFeedConfig?, Unit> {
    override fun invoke(config: MixedFeedConfig?) {
        fragment.handlePageConfig(config)
    }
}
