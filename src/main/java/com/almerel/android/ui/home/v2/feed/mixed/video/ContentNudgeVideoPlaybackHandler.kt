/*
 * Wraps another VideoPlaybackHandler for content nudges and adds one step before visibility
 * updates are passed on. For each visible item it looks up the view holder at that layout position
 * in the current RecyclerView. If the holder is an ExplorePostVideoViewHolder, it asks the holder
 * to bind the video. The full list is then handed to the wrapped handler. Every other call is
 * forwarded unchanged.
 */
package com.almerel.android.ui.home.v2.feed.mixed.video

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ExplorePostHorizontalListAdapter
import com.almerel.android.videoplayer.player.VideoPlayer

/*
 * A special VideoPlaybackHandler for content nudges
 * It asks the visible explore post view holders to bind their video before delegating
 */
class ContentNudgeVideoPlaybackHandler(
    private val videoPlaybackHandler: VideoPlaybackHandler,
) : VideoPlaybackHandler {

    /**
     * Null until setCurrentListParameters is called, and null again after
     * clearCurrentListParameters; while null, every lookup below yields null, so nothing is bound
     * and only delegation happens.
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
        // For example, if position 3 holds an explore video holder and position 4 has no attached
        // holder, only position 3 gets ensureBindVideo; position 4 is skipped.
        visibleItems.forEach { videoData ->
            val viewHolder =
                currentRecyclerView?.findViewHolderForLayoutPosition(
                    videoData.position,
                )
            /*
             we just ask the view holder to bind video
             */
            when (viewHolder) {
                is ExplorePostHorizontalListAdapter.ExplorePostVideoViewHolder -> {
                    viewHolder.ensureBindVideo(videoData)
                }
            }
        }
        // Runs after the loop, so the wrapped handler gets the list only once each matching holder
        // has been asked to bind.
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
