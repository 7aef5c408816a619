/*
 * Measures how far each video plays and passes the result to a VideoPlaybackStatStore.
 * setNewPlayer first stores the previous video's stat, then watches the new player through a
 * listener. While the video plays, a one-second coroutine job copies the player position into
 * playedDuration, and readiness fills in totalDuration. The stat is stored when a player is
 * replaced, when pause is called and when a repeat restarts a video at zero. The player is held
 * weakly, so values fall back to 0 once it is collected.
 */
package com.almerel.android.analytics

import com.google.android.exoplayer2.Player
import com.almerel.android.constants.MilliSecondsTimeConstants
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.util.extensions.timerTask
import com.almerel.android.videoplayer.manager.VideoPlayerSetListener
import com.almerel.android.videoplayer.player.VideoPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class VideoPlaybackStatsReporter(
    private val playbackStatStore: VideoPlaybackStatStore,
    private val coroutineScope: CoroutineScope,
) : VideoPlayerSetListener {

    private var playerListener: Player.Listener? = null
    private var playerRef: WeakReference<VideoPlayer>? = null
    private var timerTask: Job? = null
    /**
     * Starts with an empty id, which logCurrentTime treats as nothing to store.
     */
    private var playbackStat : PlaybackStat = PlaybackStat("", 0L, 0L)

    data class PlaybackStat (
        val videoId : String,
        val totalDuration : Long,
        val playedDuration : Long
    )

    override fun setNewPlayer(videoId: String, videoPlayer: VideoPlayer) {
        if (videoPlayer == null) return
        removePreviousPlayer()

        // Runs before playbackStat is replaced, so the previous video's last progress is stored
        // rather than lost.
        logCurrentTime()

        playerRef = WeakReference<VideoPlayer>(videoPlayer)
        playbackStat = PlaybackStat(videoId = videoId, 0, 0)

        // A player that is already ready will not report that transition to the listener added
        // below, so duration and polling start here.
        if (videoPlayer.playbackState == Player.STATE_READY) {
            setDuration()
            logPlaybackTime()
        }

        ConsoleLog.d("PlaybackStatReporter", "id = ${playbackStat.videoId}, dur = ${playbackStat.totalDuration}")

        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE, Player.STATE_BUFFERING -> {}
                    Player.STATE_READY -> {
                        resumeLogging()
                        setDuration()
                    }
                    Player.STATE_ENDED -> {
                        stopLogging()
                        playerRef?.get()?.removeListener(this)
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (!isPlaying) {
                    stopLogging()
                } else resumeLogging()
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {
                // An automatic transition back to position 0 is a repeat. The stat is marked as
                // fully played and stored before polling drops playedDuration to the new position.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION &&
                    newPosition.contentPositionMs == 0L
                ) {
                    playbackStat = playbackStat.copy(
                        playedDuration = playbackStat.totalDuration
                    )
                    logCurrentTime()
                }
                // Runs for every discontinuity, so after the first one this player no longer
                // drives polling or duration updates.
                playerRef?.get()?.removeListener(this)
            }
        }
        videoPlayer.addListener(listener)
        playerListener = listener
    }

    /**
     * Stores the current stat but leaves the polling job running.
     */
    fun pause() {
        logCurrentTime()
    }

    /**
     * Stops everything without storing anything; only pause or a player switch stores a stat.
     */
    fun destroy() {
        timerTask?.cancel()
        timerTask = null
        playerListener?.let { playerRef?.get()?.removeListener(it) }
        playerRef = null
        playerListener = null
    }

    private fun setDuration() {
        playbackStat = playbackStat.copy(
            totalDuration = playerRef?.get()?.duration ?: 0
        )
    }

    private fun logPlaybackTime() {
        timerTask = coroutineScope.timerTask(MilliSecondsTimeConstants.ONE_SECOND) {
            // playedDuration follows the player position, so it drops back when a video repeats.
            playbackStat = playbackStat.copy(
                playedDuration = playerRef?.get()?.currentPosition ?: 0L
            )
        }
    }

    private fun logCurrentTime() {
        ConsoleLog.d(
            "PlaybackStatReporter",
            "logCurrent id = ${playbackStat.videoId}, played = ${playbackStat.playedDuration} dur = ${playbackStat.totalDuration}"
        )
        // Skips stats with no video or no progress, such as a switch that happens before the first
        // one-second tick.
        if (playbackStat.videoId.isEmpty() || playbackStat.playedDuration == 0L) return
        playbackStatStore.storePlaybackStat(playbackStat)
    }

    private fun resumeLogging() {
        // The cancelled check matters because removePreviousPlayer cancels the job without
        // clearing it.
        if (timerTask == null || (timerTask?.isCancelled == true)) logPlaybackTime()
    }

    private fun stopLogging() {
        timerTask?.cancel()
        timerTask = null
    }

    private fun removePreviousPlayer() {
        timerTask?.cancel()
        playerRef?.get()?.let {
            playerListener?.let { listener -> it.removeListener(listener) }
        }
        playerListener = null
    }
}
