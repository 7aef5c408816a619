/*
 * Callbacks through which a handler starts, stops or resets one video's playback.
 */
package com.almerel.android.ui.common.video

interface PlaybackListener {
    fun playVideo()

    fun stopVideo()

    fun reset()
}
