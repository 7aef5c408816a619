/*
 * Wraps another VideoPlaybackHandler for the mixed feed and forwards every call to it. Before
 * forwarding a visibility change, it finds the holder at each item's layout position in the
 * current RecyclerView. Any BaseMixedFeedViewHolder found there is asked to bind the video first.
 * A RecyclerView must be set for any binding to take place.
 */
package com.almerel.android.ui.home.v2.feed.mixed.video

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.BaseMixedFeedViewHolder
import com.almerel.android.videoplayer.player.VideoPlayer

class MixedFeedVideoPlaybackHandler(
    private val videoPlaybackHandler: VideoPlaybackHandler,
) : VideoPlaybackHandler {

    /**
     * Set and cleared by the two methods below; when null, the safe call returns null for every
     * item and the loop binds nothing.
     */
    private var currentRecyclerView: RecyclerView? = null

    fun setCurrentListParameters(
        recyclerView: RecyclerView,
    ) {
        this.currentRecyclerView = recyclerView
    }

    fun clearCurrentListParameters() {
        currentRecyclerView = null
    }

    override fun onVisibleItemsChange(
        visibleItems: List<VideoData>,
    ) {
        visibleItems.forEach { videoData ->
            val viewHolder =
                currentRecyclerView?.findViewHolderForLayoutPosition(
                    videoData.position,
                )
            // The star projection matches a BaseMixedFeedViewHolder of any type argument; other
            // holder types and null results are skipped.
            when (viewHolder) {
                is BaseMixedFeedViewHolder<*> -> {
                    viewHolder.ensureBindVideo(videoData)
                }
            }
        }
        // The whole list is forwarded, including items whose holder was missing or of another
        // type.
        videoPlaybackHandler.onVisibleItemsChange(visibleItems)
    }

    override fun addVideoPlayerData(videoPlayerData: VideoPlayerData) {
        videoPlaybackHandler.addVideoPlayerData(videoPlayerData)
    }

    override fun isAudioMuted(): Boolean {
        return videoPlaybackHandler.isAudioMuted()
    }

    override fun onVideoVolumeChanged(isMuted: Boolean) {
        videoPlaybackHandler.onVideoVolumeChanged(isMuted)
    }

    override fun removeVideoPlayer(videoPlayer: VideoPlayer) {
        videoPlaybackHandler.removeVideoPlayer(videoPlayer)
    }

    override fun removeVideoPlayerData(videoPlayerData: VideoPlayerData) {
        videoPlaybackHandler.removeVideoPlayerData(videoPlayerData)
    }

    override fun resetPlayback() {
        videoPlaybackHandler.resetPlayback()
    }

    override fun stopPlayback() {
        videoPlaybackHandler.stopPlayback()
    }
}
