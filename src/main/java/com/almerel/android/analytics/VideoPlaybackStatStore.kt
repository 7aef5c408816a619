/*
 * Contract for saving a video's playback stat once it is reported.
 */
package com.almerel.android.analytics

interface VideoPlaybackStatStore {
    fun storePlaybackStat(playbackStat: VideoPlaybackStatsReporter.PlaybackStat)
}
