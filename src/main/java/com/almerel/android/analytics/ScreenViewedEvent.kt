/*
 * Carries a screen name with optional time spent and tracking data.
 */
package com.almerel.android.analytics

import com.almerel.android.ui.home.model.TrackingData

data class ScreenViewedEvent(
    val screenName: String,
    val timeSpent: Long = 0,
    val trackingData: TrackingData? = null
)
