/*
 * Describes one viewed post: its analytics info plus optional time spent, tracking data, type and
 * product ids.
 */
package com.almerel.android.analytics

import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.ui.home.model.TrackingData

/**
 * timeSpent is the only var here, so it can be set after the event is built.
 */
data class PostViewedEvent(
    val postInfo: AnalyticsPostInfo,
    var timeSpent: Long? = null,
    val trackingData: TrackingData? = null,
    val type: String? = null,
    val productIds: List<String>? = null
)
