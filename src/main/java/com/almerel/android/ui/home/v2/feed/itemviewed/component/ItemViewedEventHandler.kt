/*
 * Contract for view tracking: set the source first, report the visible positions on each change,
 * then flush what is still pending.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.component

import com.almerel.android.ui.home.model.MixedFeedBase

interface ItemViewedEventHandler {

    fun setUpSource(
        source: String,
        sourceId: String,
        dataType: String
    )

    fun handleContentVisibleChanged(
        feed: List<MixedFeedBase>,
        positions: List<Int>
    )

    fun flushItemViewedData()
}
