/*
 * Sends each video playback stat to an AggregatedEventsHelper, so stats are collected in memory
 * rather than saved.
 */
package com.almerel.android.analytics.store

import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.VideoPlaybackStatStore
import com.almerel.android.analytics.VideoPlaybackStatsReporter

class AggregatorStore(
    private val aggregatedEventsHelper: AggregatedEventsHelper
) : VideoPlaybackStatStore {

    /**
     * The stat is handed on unchanged and synchronously.
     */
    override fun storePlaybackStat(playbackStat: VideoPlaybackStatsReporter.PlaybackStat) {
        aggregatedEventsHelper.addPlaybackStat(playbackStat)
    }

}
