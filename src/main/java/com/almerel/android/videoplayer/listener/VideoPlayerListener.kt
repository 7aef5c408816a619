package com.almerel.android.videoplayer.listener

import com.almerel.android.videoplayer.domain.UiElement

/**
 * Interface representing a listener for video player events.
 * Implement this interface to receive callbacks for various video playback events.
 */
interface VideoPlayerListener {
    /**
     * Called when video buffering starts.
     */
    fun onVideoBuffering()

    /**
     * Called when video loading is complete.
     */
    fun onVideoLoaded()

    /**
     * Called when an error occurs during playback.
     */
    fun onPlaybackError()

    /**
     * Called when playback has ended.
     */
    fun onPlaybackEnd()

    /**
     * Called when a UI element in the video player controller is clicked.
     * @param uiElement The [UiElement] that was clicked.
     */
    fun onControllerUiClicked(uiElement: UiElement)
}
