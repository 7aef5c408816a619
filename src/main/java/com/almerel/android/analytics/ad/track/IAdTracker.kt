/*
 * Interface for ad analytics tracking. Callers should set the source and viewed ids before logging
 * the time-spent and click events that report them.
 */
package com.almerel.android.analytics.ad.track

import com.almerel.android.ui.home.model.AdData

interface IAdTracker {

    fun trackTimeSpent(data: AdData, position: Int, timeSpent: Long)

    fun trackViewAllClick(data: AdData, deeplink: String?, position: Int)

    fun trackClick(data: AdData, itemLevelData: ItemLevelData, position: Int)

    fun setUpSource(source: String, sourceId: String)

    fun setViewedContentIds(adId: String, viewedContentIds: List<String>)
}
