/*
 * Declares the callbacks a feed screen uses to report an item coming into view, the time spent on
 * an item up to an end time, and moves between neighbouring items.
 */
package com.almerel.android.ui.sharedfeed.actions

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData

interface ViewedAction {
    fun onItemViewed(feedBase: MixedFeedBase, position: Int, source: String)
    fun trackTimeSpent(feedBase: MixedFeedData?, endTime: Long, source: String)
    fun trackPageChanged(
        feedBase: MixedFeedData?,
        feedBaseBefore: MixedFeedData?,
        feedBaseAfter: MixedFeedData?,
        source: String
    )
}
