/*
 * Saves each video playback stat through VideoViewedRepository on a coroutine, recording the video
 * id with its total and played durations.
 */
package com.almerel.android.analytics.store

import com.almerel.android.analytics.VideoPlaybackStatStore
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.repository.viewed.VideoViewedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DBStore(
    private val repository: VideoViewedRepository,
    private val coroutineScope: CoroutineScope,
    private val coroutineContext: CoroutineContext
) : VideoPlaybackStatStore {

    override fun storePlaybackStat(playbackStat: VideoPlaybackStatsReporter.PlaybackStat) {
        // launch returns at once, so the caller never waits for the save. The save runs in
        // coroutineScope on coroutineContext, and it is cancelled with that scope.
        coroutineScope.launch(coroutineContext) {
            repository.saveVideoViewed(
                playbackStat.videoId,
                playbackStat.totalDuration,
                playbackStat.playedDuration
            )
        }
    }

}
