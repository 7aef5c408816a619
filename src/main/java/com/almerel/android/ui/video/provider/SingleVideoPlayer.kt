/*
 * Keeps one VideoPlayer from a VideoPlayerPool behind a singleton, attaches it to views, and
 * controls play, pause, volume and listeners. Most calls first run ensurePlayer, which takes a
 * pool player when none is held or the held one was released. release() stops the player, returns
 * it to the pool and clears the field, so the next ensurePlayer fetches another.
 */
package com.almerel.android.ui.video.provider

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

class SingleVideoPlayer private constructor(
    private val pool: VideoPlayerPool
) {
    private var exoPlayer: VideoPlayer? = null

    /**
     * A still-living owner view has the player moved off it via switchTargetView; otherwise the
     * player is set on the new view directly. Either way the new view becomes the recorded owner.
     */
    fun setPlayerView(view: CustomPlayerView, controlView: PlayerControlView) {
        ensurePlayer()
        (exoPlayer?.ownerPlayerView?.get())?.let {
            StyledPlayerView.switchTargetView(exoPlayer ?: return, it, view)
        } ?: view.setPlayer(exoPlayer)
        exoPlayer?.captureWeakRef(view)
        controlView.setPlayer(exoPlayer)
    }

    companion object {
        @Volatile
        private var instance: SingleVideoPlayer? = null

        /**
         * Only the first call's pool is used; later calls return the existing instance.
         */
        @Synchronized
        fun getInstance(pool: VideoPlayerPool) =
            instance ?: SingleVideoPlayer(pool).apply { instance = this }
    }

    init {
        ConsoleLog.d("SingleVideoPlayer", "init")
    }

    fun playVideo(url: String, seekTo: Long) {
        ConsoleLog.d("VIDEOPLAY_TEST", "fs video play")
        ensurePlayer()
        // The same URL just resumes, ignoring seekTo. Any other URL stops, reloads and plays,
        // seeking only when seekTo is positive.
        if (url == exoPlayer?.currentMediaItem?.playbackProperties?.uri?.toString())
            play()
        else {
            exoPlayer?.run {
                stop()
                setPlayWhenReady(true)
                prepareVideo("", url)
                if (seekTo > 0) seekPlayerTo(seekTo)
            }
        }
    }

    fun pause() {
        exoPlayer?.pause()
    }

    fun play() {
        exoPlayer?.play()
    }

    fun release() {
        exoPlayer?.run {
            stop()
            releasePlayer()
        }
        pool.releasePlayerFromPool(exoPlayer)
        exoPlayer = null
    }

    /**
     * Muted means exactly 0f, so toggleVolume mutes any other level and unmutes to 1f.
     */
    fun isMuted() = exoPlayer?.volume == 0f

    fun mute() {
        exoPlayer?.volume = 0f
    }

    fun unmute() {
        exoPlayer?.volume = 1f
    }

    fun toggleVolume() {
        if (isMuted())
            unmute()
        else
            mute()
    }

    /**
     * Each call adds another listener, on the player held at that moment.
     */
    fun doOnVolumeChange(listener: (Boolean) -> Unit) {
        ensurePlayer()
        exoPlayer?.run {
            addListener(object : Player.Listener {
                override fun onVolumeChanged(volume: Float) {
                    listener(0.0f == volume)
                }
            })
        }
    }

    fun doOnStateChange(doOnBuffer: () -> Unit, doOnPlayback: () -> Unit) {
        ensurePlayer()
        exoPlayer?.run {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING) doOnBuffer()
                }
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // doOnPlayback fires when playing starts, not when it stops.
                    if (isPlaying) doOnPlayback()
                }
            })
        }
    }

    /**
     * Returns 0 when no player is held.
     */
    fun getCurrentPlaybackTime() = exoPlayer?.currentPosition ?: 0L

    private fun ensurePlayer() {
        // A player that the pool has released since (after a playback error, or evicted) is
        // replaced as well.
        val player = exoPlayer?.takeUnless { it.isReleased } ?: initVideoPlayer()
        if (exoPlayer !== player) {
            exoPlayer = player
        }
    }

    /**
     * Repeat is switched on, so the video loops.
     */
    private fun initVideoPlayer(): VideoPlayer {
        val player = pool.getPlayerFromPool()
        player.prioritize()
        player.setRepeatVideo(true)
        return player
    }
}
