package com.almerel.android.videoplayer.manager

import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

/**
 * Interface for managing Kolo video player instances.
 */
interface KoloVideoManager {

    /**
     * Preloads a video in the provided [CustomPlayerView] for future playback.
     *
     * @param videoId       Unique identifier for the video.
     * @param videoUrl      URL of the video to be preloaded.
     * @param playerView    The view where the video will be preloaded.
     * @param listener      Optional listener for player events.
     * @param controlView   Player control view for video playback.
     * @param enableCache   Optional caching flag, defaults to true.
     */
    fun preload(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView,
        enableCache: Boolean = true
    )

    /**
     * Unbinds a video player from the provided [CustomPlayerView] and [PlayerControlView].
     *
     * @param playerView   The view where the video is bound.
     * @param controlView  Player control view associated with the video player.
     */
    fun unbind(playerView: CustomPlayerView, controlView: PlayerControlView)

    /**
     * Binds a video player to the provided [CustomPlayerView] and [PlayerControlView].
     *
     * @param videoId      Unique identifier for the video.
     * @param videoUrl     URL of the video to be played.
     * @param playerView   The view where the video will be bound.
     * @param listener     Optional listener for player events.
     * @param controlView  Player control view for video playback.
     */
    fun bind(
        videoId: String?,
        videoUrl: String?,
        playerView: CustomPlayerView,
        listener: VideoPlayerListener?,
        controlView: PlayerControlView
    )

    /**
     * Performs a soft unbinding of the current video player.
     */
    fun softUnbind()

    /**
     * Cleans up the video player resources.
     */
    fun cleanup()

    /**
     * Performs a soft binding of the video player to the provided [VideoPlayerListener]
     * and [PlayerControlView].
     *
     * @param listener     Optional listener for player events.
     * @param controlView  Player control view for video playback.
     */
    fun softBind(listener: VideoPlayerListener?, controlView: PlayerControlView)

    /**
     * Updates the playback state of the video player.
     *
     * @param player         The [VideoPlayer] instance.
     * @param playbackState  The new playback state.
     */
    fun updatePlayback(player: VideoPlayer, playbackState: Int)

    /**
     * Updates the lifecycle owner of the video player.
     *
     * @param player  The [VideoPlayer] instance.
     */
    fun updateLifecycleOwner(player: VideoPlayer)
}
