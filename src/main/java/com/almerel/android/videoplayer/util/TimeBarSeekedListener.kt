package com.almerel.android.videoplayer.util

import com.google.android.exoplayer2.ui.TimeBar

/**
 * Notifies when the user has finished using the seek bar
 */
abstract class TimeBarSeekedListener : TimeBar.OnScrubListener {

    abstract fun onSeekBarUsed()

    override fun onScrubStop(
        timeBar: TimeBar,
        position: Long,
        canceled: Boolean
    ) {
        // Fires on every scrub stop, including canceled ones. The final position is not passed on.
        onSeekBarUsed()
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
    }
}
