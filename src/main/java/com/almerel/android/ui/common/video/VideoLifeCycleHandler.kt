/*
 * Contract for tracking feed visibility and passing play, stop and reset on to registered playback
 * listeners.
 */
package com.almerel.android.ui.common.video

interface VideoLifeCycleHandler {
    fun isFeedVisible(): Boolean
    fun updateFeedVisibility(isVisible: Boolean)
    fun reset()
    fun addPlaybackListener(listener: PlaybackListener)
    fun removePlaybackListener(listener: PlaybackListener)
    fun removeAllPlaybackListeners()
}
