/*
 * Tracks player views with their control view, media source and last playback position, looked up
 * by player view. One shared instance from getInstance means every caller sees the same
 * registrations.
 */
package com.almerel.android.ui.post.fullscreen

import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.videoplayer.player.CustomPlayerView

class VideoSurfaceManager private constructor() {

    /**
     * Set of data-class entries compared on all fields, so one view with another source or
     * position is a distinct entry.
     */
    private val list = mutableSetOf<SurfaceData>()

    private data class SurfaceData(
        val playerView: CustomPlayerView,
        val controlView: PlayerControlView,
        val source: String,
        val playbackPosition: Long = 0L,
    )

    fun addSurface(
        playerView: CustomPlayerView,
        controlView: PlayerControlView,
        source: String,
    ) {
        // Starts at position 0; adding one view twice with different sources keeps both entries.
        list.add(SurfaceData(playerView, controlView, source))
    }

    fun getSource(playerView: CustomPlayerView): Pair<String, Long>? {
        val data = list.find { it.playerView == playerView }
        // When several entries share a view, returns whichever find meets first.
        return data?.let { Pair(it.source, it.playbackPosition) }
    }

    fun addPlaybackTime(playerView: CustomPlayerView, time: Long) {
        val data = list.find { it.playerView == playerView } ?: return
        // Entries are immutable, so the old one is removed and a copy with the new position added;
        // unknown views are ignored.
        list.remove(data)
        list.add(data.copy(playbackPosition = time))
    }

    fun removeSurface(playerView: CustomPlayerView) {
        list.removeAll { it.playerView == playerView }
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    companion object {
        private var instance: VideoSurfaceManager? = null
        fun getInstance(): VideoSurfaceManager {
            if (instance == null) {
                instance = VideoSurfaceManager()
            }
            return instance!!
        }
    }

}
