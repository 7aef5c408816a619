/*
 * Keeps a feed visibility flag and a list of playback listeners. Changes in visibility and reset
 * calls are passed to each listener in the order the listeners were added. Listeners must be
 * registered before updateFeedVisibility or reset is called, or they get no notification.
 */
package com.almerel.android.ui.common.video

import com.almerel.android.tools.log.ConsoleLog

private const val TAG = "VideoLifeCycleHandlerIm"

class VideoLifeCycleHandlerImpl : VideoLifeCycleHandler {
    /**
     * A list, not a set: adding the same listener twice makes it called twice, and remove drops
     * only the first copy.
     */
    private val playbackListeners = mutableListOf<PlaybackListener>()
    /**
     * Public setter: assigning it directly changes isFeedVisible but notifies no listener.
     */
    var isVisible = false

    override fun isFeedVisible(): Boolean = isVisible

    override fun updateFeedVisibility(isVisible: Boolean) {
        ConsoleLog.d(TAG, "updateFeedVisibility $isVisible")
        if (isVisible != this@VideoLifeCycleHandlerImpl.isVisible)
            this@VideoLifeCycleHandlerImpl.isVisible = isVisible

        // Runs on every call, even when visibility did not change, so repeated true calls send
        // playVideo again each time.
        if (isVisible) playVideo() else stopVideo()
    }

    private fun playVideo() {
        playbackListeners.forEach {
            it.playVideo()
        }
    }

    private fun stopVideo() {
        playbackListeners.forEach {
            it.stopVideo()
        }
    }

    override fun reset() {
        playbackListeners.forEach {
            it.reset()
        }
    }

    override fun addPlaybackListener(listener: PlaybackListener) {
        playbackListeners.add(listener)
    }

    override fun removePlaybackListener(listener: PlaybackListener) {
        playbackListeners.remove(listener)
    }

    override fun removeAllPlaybackListeners() {
        playbackListeners.clear()
    }
}
