/*
 * Callback that hands each feed item list, unchanged, to the fragment's handleFeedData.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.model.MixedFeedBase

class FeedDataHandler(private val fragment: MixedFeedFragment) : Function1<List<MixedFeedBase>, Unit> {
    override fun invoke(feedItems: List<MixedFeedBase>) {
        fragment.handleFeedData(feedItems)
    }
}
