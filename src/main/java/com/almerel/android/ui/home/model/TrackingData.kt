package com.almerel.android.ui.home.model

/**
 * When the item came into view, in epoch millis. -1 means the start was never set; 0 means the
 * time was already counted.
 */
data class TrackingData(
    var startTime: Long = -1L
)
