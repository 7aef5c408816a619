/*
 * Declares callbacks for reporting viewed feed items: one per loaded media item, one per batch of
 * visible positions, plus flushing and clearing held data.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import com.almerel.android.ui.home.model.MixedFeedBase

interface MixedFeedViewedApiHandler {
    fun onMediaLoaded(position: Int, currentFeedData: List<MixedFeedBase>)
    fun updateVisibleItemsForApi(positions: List<Int>, currentFeedData: List<MixedFeedBase>)
    fun flushData()
    fun clearData()
}
