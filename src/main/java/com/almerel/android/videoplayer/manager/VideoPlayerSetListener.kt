package com.almerel.android.videoplayer.manager

import com.almerel.android.videoplayer.player.VideoPlayer

/**
 * Interface for listening to changes in the video player instance.
 * Implement this interface to be notified when a new player is set for a specific video ID.
 */
interface VideoPlayerSetListener {
    /**
     * Called when a new player instance is set for a specific video ID.
     * @param videoId The unique identifier of the video.
     * @param videoPlayer The [VideoPlayer] instance associated with the video.
     */
    fun setNewPlayer(videoId: String, videoPlayer: VideoPlayer)
}
