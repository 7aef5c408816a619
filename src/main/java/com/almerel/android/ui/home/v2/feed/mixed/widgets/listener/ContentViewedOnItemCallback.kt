/*
 * Callback a widget uses to report which of its items were seen; contents holds the item ids.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.home.model.MixedFeedNudgeData

/**
 * Reports the ids of the items of a widget that came into view, with the widget's data and feed
 * position.
 */
interface ContentViewedOnItemCallback {
    fun onContentViewed(contents: List<String>, data: MixedFeedNudgeData, position: Int)
}
