/*
 * Base holder for feed cells that show either an image carousel or a single looping video,
 * switching between the two containers on each bind. setViews must be called before binding. The
 * video layout is inflated lazily from a ViewStub on the first video bind. A video bind borrows a
 * VideoPlayer from VideoPlayerPool, registers it with VideoPlaybackHandler and attaches an
 * analytics listener whose retry calls handleViewRecycled and then ensureBindVideo.
 * handleViewRecycled deregisters the player and clears it from the holder. The root view's tag
 * records the position the video is bound to, and -1 marks it as unbound.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.almerel.android.databinding.MixedFeedVideoViewLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.indicator.PageIndicator
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.adapter.ImageListAdapter
import com.almerel.android.ui.common.adapter.diff.MediaContentDiffCallback
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.recyclerView
import com.almerel.android.util.extensions.setOnDoubleClickListener
import com.almerel.android.util.ui.viewpager.ViewPagerLinkedViewHandler
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer
import com.almerel.android.widget.ViewStubHelper

private const val TAG = "VIDEOPLAY_TEST X"

abstract class BaseMediaViewHolder<T : MixedFeedData>(
    itemView: View,
    internal val interactionListener: InteractionListener,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    internal val maxVideoHeight: Int
) : BaseMixedFeedViewHolder<T>(itemView, interactionListener) {

    internal var videoBinding: MixedFeedVideoViewLayoutBinding? = null
    internal var viewStubHelper: ViewStubHelper? = null

    /**
     * Views that were handed over in setViews; every bind reads them with safe calls, so nothing
     * is shown before setViews runs.
     */
    private var views: BaseMixedFeedViews? = null

    /**
     * Set back to true whenever attachVideo finds the root view tagged with a different position.
     */
    private var isFirstTimeLoad: Boolean = true

    private var viewPagerLinkedView: ViewPagerLinkedViewHandler? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Reset to 0 on each image bind and reported by the see-similar click.
     */
    internal var lastPagePosition: Int = 0

    internal fun setViews(baseViews: BaseMixedFeedViews) {
        // Kept here for the image and video binds and also passed to the base class.
        views = baseViews
        setBaseViews(baseViews)
    }

    private val imageListAdapter = ImageListAdapter(
        callback = getDiffUtilsCallback(),
        onClick = { index ->
            interactionListener.onClickImage(bindingAdapterPosition, index)
        },
        onDoubleClick = {
            interactionListener.onDoubleClick(bindingAdapterPosition)
        },
        onImageLoaded = {
            interactionListener.onMediaLoaded(bindingAdapterPosition)
        }
    )

    internal var videoPlayer: VideoPlayer? = null

    private var analyticsListener: AnalyticsListener? = null

    fun bindSeeSimilarButton(
        seeSimilarBtn: KoloButtonV2,
        data: MixedFeedData,
        position: Int
    ) {
        // lastPagePosition is read at click time, so the page currently shown is reported.
        seeSimilarBtn.setOnClickListener {
            interactionListener.onClickSeeSimilar(data, position, lastPagePosition)
        }
    }

    fun bindImages(mediaList: List<MediaContent>, position: Int, imagesPosIndicator: PageIndicator?) {
        // The image and video containers share the cell, so the video layout is hidden before the
        // carousel is shown.
        videoBinding?.root?.makeGone()
        views?.imageViews?.apply {
            imagesContainer.makeVisible()
            this.images.recyclerView.isNestedScrollingEnabled = false
            this.images.offscreenPageLimit = 2
            // The adapter is assigned again on every bind.
            this.images.adapter = imageListAdapter

            val imagesContainerLayoutParams = this.images.layoutParams
            // Height comes from the first item, so an empty mediaList throws here.
            imagesContainerLayoutParams.height = mediaList[0].height
            this.images.layoutParams = imagesContainerLayoutParams

            pageChangeCallback?.let {
                this.images.unregisterOnPageChangeCallback(it)
            }
            // Setting the adapter above puts the pager back on its first page.
            lastPagePosition = 0
            viewPagerLinkedView?.detach()

            if (mediaList.size > 1) {
                imagesCountContainer.makeVisible()
                imagesPosIndicator?.makeVisible()
                // The callback gets this holder and the bound position; the next bind unregisters
                // it above.
                pageChangeCallback = ImagePageChangeCallback(
                    imageViews = this@apply,
                    mediaViewHolder = this@BaseMediaViewHolder,
                    position = position
                )
                this.images.registerOnPageChangeCallback(pageChangeCallback!!)

                viewPagerLinkedView = ViewPagerLinkedViewHandler(
                    viewPager = this.images,
                    linkedView = this.imagesCountContainer
                ).also {
                    it.attach()
                }
            } else {
                imagesCountContainer.makeGone()
                imagesPosIndicator?.makeGone()
            }
            imageListAdapter.submitList(mediaList)
            // The indicator is wired to the pager for both single-page and multi-page lists.
            imagesPosIndicator?.setupWithViewPager(this.images)
        }
    }

    fun bindVideoView(data: MixedFeedData, position: Int, placeholder: Drawable) {
        // Hides the carousel and its counter so that only the video shows.
        views?.imageViews?.imagesContainer?.makeGone()
        views?.imageViews?.imagesCountContainer?.makeGone()
        views?.videoViewStub?.apply {
            videoBinding?.root?.makeVisible()
            // On the first video bind the stub is inflated, and attachVideo runs from the inflate
            // listener once the binding exists. If the stub no longer has a parent while
            // videoBinding is still null, nothing is attached.
            if (videoBinding == null) {
                if (parent != null) {
                    setOnInflateListener { _, inflated ->
                        videoBinding = MixedFeedVideoViewLayoutBinding.bind(inflated)
                        attachVideo(data, position, placeholder)
                    }
                    inflate()
                }
            } else {
                attachVideo(data, position, placeholder)
            }
        }
    }

    private fun attachVideo(data: MixedFeedData, position: Int, loadingIconBitmap: Drawable) {
        videoBinding?.apply {
            if (data is MixedFeedPromotedPostData) {
                // Hidden controls also stop bindVideo from giving them the player, since it checks
                // isVisible.
                playerControlView.makeGone()
            }
            // A new helper wraps the playback-failed layout on each attach; prepareVideo hides it.
            viewStubHelper = ViewStubHelper(playbackFailedLayout)

            // The root view's tag holds the position currently bound; a new position counts as a first load
            views?.rootViews?.rootView.let { rootView ->
                if (rootView?.tag != position) {
                    rootView?.tag = position
                    isFirstTimeLoad = true
                }

            }

            // A single tap reports the current playback position (0 when there is no player); a
            // double tap reports the bound position.
            videoView.videoSurfaceView?.let {
                it.setOnDoubleClickListener(
                    singleClick = {
                        interactionListener.onClickVideo(
                            data,
                            position,
                            videoPlayer?.currentPosition ?: 0
                        )
                    },
                    doubleClick = {
                        interactionListener.onDoubleClick(position)
                    }
                )
            }

            // The first media item must be a MediaContent, or this cast throws.
            val videoMedia = data.mediaList[0] as MediaContent

            // Resizes only when both dimensions are known and positive; only the height is
            // applied.
            if (videoMedia.width > 0 && videoMedia.height > 0) {
                val videoHeight = videoMedia.height
                videoView.updateViewHeight(videoHeight)
                imageThumbnail.updateViewHeight(videoHeight)
            }

            videoMedia.imageThumbnail?.let {
                loadMixedFeedImage(imageThumbnail, it, loadingIconBitmap)
            }

            // An existing player is reused across rebinds. Otherwise a player is taken from the
            // pool and set to repeat.
            if (videoPlayer == null) {
                videoPlayer = videoPlayerPool.getPlayerFromPool().also {
                    it.setRepeatVideo(true)
                }
            }
            videoPlayer?.let { vp ->
                ConsoleLog.d(
                    "VIDEOPLAY_TEST X",
                    "bind $position and is player present ${
                        Utils.getVideoPlayerId(
                            videoPlayer
                        )
                    }"
                )
                bindVideo(vp, videoMedia.url, data.id, position)
            }
            // Syncs the volume icon with the handler's shared mute state.
            videoPlaybackHandler?.let {
                setVideoVolumeIcon(it.isAudioMuted())
            }
        }
    }

    private fun bindVideo(vp: VideoPlayer, mediaUrl: String, videoId: String, position: Int) {
        videoBinding?.apply {
            // The thumbnail is made visible on each bind.
            imageThumbnail.makeVisible()
            // Toggles the volume: a muted player goes to volume 1 and an unmuted one to 0. The
            // icon shows the new state, and the handler is told whether the player is now muted.
            videoVolume.setOnClickListener {
                if (vp.isMuted()) {
                    setVideoVolumeIcon(false)
                    vp.setVolume(1.0f)
                    interactionListener.onUnMuteVideo(position)
                } else {
                    setVideoVolumeIcon(true)
                    vp.setVolume(0.0f)
                    interactionListener.onMuteVideo(position)
                }
                videoPlaybackHandler?.onVideoVolumeChanged(vp.isMuted())
            }
            vp.let {
                videoView.setVideoPlayer(it)
                videoView.setOnPlayerRemovedCallback(
                    VideoPlayerRemovedCallback(
                        position = position,
                        baseMediaViewHolder = this@BaseMediaViewHolder
                    )
                )
                // Controls are given the player only when they are visible, so the hidden controls
                // of promoted posts stay unbound.
                if (playerControlView.isVisible()) {
                    playerControlView.setVideoPlayer(it)
                }
                // Registers the player with its position and id.
                videoPlaybackHandler?.addVideoPlayerData(
                    VideoPlayerData(
                        videoPlayer = vp,
                        position = position,
                        id = videoId
                    )
                )
                prepareVideo(
                    id = videoId,
                    url = mediaUrl,
                    updateVideoViewSize = true,
                    videoPlayer = vp,
                    position = position
                )
            }
        }
    }

    private fun prepareVideo(
        id: String,
        url: String,
        updateVideoViewSize: Boolean,
        videoPlayer: VideoPlayer,
        position: Int
    ) {
        videoBinding?.apply {
            imageThumbnail?.makeVisible()
        }
        viewStubHelper?.hide()
        // Each prepare replaces the listener. The old one is removed first so the player does not
        // also report to a stale listener.
        analyticsListener?.let { videoPlayer.removeAnalyticsListener(it) }
        analyticsListener =
            getAnalyticsListener(updateVideoViewSize, position, retry = {
                handleViewRecycled(false)
                ensureBindVideo(
                    VideoData(videoId = id, position = position, videoUrl = url)
                )
            }
            )

        videoPlayer.apply {
            analyticsListener?.let { addAnalyticsListener(it) }

            // This calls VideoPlayer's own prepareVideo(id, url), not this method.
            prepareVideo(id, url)
        }
    }

    /**
     * When isPlayerRemoved is true the player is not stopped or released here; it is only
     * deregistered from the handler and cleared.
     */
    fun handleViewRecycled(isPlayerRemoved: Boolean) {
        val rootView = views?.rootViews?.rootView
        val position = rootView?.tag
        // Works only when the root view's tag is an Int, as set by attachVideo. Otherwise nothing
        // is cleared and videoPlayer stays.
        val pos = position as? Int
        ConsoleLog.d(
            "VIDEOPLAY_TEST X",
            "handleViewRecycled, pos = $pos, player = ${Utils.getVideoPlayerId(videoPlayer)}"
        )
        pos?.let {
            videoBinding?.imageThumbnail?.makeVisible()
            analyticsListener?.let { analyticListener ->
                videoPlayer?.let { vp ->
                    vp.removeAnalyticsListener(analyticListener)
                }
            }
            videoPlayer?.let { vp ->
                if (!isPlayerRemoved) {
                    vp.updatePlayback(5)
                    vp.stop()
                    vp.releasePlayer()
                }
                videoPlaybackHandler?.removeVideoPlayer(videoPlayer = vp)
                // Mark the root view as no longer bound to any position
                rootView?.tag = -1
            }
            // Cleared whenever the tag is an Int, so the next attachVideo or ensureBindVideo takes
            // a new player from the pool.
            videoPlayer = null
        }
    }

    private fun setVideoVolumeIcon(isMute: Boolean) {
        videoBinding?.videoVolume?.setIcon(if (isMute) KoloIcon.IC_MUTE else KoloIcon.IC_UNMUTE)
    }

    private fun getAnalyticsListener(
        updateVideoViewSize: Boolean,
        position: Int,
        retry: () -> Unit
    ): AnalyticsListener {
        return VideoAnalyticsListener(
            updateVideoViewSize = updateVideoViewSize,
            position = position,
            baseMediaViewHolder = this@BaseMediaViewHolder,
            retry = retry
        )
    }

    private fun getDiffUtilsCallback(): MediaContentDiffCallback =
        MediaContentDiffCallback()

    internal fun View.updateViewHeight(viewHeight: Int) {
        // Skips the layout change when either the measured height or the layout height already
        // matches. For example, a measured height of 0 with layout height 600 and target 600 is
        // skipped.
        if (height != viewHeight && layoutParams.height != viewHeight) {
            val layoutParams = layoutParams
            layoutParams.height = viewHeight
            this.layoutParams = layoutParams
        }
    }

    override fun ensureBindVideo(videoData: VideoData) {
        // Works only when the video layout has been inflated and no player is held, so a holder
        // that is already playing is left alone.
        videoBinding?.let {
            ConsoleLog.d(
                "VIDEOPLAY_TEST X",
                "${videoData.position} and is player present ${
                    Utils.getVideoPlayerId(
                        videoPlayer
                    )
                }"
            )
            if (videoPlayer == null) {
                videoPlayerPool.getPlayerFromPool().let {
                    it.setRepeatVideo(true)
                    // bindVideo is given the new player directly because videoPlayer is only
                    // assigned after it returns.
                    bindVideo(
                        vp = it,
                        mediaUrl = videoData.videoUrl,
                        videoId = videoData.videoId,
                        position = videoData.position
                    )
                    videoPlayer = it
                }
            }
        }
        // The mute icon is synced even when no player was bound.
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())
        }
    }
}
