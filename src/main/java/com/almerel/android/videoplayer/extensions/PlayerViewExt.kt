package com.almerel.android.videoplayer.extensions

import com.almerel.android.videoplayer.domain.PlayerViewTrackInfo
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

/**
 * Sets the player to be associated with the PlayerView.
 *
 * @receiver PlayerView The PlayerView instance.
 * @param videoPlayer VideoPlayer instance to be associated.
 */
fun CustomPlayerView.setVideoPlayer(videoPlayer: VideoPlayer) {
    // Clean up the resources from the existing PlayerView
    videoPlayer.ownerPlayerView?.get()?.apply {
        // The previous view must drop the player before it is attached here, or both views would
        // hold it.
        player = null
        videoPlayer.ownerPlayerView = null
    }
    videoPlayer.cleanupOwnerPlayerView()

    // Keeps the last frame on screen while the player is reset or swapped, instead of clearing the
    // view.
    setKeepContentOnPlayerReset(true)
    player = videoPlayer
    videoPlayer.currentPlayerListener = null
    videoPlayer.captureWeakRef(playerView = this)
}

/**
 * Removes the player associated with the PlayerView.
 *
 * @receiver PlayerView The PlayerView instance.
 */
fun CustomPlayerView.removeVideoPlayer() {
    player = null
    // tag holds the PlayerViewTrackInfo, so this also drops the track info and
    // KoloVideoManagerImpl.onResume then returns early for this view.
    tag = null
}

/**
 * Gets the associated player from the PlayerView.
 *
 * @receiver PlayerView The PlayerView instance.
 * @return VideoPlayer instance if present, null otherwise.
 */
fun CustomPlayerView.getVideoPlayer(): VideoPlayer? =
    player as? VideoPlayer

/**
 * Sets additional track information to be associated with the PlayerView.
 *
 * @receiver PlayerView The PlayerView instance.
 * @param trackInfo PlayerViewTrackInfo instance to be associated.
 */
fun CustomPlayerView.setTrackInfo(trackInfo: PlayerViewTrackInfo) {
    // The view's tag is used as storage, so this replaces any other value kept in tag.
    tag = trackInfo
}

/**
 * Retrieves the associated track information from the PlayerView.
 *
 * @receiver PlayerView The PlayerView instance.
 * @return PlayerViewTrackInfo instance if present, null otherwise.
 */
fun CustomPlayerView.getTrackInfo(): PlayerViewTrackInfo? =
    tag as? PlayerViewTrackInfo
