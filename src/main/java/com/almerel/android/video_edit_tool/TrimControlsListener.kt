/*
 * Callbacks for changes to the playback position and the trim range, in milliseconds.
 */
package com.almerel.android.video_edit_tool

interface TrimControlsListener {
    fun onCurrentPlaybackProgressChanged(millis: Int)
    fun onTrimRangeChanged(startMillis: Int, endMillis: Int)
}
