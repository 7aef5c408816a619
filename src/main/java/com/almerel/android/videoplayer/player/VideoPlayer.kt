/*
 * Wraps an ExoPlayer by delegation and adds a small state machine that keeps play and pause
 * requests driven by the lifecycle apart from those made by the user. It also keeps a priority
 * value held by a UsagePriority implementation. prepareVideo may rewrite the URL, picks a media
 * source by its suffix, then sets and prepares it; updatePlayback then drives playWhenReady and
 * priority from the requested state. An inner Player.Listener, registered at construction, toggles
 * keep-screen-on on the weakly held view and forwards load, buffering, end and error callbacks.
 * releasePlayer detaches both views before releasing the underlying player.
 */
package com.almerel.android.videoplayer.player

import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.tools.log.L
import com.almerel.android.videoplayer.domain.UiElement
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.listener.VideoPlayerStateListener
import com.almerel.android.videoplayer.player.priority.UsagePriority
import com.almerel.android.videoplayer.player.priority.UsagePriorityImpl
import com.almerel.android.videoplayer.player.provider.MediaSourceProvider
import java.lang.ref.WeakReference

/**
 * Every ExoPlayer member not overridden here goes straight to exoPlayer; the analytics listener
 * methods are overridden but also just forward to it.
 */
class VideoPlayer(
    private val exoPlayer: ExoPlayer,
    private val usagePriority: UsagePriorityImpl = UsagePriorityImpl(),
    private val mediaSourceProvider: MediaSourceProvider,
    private val forceUseHlsForDash: Boolean
) : ExoPlayer by exoPlayer, UsagePriority {

    /**
     * Set by prepareVideo and never cleared in this class.
     */
    var videoId: String? = null
    /**
     * Held weakly so the player does not keep a view alive; the cleanup methods clear it only
     * while the view still exists.
     */
    var ownerPlayerView: WeakReference<CustomPlayerView>? = null
    var ownerControlView: WeakReference<PlayerControlView>? = null
    var loopVideo = false
    var currentPlayerListener: VideoPlayerListener? = null
    var onError: ((exception: PlaybackException) -> Unit)? = null
    private var playerStateListener: VideoPlayerStateListener? = null
    /**
     * Holds one of the companion constants. MANUAL_PLAY is never stored, because updatePlayback
     * records it as LIFECYCLE_PLAY.
     */
    private var videoPlayerState = IDLE
    private var lifecycleOwner: LifecycleOwner? = null
    var isReleased = false
        private set

    init {
        // addListener is delegated, so VideoListener receives callbacks from exoPlayer itself.
        this.addListener(VideoListener())
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    fun listenToLifecycle(newLifecycleOwner: LifecycleOwner) {
        lifecycleOwner = newLifecycleOwner

    }

    fun captureWeakRef(playerView: CustomPlayerView) {
        ownerPlayerView = WeakReference(playerView)
    }

    fun captureWeakRef(playerControlView: PlayerControlView) {
        ownerControlView = WeakReference(playerControlView)
    }

    fun prepareVideo(
        videoId: String,
        videoUrl: String,
        customPlayTime: Pair<Long, Long>? = null
    ) {
        this.videoId = videoId
        // The URL is rewritten first, so a forced-HLS ".mpd" URL takes the ".m3u8" branch below.
        val mediaSource = getMediaSourceForVideo(getOverriddenVideoUrl(videoUrl), customPlayTime)
        this.setMediaSource(mediaSource)
        this.prepare()
        // If the previous video ended, this seeks back to 0; the state is still ENDED at this
        // point and only becomes PREPARED afterwards.
        resetIfEnded()
        videoPlayerState = PREPARED
    }

    /**
     * Exact comparison, so only a volume of exactly zero counts as muted.
     */
    fun isMuted(): Boolean = 0f == volume

    private fun getMediaSourceForVideo(
        videoUrl: String,
        customPlayTime: Pair<Long, Long>?
    ): MediaSource = when {
        videoUrl.endsWith(".mpd") -> {
            mediaSourceProvider.getDashMediaSourceFactory()
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }

        videoUrl.endsWith(".m3u8") -> {
            mediaSourceProvider.getHLSMediaSourceFactory()
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }

        customPlayTime != null -> {
            val startPosition = customPlayTime.first
            val endPosition = customPlayTime.second
            // The pair is read as (start, end) in milliseconds.
            val mediaItem = MediaItem.Builder().setClipStartPositionMs(startPosition)
                .setClipEndPositionMs(endPosition).setUri(videoUrl).build()

            DefaultMediaSourceFactory(mediaSourceProvider.getCacheDataSourceFactory())
                .createMediaSource(mediaItem)
        }

        else -> {
            mediaSourceProvider.getProgressiveMediaSourceFactory()
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }
    }

    private fun resetIfEnded() {
        if (videoPlayerState == ENDED) {
            seekPlayerTo(0)
        }
    }

    fun seekPlayerTo(seekPosition: Long) {
        // Internal resets (resetIfEnded, looping) also report a SEEKBAR click to the listener.
        currentPlayerListener?.onControllerUiClicked(UiElement.SEEKBAR)
        seekTo(seekPosition)
    }

    fun setRepeatVideo(loopVideo: Boolean) {
        // Use this instead of assigning loopVideo directly, which would leave repeatMode
        // unchanged.
        repeatMode = if (loopVideo) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        this.loopVideo = loopVideo
    }

    /**
     * Only the four play and pause constants have an effect; any other value does nothing except
     * the end reset.
     */
    fun updatePlayback(nextState: Int) {
        resetIfEnded()
        when (nextState) {
            LIFECYCLE_PAUSE -> {
                // Makes lifecycle pause idempotent and lets it never override a manual pause, so
                // dePrioritize and onLifecyclePause run once per pause.
                if (videoPlayerState != MANUAL_PAUSE && videoPlayerState != LIFECYCLE_PAUSE) {
                    dePrioritize()
                    playWhenReady = false
                    videoPlayerState = LIFECYCLE_PAUSE
                    playerStateListener?.onLifecyclePause()
                }
            }

            LIFECYCLE_PLAY -> {
                // A manual pause wins, so resuming the lifecycle does not restart a video the user
                // paused.
                if (videoPlayerState == MANUAL_PAUSE) {
                    return
                }
                prioritize()
                playWhenReady = true
                videoPlayerState = LIFECYCLE_PLAY
                // The current readiness is reported at once because VideoListener fires only on
                // later state changes.
                if (playbackState == Player.STATE_READY) {
                    currentPlayerListener?.onVideoLoaded()
                } else if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE) {
                    currentPlayerListener?.onVideoBuffering()
                }
                playerStateListener?.onLifecyclePlay()
            }

            MANUAL_PAUSE -> {
                // Unlike a lifecycle pause, this keeps the priority and does not notify
                // playerStateListener.
                playWhenReady = false
                videoPlayerState = MANUAL_PAUSE
            }

            MANUAL_PLAY -> {
                prioritize()
                playWhenReady = true
                // Stored as LIFECYCLE_PLAY so that a later lifecycle pause applies and reaching
                // the end still reports onPlaybackEnd.
                videoPlayerState = LIFECYCLE_PLAY
                if (this.playbackState == Player.STATE_READY) {
                    currentPlayerListener?.onVideoLoaded()
                } else if (this.playbackState == Player.STATE_BUFFERING || this.playbackState == Player.STATE_IDLE) {
                    currentPlayerListener?.onVideoBuffering()
                }
            }
        }
    }

    fun releasePlayer() {
        // Set before the views are detached and the player is released.
        isReleased = true
        cleanupOwnerPlayerView()
        cleanupOwnerPlayerControlView()
        release()
    }

    fun cleanupOwnerPlayerView() {
        // If the view has already been collected, the field keeps its empty reference.
        ownerPlayerView?.get()?.let {
            it.player = null
            ownerPlayerView = null
        }
    }

    fun cleanupOwnerPlayerControlView() {
        ownerControlView?.get()?.let {
            it.player = null
            ownerControlView = null
        }
    }

    /**
     * All three priority members delegate to usagePriority.
     */
    override fun dePrioritize() {
        usagePriority.dePrioritize()
    }

    override fun prioritize() {
        usagePriority.prioritize()
    }

    override fun getPriority(): Int = usagePriority.getPriority()

    override fun addAnalyticsListener(listener: AnalyticsListener) {
        exoPlayer.addAnalyticsListener(listener)
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener) {
        exoPlayer.removeAnalyticsListener(listener)
    }

    fun setPlayerStateListener(listener: VideoPlayerStateListener) {
        playerStateListener = listener
    }

    /**
     * Returns null when there is no current item or it has no playback properties.
     */
    fun getCurrentMediaUrl(): String? = currentMediaItem?.playbackProperties?.uri?.toString()

    inner class VideoListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // The screen stays on while ready or buffering and is released on idle; ENDED
                    // leaves the flag unchanged.
                    ownerPlayerView?.get()?.keepScreenOn = true
                    currentPlayerListener?.onVideoLoaded()
                }

                Player.STATE_IDLE -> {
                    ownerPlayerView?.get()?.keepScreenOn = false
                }

                Player.STATE_BUFFERING -> {
                    currentPlayerListener?.onVideoBuffering()
                    ownerPlayerView?.get()?.keepScreenOn = true
                }

                Player.STATE_ENDED -> {
                    // Handles the end once; the state leaves ENDED only through prepareVideo or
                    // updatePlayback.
                    if (videoPlayerState == ENDED) return
                    if (loopVideo) {
                        seekPlayerTo(0)
                    } else if (videoPlayerState == LIFECYCLE_PLAY) {
                        currentPlayerListener?.onPlaybackEnd()
                    }
                    videoPlayerState = ENDED

                }
            }
            super.onPlaybackStateChanged(playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            L.trace("Error during video play")
            L.nonFatal(error)
            super.onPlayerError(error)
            // onError runs before the listener's onPlaybackError.
            onError?.invoke(error)
            currentPlayerListener?.onPlaybackError()
        }
    }

    private fun getOverriddenVideoUrl(videoUrl: String): String {
        return if (forceUseHlsForDash && videoUrl.endsWith(".mpd")) {
            // Every ".mpd" occurrence is replaced, e.g. "v/a.mpd" becomes "v/a.m3u8".
            videoUrl.replace(".mpd", ".m3u8")
        } else {
            videoUrl
        }
    }

    companion object {
        /**
         * Values for videoPlayerState and for updatePlayback's nextState; MANUAL_PLAY is used only
         * as a request.
         */
        const val IDLE = 0
        const val PREPARED = 1
        const val LIFECYCLE_PLAY = 2
        const val LIFECYCLE_PAUSE = 3
        const val MANUAL_PLAY = 4
        const val MANUAL_PAUSE = 5
        const val ENDED = 6
    }
}
