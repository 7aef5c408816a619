/*
 * Binds a grid feed post whose first media item is a video, showing its text, price, duration and
 * thumbnail, then attaching a player taken from VideoPlayerPool. bind resets any earlier player
 * through handleViewRecycled before bindVideo attaches a player, registers it with the optional
 * VideoPlaybackHandler and prepares it. The videoListener hides the thumbnail once the player is
 * both ready and set to play. The videoPlayer field is the state these methods share: it is filled
 * from the pool and cleared on reset.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player.STATE_READY
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.almerel.android.databinding.DiscoverPostItemVideoBinding
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.common.video.VideoSettings
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.fadeOut
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer

class VideoPostViewHolder(
    val binding: DiscoverPostItemVideoBinding,
    val listener: ExploreFeedInteractionListeners,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    val videoPlayerPool: VideoPlayerPool
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the pooled player for the current post, or null when none is attached;
     * handleViewRecycled sets it back to null so the next bind asks the pool again.
     */
    private var videoPlayer: VideoPlayer? = null

    fun bindVideo(data: MixedFeedData, position: Int) {
        val post = data

        val postId = post.id
        val media = post.mediaList.getOrNull(0)
        val thumbnailImageUrl = media?.videoThumbnail ?: media?.url
        thumbnailImageUrl?.let { imgUrl ->
            if (videoPlayer == null) {
                videoPlayer = videoPlayerPool.getPlayerFromPool()?.apply {
                    setRepeatVideo(true)
                }
            }
            videoPlayer?.let { vp ->
                binding.apply {
                    // A null player on the view means nothing is attached yet, so the player is
                    // registered, attached and prepared. Through bind this branch is always the
                    // one taken, because handleViewRecycled(false) has just cleared the view's
                    // player.
                    if (videoView.player == null) {
                        videoPlaybackHandler?.addVideoPlayerData(
                            VideoPlayerData(vp, position, postId, videoSettings)
                        )
                        videoView.setVideoPlayer(vp)
                        videoView.setKeepContentOnPlayerReset(true)
                        // Passing true skips stop and release, since the player has already been
                        // removed from the view. It still unregisters the player from the handler
                        // and the listener.
                        videoView.setOnPlayerRemovedCallback {
                            handleViewRecycled(true)
                        }
                        root.tag = position
                        vp.addAnalyticsListener(videoListener)
                        vp.prepareVideo(postId, imgUrl)
                        ConsoleLog.d(TAG, "bindVideo vp is $vp ${vp.playWhenReady} pos=$position")
                    } else {
                        ConsoleLog.d(
                            TAG,
                            "bindVideo vp already present is $vp ${vp.playWhenReady} pos=$position"
                        )
                        vp.updatePlayback(4)
                    }
                }
            }
        }
    }

    fun bind(
        data: MixedFeedData,
        position: Int
    ) {
        val postDetails = data
        binding.apply {
            handleTitle(postDetails, title)
            root.setOnClickListener { listener.onClickPost(layoutPosition) }
            handleImage(postDetails, imgPost, mediaContainer, null)
            handlePostWithPrice(postDetails, rate, withMaterials)
            handleDurationIcon(postDetails, videoDurationChip)
        }
        // Stops and releases any player left from an earlier post before a new one is bound.
        handleViewRecycled(false)
        bindVideo(data, position)
    }

    /**
     * Shows the thumbnail again and detaches the player from the view. When isPlayerRemoved is
     * false, the player is also stopped and released.
     */
    private fun handleViewRecycled(isPlayerRemoved : Boolean) {
        ConsoleLog.d(TAG, "onViewRecycled pos=$position")
        binding.imgPost.makeVisible()
        binding.videoView.player = null
        videoPlayer?.let {
            if(!isPlayerRemoved) {
                it.updatePlayback(5)
                it.stop()
                it.releasePlayer()
            }
            videoPlaybackHandler?.removeVideoPlayer(it)
            it.removeAnalyticsListener(videoListener)
        }
        videoPlayer = null
    }

    /**
     * The thumbnail fades only when the state is STATE_READY and playWhenReady is true. Both
     * callbacks check this because either event can arrive last. For example, if the player
     * becomes ready while playWhenReady is false, the fade happens only when playWhenReady later
     * turns true.
     */
    private val videoListener = object : AnalyticsListener {
        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            super.onPlaybackStateChanged(eventTime, state)
            val vp = videoPlayer
            ConsoleLog.d(TAG, "onPlaybackStateChanged vp is $vp state=$state playWhenReady=${vp?.playWhenReady} pos=$position")
            if (state == STATE_READY) {
                if (vp != null && vp.playWhenReady) {
                    binding.imgPost.fadeOut()
                }
            }
        }
        override fun onPlayWhenReadyChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            reason: Int
        ) {
            super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
            val vp = videoPlayer
            ConsoleLog.d(
                TAG,
                "onPlayWhenReadyChanged vp is $vp state=${vp?.playbackState} playWhenReady=$playWhenReady pos=$position"
            )
            if (vp != null && vp.playbackState == STATE_READY && playWhenReady) {
                binding.imgPost.fadeOut()
            }
        }
    }

    /**
     * This getter builds a new VideoSettings each time it is read.
     */
    private val videoSettings get() = VideoSettings(true, true)
}

private const val TAG = "EXPLORE_VIDEO_POST"
