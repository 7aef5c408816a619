/*
 * Shows one post as a compact grid card inside a nudge widget, with an optional looping video over
 * its thumbnail. bind fills the title, image, chips, price and call-to-action from the post and
 * wires the click callbacks, then attachVideo takes a player from the pool when the post has
 * video. The held player and its analytics listener are shared by binding, preparing and recycle
 * cleanup. Recycling clears the player, so a later bind or ensureBindVideo takes a fresh one from
 * the pool.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.almerel.android.databinding.GridPostItemBinding
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handleCtaVisibility
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handleDurationIcon
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handleImage
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handleMultiImageIcon
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handlePostWithPrice
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.handleTitle
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.fadeOut
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer

class SinglePostWidgetMiniView(
    context: Context,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    private val placeholder: Drawable,
    private val maxVideoHeight: Int,
) : SinglePostWidgetView {
    /**
     * Inflated with no parent; getView hands its root to whoever hosts this view.
     */
    val binding = GridPostItemBinding.inflate(LayoutInflater.from(context))
    private var videoPlayer: VideoPlayer? = null
    private var analyticsListener: AnalyticsListener? = null
    private var isFirstTimeLoad = true

    override fun getView(): View = binding.root

    override fun bind(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        listener: PostsWidgetClickListener,
    ) {
        handleTitle(data.item, binding.title)
        binding.tapOnBar.setOnClickListener {
            listener.onClickWidgetDeeplink(data, position)
        }
        handleImage(data.item, binding.imgPost, binding.mediaContainer, placeholder)
        handleMultiImageIcon(data.item, binding.multiImageChip)
        handleDurationIcon(data.item, binding.videoDurationChip)
        handlePostWithPrice(data.item, binding.rate, binding.withMaterials)
        handleCtaVisibility(data.item, binding.tapOnBar, binding.tapOnIcon) {
            listener.onClickItem(data, 0, position)
        }
        // Default image click; for video posts with a playback handler, attachVideo replaces this
        // with a video click.
        binding.mediaContainer.setOnClickListener {
            listener.onClickImage(position, 0)
        }
        attachVideo(data, position, listener)
    }

    private fun attachVideo(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        listener: PostsWidgetClickListener,
    ) {
        if (!data.item.doesHaveVideo) {
            binding.videoView.makeGone()
            binding.imgPost.makeVisible()
            return
        }
        binding.videoView.makeVisible()
        if (binding.root.tag != position) {
            binding.root.tag = position
            isFirstTimeLoad = true
        }
        // Expects a video post's first media item to be a MediaContent; any other item makes the
        // cast throw.
        val content = data.item.mediaList[0] as MediaContent
        // A held player is reused across rebinds, so only a view without one draws from the pool.
        if (videoPlayer == null) {
            videoPlayer = videoPlayerPool.getPlayerFromPool()
            videoPlayer?.setRepeatVideo(true)
        }
        // Runs on each bind of a video post, so the handler learns this position and id and the
        // player is prepared with the current url.
        videoPlayer?.let {
            bindVideo(it, content.url, data.item.id, position)
        }
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())

            // Video Click Listener
            binding.mediaContainer.setOnClickListener {
                // Sends the player's current content position, or 0 with no player, so the opened
                // video can resume from the same point.
                val videoSeekToTs = videoPlayer?.getContentPosition() ?: 0L

                listener.onClickVideo(
                    data,
                    position,
                    videoSeekToTs,
                )
            }
        }
    }

    private fun bindVideo(
        vp: VideoPlayer,
        mediaUrl: String,
        videoId: String,
        position: Int,
    ) {
        // The thumbnail stays on top until the analytics listener sees the first rendered frame.
        binding.imgPost.makeVisible()
        binding.videoView.setVideoPlayer(vp)
        // If the video view drops the player itself, cleanup skips stop and release but still
        // unregisters the player from the handler.
        binding.videoView.setOnPlayerRemovedCallback { handleViewRecycled(true) }

        videoPlaybackHandler?.addVideoPlayerData(
            VideoPlayerData(
                videoPlayer = vp,
                position = position,
                id = videoId,
            ),
        )
        prepareVideo(videoId, mediaUrl, vp)
    }

    override fun onViewRecycled() {
        handleViewRecycled(false)
    }

    override fun update(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
    ) {
    }

    /**
     * Binds only when no player is held, for example after a recycle cleared it, and takes its
     * url, id and position from videoData rather than from the post.
     */
    override fun ensureBindVideo(videoData: VideoData) {
        val videoView = binding.videoView

        // Bind a new player if there is no existing player attached
        if (videoPlayer == null) {
            // Use the existing player from the pool
            val vp = videoPlayerPool.getPlayerFromPool()
            vp.setRepeatVideo(true)
            bindVideo(vp, videoData.videoUrl, videoData.videoId, videoData.position)
            videoPlayer = vp
        }
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())
        }
    }

    private fun prepareVideo(
        id: String,
        url: String,
        videoPlayer: VideoPlayer,
    ) {
        binding.imgPost.makeVisible()
        // Kept in a field so recycle cleanup can detach it if no first frame or error ever
        // arrives.
        val analyticsListener = getAnalyticsListener()
        videoPlayer.addAnalyticsListener(analyticsListener)
        this.analyticsListener = analyticsListener
        videoPlayer.prepareVideo(id, url)
    }

    /**
     * Empty, so the mute state passed from attachVideo and ensureBindVideo changes nothing on this
     * card.
     */
    override fun setVideoVolumeIcon(isMute: Boolean) {
    }

    private fun handleViewRecycled(isPlayerRemoved: Boolean) {
        binding.imgPost.makeVisible()
        analyticsListener?.let { videoPlayer?.removeAnalyticsListener(it) }
        videoPlayer?.let {
            // Only an adapter recycle (false) stops and releases the player; after the view has
            // already removed the player, those calls are skipped.
            if (!isPlayerRemoved) {
                it.updatePlayback(5)
                it.stop()
                it.releasePlayer()
            }
            videoPlaybackHandler?.removeVideoPlayer(it)
        }
        // Cleared in both cases, so the next attachVideo or ensureBindVideo takes a new player
        // from the pool.
        videoPlayer = null
    }

    private fun getAnalyticsListener() =
        object : AnalyticsListener {
            override fun onRenderedFirstFrame(
                eventTime: AnalyticsListener.EventTime,
                output: Any,
                renderTimeMs: Long,
            ) {
                // One-shot: the listener removes itself on the first frame and fades the thumbnail
                // out to reveal the video.
                videoPlayer?.removeAnalyticsListener(this)
                binding.imgPost.fadeOut()
                super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
            }

            override fun onPlayerError(
                eventTime: AnalyticsListener.EventTime,
                error: PlaybackException,
            ) {
                // On a playback error the listener also removes itself, and the thumbnail stays
                // visible because no fade runs.
                videoPlayer?.removeAnalyticsListener(this)
                super.onPlayerError(eventTime, error)
            }
        }
}
