/*
 * Contract for analytics that collects per-post view and time-spent events and video playback
 * stats, then sends them through flush calls. EmployApp calls flushEventsSync on background with
 * the total time spent.
 */
package com.almerel.android.analytics

import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.ui.home.model.TrackingData

interface AggregatedEventsHelper {
    fun logPostTimeSpent(postInfo: AnalyticsPostInfo, timeSpent: Long)
    fun logPostViewed(postInfo: AnalyticsPostInfo, trackingData: TrackingData?)
    fun addPlaybackStat(playbackStat: VideoPlaybackStatsReporter.PlaybackStat)
    fun flushEvents()
    fun flushPostEvents()
    /**
     * A suspend function, unlike flushEvents, so callers can wait for completion.
     */
    suspend fun flushEventsSync(appExitInfo: Pair<String, Long>)
}
