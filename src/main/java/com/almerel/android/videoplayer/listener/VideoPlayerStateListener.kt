package com.almerel.android.videoplayer.listener

/**
 * Interface for listening to the lifecycle state changes of a video player.
 * Implement this interface to receive callbacks for play and pause events.
 */
interface VideoPlayerStateListener {
    /**
     * Called when the video player starts playing.
     */
    fun onLifecyclePlay()

    /**
     * Called when the video player is paused.
     */
    fun onLifecyclePause()
}
