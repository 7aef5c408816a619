package com.almerel.android.videoplayer.extensions

import android.view.View
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.TimeBar
import com.almerel.android.videoplayer.player.VideoPlayer

/**
 * This extension function sets the player associated with this [PlayerControlView].
 *
 * @param videoPlayer The player instance to be associated with this controller view.
 */
fun PlayerControlView.setVideoPlayer(videoPlayer: VideoPlayer) {
    // Detaches the player from the control view it was last attached to, so the player is not
    // driven by two controllers.
    videoPlayer.cleanupOwnerPlayerControlView()
    player = videoPlayer
    // Events stay unrouted until softBind sets the listener for the screen that is actually
    // showing.
    videoPlayer.currentPlayerListener = null
    videoPlayer.captureWeakRef(playerControlView = this)
}

/**
 * Extension function to remove (unbind) the associated player from this [PlayerControlView].
 */
fun PlayerControlView.removeVideoPlayer() {
    player = null
    tag = null
}

/**
 * This extension function returns the player associated with this [PlayerControlView].
 *
 * @return The [VideoPlayer] instance associated with this view, or null if none is associated.
 */
fun PlayerControlView.getVideoPlayer(): VideoPlayer? =
    player as? VideoPlayer

/**
 * This extension function adds the [TimeBar.OnScrubListener] to the seekbar in the player control view.
 *
 * @param seekbarUsedListener The scrub listener to be added.
 */
fun PlayerControlView.setSeekbarUsedListener(
    seekbarUsedListener: TimeBar.OnScrubListener?
) {
    // Nothing is added if the view has no exo_progress, if that view is not a TimeBar, or if the
    // listener is null.
    findViewById<View>(R.id.exo_progress).let { it as? TimeBar }?.apply {
        seekbarUsedListener?.let { addListener(it) }
    }
}

/**
 * This extension function removes the [TimeBar.OnScrubListener] from the seekbar in the player control view.
 *
 * @param seekbarUsedListener The scrub listener to be removed.
 */
fun PlayerControlView.removeSeekbarUsedListener(
    seekbarUsedListener: TimeBar.OnScrubListener?
) {
    // Skips silently in the same cases as setSeekbarUsedListener, so removing a listener that was
    // never added is harmless.
    findViewById<View>(R.id.exo_progress).let { it as? TimeBar }?.apply {
        seekbarUsedListener?.let { removeListener(it) }
    }
}
