/*
 * Binds a video post into an asynchronously inflated cell and plays its first media item on a
 * VideoPlayer taken from a pool. The init block waits for inflation, then registers the base views
 * and creates the helpers that bind relies on. bind runs inside uiCell.bindView, takes a player
 * when none is held, and bindVideo attaches that player to the views and to the playback handler.
 * prepareVideo then registers an analytics listener. That listener resizes the view when the video
 * size changes, fades out the thumbnail at the first frame, and on an error shows a retry stub
 * that recycles the player and rebinds through ensureBindVideo. The shared state is the held
 * player, the root tag, which stores the bound position, and a remaining-time runnable that
 * reposts itself.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize
import com.almerel.android.databinding.MixedFeedVideoPostLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.feed.aspectRatio
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.component.PostLinksUiHandler
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.fadeOut
import com.almerel.android.util.formatToPlaybackTime
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.ui.feed.bindFollowBtn
import com.almerel.android.util.ui.getVideoHeight
import com.almerel.android.util.ui.user.bindCreatorData
import com.almerel.android.videoplayer.extensions.removeSeekbarUsedListener
import com.almerel.android.videoplayer.extensions.setSeekbarUsedListener
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer
import com.almerel.android.videoplayer.util.TimeBarSeekedListener
import com.almerel.android.widget.ViewStubHelper

import kotlin.math.max

private const val TAG = "VIDEOPLAY_TEST X"

class MixedFeedVideoPostViewHolder(
    private val interactionListener: InteractionListener,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    private val uiCell: VideoFeedAsyncUiCell,
    private val placeholder: Drawable,
    private val maxVideoHeight: Int
) : BaseMixedFeedViewHolder<MixedFeedPostData>(uiCell, interactionListener) {

    /**
     * Holds the pending single-tap action. Each bind removes the old one from the root's message
     * queue before replacing it, so a stale item is never reported.
     */
    private var singleClickRunnable: Runnable? = Runnable { }

    /**
     * The pooled player for this holder. It is null after recycling, and bind or ensureBindVideo
     * takes a fresh one from the pool when it is null.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * Wraps playbackFailedLayout. It is created only when the cell inflates, so calls before that
     * are skipped through ?.
     */
    private var viewStubHelper: ViewStubHelper? = null
    /**
     * Pairs a position with its listener, so the same listener object is reused while the holder
     * keeps showing the same position.
     */
    private var seekbarUsedListener:
            Pair<Int, TimeBarSeekedListener>? = null
    /**
     * Set back to true whenever bind finds that the root tag holds a different position.
     */
    private var isFirstTimeLoad = true
    /**
     * The listener most recently added by prepareVideo. It is kept so handleViewRecycled can
     * detach it from the player.
     */
    private var analyticsListener: AnalyticsListener? = null

    /**
     * Both handlers are created in the inflation callback, and their users call them through ?.
     * until then.
     */
    private var productUiHandler: ProductListingUiHandler? = null
    private var postLinksUiHandler: PostLinksUiHandler? = null

    init {
        // This block runs once the cell's layout is inflated. Comment visibility follows
        // FeatureConfigurations.shouldShowComments, and the title and subtitle views are
        // registered with the base class so its helpers can reach them.
        uiCell.setInflationListener { _, binding ->
            binding.commentLayout.root.isVisible = FeatureConfigurations.shouldShowComments

            val commonViews = MixedFeedRootViews(
                rootView = binding.root,
            )

            val postInfoViews = PostInfoViews(
                titleView = binding.postInfoLayout.title,
                subtitleView = binding.postInfoLayout.subtitle,
                viewCountTextView = binding.postInfoLayout.viewsCount,
                locationTextView = binding.postInfoLayout.locationInfo,
                postLocationDivider = binding.postInfoLayout.dotDivider2,
                tagsView = binding.postInfoLayout.tagList,
            )
            setBaseViews(BaseMixedFeedViews(
                rootViews = commonViews,
                postInfoViews = postInfoViews,
            ))
            viewStubHelper = ViewStubHelper(binding.playbackFailedLayout)

            productUiHandler = ProductListingUiHandler(
                productList = binding.products,
                itemsView = null,
                additionalViews = listOf(binding.relatedProductsLabel),
                onProductViewed = { deeplinks ->
                    interactionListener.onProductsViewed(deeplinks, bindingAdapterPosition)
                },
            )

            binding.products.enforceSingleScrollDirection()

            postLinksUiHandler = PostLinksUiHandler(binding.links)
        }
    }

    /**
     * lastClickTime is a local of this bind, shared by the tap listener and the single-click
     * runnable through their closures. A later bind gets a new counter.
     */
    override fun bind(data: MixedFeedPostData, position: Int) {
        var lastClickTime: Long = 0

        uiCell.bindView {
            // If the cell is not inflated yet, the block returns and nothing is bound.
            val binding = this.binding ?: return@bindView

            binding.root.removeCallbacks(singleClickRunnable)
            singleClickRunnable = Runnable {
                lastClickTime = 0
                interactionListener.onClickVideo(data, position, videoPlayer?.currentPosition ?: 0)
            }

            // The root tag records the bound position. handleViewRecycled reads it back and resets
            // it to -1 when it releases a player.
            if (binding.root.tag != position) {
                binding.root.tag = position
                isFirstTimeLoad = true
            }
            binding.postInfoLayout.title.makeGone()

            showViewsCount(data.viewCount)

            bindActionData(
                binding.actionsLayout,
                data,
                position,
            )
            bindCommentData(
                binding.commentLayout.commentsCount,
                binding.commentLayout.commentText,
                binding.commentLayout.commentBtn,
                data,
                position,
            )

            binding.creatorInfoContainer.followBtn.bindFollowBtn(data.creator) {
                interactionListener.onClickFollow(data, position)
            }

            binding.creatorInfoContainer.run {
                setUserClickListener(
                    listOf(
                        profilePic,
                        postedBy,
                        location,
                        profession,
                    ),
                    badge,
                    moreBadgeCount,
                    mutualContactBadge,
                    data,
                    position,
                )

                bindCreatorData(data.creator, this)
            }

            binding.postInfoLayout.tagList.bindTags(data.tags)

            // Double-tap detection. A first tap at t=1000 stores 1000 and posts the single-click
            // action for t=1300. A second tap at t=1200 is 200 ms later, under 300, so the action
            // is cancelled, onDoubleClick fires and the counter resets. With no second tap, the
            // action fires at 1300 and reports the player's current position.
            binding.videoView.videoSurfaceView?.setOnClickListener {
                if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime < 300) {
                    binding.root.removeCallbacks(singleClickRunnable)
                    interactionListener.onDoubleClick(position)
                    lastClickTime = 0
                } else {
                    lastClickTime = System.currentTimeMillis()
                    binding.root.postDelayed(singleClickRunnable, 300)
                }
            }

            // Takes the first media item, so mediaList must not be empty. The view height is
            // preset from the media height only when both dimensions are positive.
            val media = data.mediaList[0]
            if (media.width > 0 && media.height > 0) {
                binding.videoView.updateVideoViewHeight(media.height)
            }

            media.imageThumbnail?.let {
                binding.imageThumbnail.loadMixedFeedImage(
                    url = it,
                    placeHolder = placeholder,
                )

                ConsoleLog.d("TEST_VIDEO_SIZE", "$position -> ${media.aspectRatio()}")
                // Ratios at or below this threshold use CENTER_CROP, and wider media use CENTER.
                if (media.aspectRatio() <= 0.64285713f) {
                    binding.imageThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    binding.imageThumbnail.scaleType = ImageView.ScaleType.CENTER
                }
            }

            // A player already held survives rebinding, so the pool is asked only when this holder
            // has none. A new player is set to repeat.
            if (videoPlayer == null) {
                videoPlayer = videoPlayerPool.getPlayerFromPool().also {
                    it.setRepeatVideo(true)
                }
            }


            videoPlayer?.let { vp ->
                ConsoleLog.d(
                    "VIDEOPLAY_TEST X",
                    "bind $position and is player present ${Utils.getVideoPlayerId(videoPlayer)}",
                )
                bindVideo(binding, vp, media.url, data.id, position)
            }

            // A new listener is built only when none exists or the position changed, and the old
            // one is removed first. Either way, the current listener is set on the control view.
            if (seekbarUsedListener == null || seekbarUsedListener?.first != position) {
                binding.playerControlView.removeSeekbarUsedListener(seekbarUsedListener?.second)
                seekbarUsedListener = Pair(
                    position,
                    object : TimeBarSeekedListener() {
                        override fun onSeekBarUsed() {
                            interactionListener.onSeekBarUsed(position)
                        }
                    },
                )
            }
            binding.playerControlView.setSeekbarUsedListener(seekbarUsedListener?.second)


            binding.creatorInfoContainer.moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }
            binding.actionsLayout.seeSimilarBtn.setOnClickListener {
                interactionListener.onClickSeeSimilar(data, position, 0)
            }
            showSubtitle(data.description, data.hashTags, data.tags)
            showLocationInfo(data.locationStr)

            // On expand, the tag list becomes visible when the post has tags.
            binding.postInfoLayout.subtitle.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                    if (data.tags.isNotEmpty()) {
                        binding.postInfoLayout.tagList.makeVisible()
                    }
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }
            }

            bindPriceButtonInfo(data, position)

            bindProducts(data)

            bindPostLinks(data)
        }
    }

    /**
     * The thumbnail is shown so it covers the surface until the first frame arrives. The volume
     * toggle flips the player between volume 0 and 1, sets the icon and notifies the listener. It
     * then reports the resulting muted state to the playback handler.
     */
    private fun bindVideo(
        binding: MixedFeedVideoPostLayoutBinding,
        vp: VideoPlayer,
        mediaUrl: String,
        videoId: String,
        pos: Int,
    ) {
        binding.imageThumbnail.makeVisible()

        binding.videoVolume.setOnClickListener {
            if (vp.isMuted()) {
                setVideoVolumeIcon(true)
                vp.setVolume(1f)
                interactionListener.onUnMuteVideo(pos)
            } else {
                setVideoVolumeIcon(false)
                vp.setVolume(0f)
                interactionListener.onMuteVideo(pos)
            }
            videoPlaybackHandler?.onVideoVolumeChanged(vp.isMuted())
        }

        // The player is attached, registered and prepared only when a playback handler exists.
        // Without one, the volume icon is not set and nothing plays.
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())
            binding.videoView.setVideoPlayer(vp)

            // When the video view drops the player, recycling runs with isPlayerRemoved true, so
            // the player is not stopped or released a second time here.
            binding.videoView.setOnPlayerRemovedCallback {
                ConsoleLog.d("VIDEOPLAY_TEST X", "on player removed $pos")
                handleViewRecycled(true)
            }
            binding.playerControlView.setVideoPlayer(vp)

            videoPlaybackHandler?.addVideoPlayerData(VideoPlayerData(vp, pos, videoId))

            prepareVideo(videoId, mediaUrl, true, vp, pos)

            // Starts the remaining-time label loop. Recycling stops it.
            updateRemainingTime()
        }
    }

    /**
     * The payload is ignored. The action row, the price button and the follow button are rebound
     * with the new data.
     */
    override fun update(payload: Any, data: MixedFeedPostData, position: Int) {
        uiCell.binding?.let { binding ->
            bindActionData(
                binding.actionsLayout,
                data,
                position,
            )

            bindPriceButtonInfo(data, position)

            binding.creatorInfoContainer.followBtn.bindFollowBtn(data.creator) {
                interactionListener.onClickFollow(data, position)
            }
        }
    }

    /**
     * A null item is a no-op. Unlike bind's listener, the subtitle listener set here does not show
     * the tag list when the text expands.
     */
    fun updateInfo(payload: Any, data: MixedFeedPostData?, position: Int) {
        data ?: return

        update(payload, data, position)

        uiCell.binding?.let { binding ->
            showSubtitle(data.description, data.hashTags, data.tags)
            showLocationInfo(data.locationStr)

            binding.postInfoLayout.subtitle.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }
            }

            binding.postInfoLayout.tagList.bindTags(data.tags)
        }
    }

    override fun onViewRecycled() {
        handleViewRecycled(false)
    }

    /**
     * The remaining-time callbacks are removed first in every case. If the root tag is not an Int,
     * the function returns there and keeps the player. Otherwise the thumbnail comes back and the
     * analytics listener is detached. The player is stopped and released only when it was not
     * already removed by the view. It is always unregistered from the handler, the tag becomes -1
     * and the field is cleared.
     */
    private fun handleViewRecycled(isPlayerRemoved: Boolean) {
        val pos = uiCell.binding?.root?.tag as? Int
        ConsoleLog.d(
            "VIDEOPLAY_TEST X",
            "handleViewRecycled, pos = $pos player = ${Utils.getVideoPlayerId(videoPlayer)}",
        )
        uiCell.binding?.remainingTime?.removeCallbacks(remainingTimeRunnable)
        pos ?: return
        uiCell.binding?.imageThumbnail?.makeVisible()

        analyticsListener?.let {
            videoPlayer?.removeAnalyticsListener(it)
        }

        videoPlayer?.let {
            if (!isPlayerRemoved) {
                it.updatePlayback(5)

                it.stop()
                it.releasePlayer()
            }
            videoPlaybackHandler?.removeVideoPlayer(it)
            uiCell.binding?.root?.tag = -1
        }
        videoPlayer = null
    }

    /**
     * true shows IC_MUTE, and false shows IC_UNMUTE.
     */
    fun setVideoVolumeIcon(isMute: Boolean) {
        uiCell.binding?.videoVolume?.setIcon(if (isMute) KoloIcon.IC_MUTE else KoloIcon.IC_UNMUTE)
    }

    /**
     * The thumbnail is shown and the error stub hidden before preparing. The retry callback
     * releases this player through handleViewRecycled, then calls ensureBindVideo with the same
     * id, position and URL to take a new player.
     */
    private fun prepareVideo(
        id: String,
        url: String,
        updateVideoViewSize: Boolean,
        videoPlayer: VideoPlayer,
        position: Int,
    ) {
        uiCell.binding?.imageThumbnail?.makeVisible()
        viewStubHelper?.hide()

        val listener = getAnalyticsListener(updateVideoViewSize, position) {
            handleViewRecycled(false)
            ensureBindVideo(VideoData(id, position, url))
        }
        videoPlayer.addAnalyticsListener(listener)
        analyticsListener = listener
        videoPlayer.prepareVideo(id, url)
    }

    private fun getAnalyticsListener(
        updateVideoViewSize: Boolean,
        position: Int,
        retry: () -> Unit,
    ) = object : AnalyticsListener {
        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            videoSize: VideoSize,
        ) {
            super.onVideoSizeChanged(eventTime, videoSize)

            // The height comes from getVideoHeight, using the video's dimensions, the item's
            // current width and maxVideoHeight. The view is resized only when that height differs
            // from the item's height.
            if (updateVideoViewSize) {
                val videoHeight = getVideoHeight(
                    width = videoSize.width,
                    height = videoSize.height,
                    viewWidth = itemView.width,
                    maxHeight = maxVideoHeight,
                )

                if (itemView.height != videoHeight) {
                    uiCell.binding?.videoView?.updateVideoViewHeight(videoHeight)
                }
            }
        }

        // The listener removes itself at the first frame, so later frames do not fade the
        // thumbnail or report onMediaLoaded again.
        override fun onRenderedFirstFrame(
            eventTime: AnalyticsListener.EventTime,
            output: Any,
            renderTimeMs: Long,
        ) {
            videoPlayer?.removeAnalyticsListener(this)
            uiCell.binding?.imageThumbnail?.fadeOut()
            interactionListener.onMediaLoaded(position)
            super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
        }

        // The listener removes itself, then the error is logged as a trace and a non-fatal. The
        // stub's action runs the retry passed in by prepareVideo.
        override fun onPlayerError(
            eventTime: AnalyticsListener.EventTime,
            error: PlaybackException,
        ) {
            videoPlayer?.removeAnalyticsListener(this)
            super.onPlayerError(eventTime, error)
            L.trace("Error during mixed feed video")
            L.nonFatal(error)

            viewStubHelper?.show({
                retry()
            })
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout. The change is skipped when
     * either the measured height or the requested height already matches.
     */
    private fun View.updateVideoViewHeight(videoHeight: Int) {
        if (height != videoHeight && layoutParams.height != videoHeight) {
            layoutParams.height = videoHeight
            layoutParams = layoutParams
        }
    }

    /**
     * Price details are shown only for PRICE_AVAILABLE with non-null details. Any other case shows
     * the plain askPriceState. Both click handlers report the position from bind.
     */
    private fun bindPriceButtonInfo(data: MixedFeedPostData, position: Int) {
        uiCell.binding?.priceButton?.run {
            if (data.askPriceState == PriceButtonState.PRICE_AVAILABLE && data.priceDetails != null) {
                setPriceDetails(data.priceDetails)
            } else {
                setPriceButtonState(data.askPriceState)
            }
            setOnAddPriceClicked {
                interactionListener.onClickEditPost(position)
            }

            setOnAskPriceClicked {
                interactionListener.onClickAskPrice(position)
            }
        }
    }

    /**
     * With no products, both the label and the list are hidden. With products that are not
     * ProductItemLoaded, only the label is hidden. With loaded products, the label shows only a
     * non-blank title.
     */
    private fun bindProducts(data: MixedFeedPostData) {
        if (data.haveProducts) {
            if (data.products is ProductItemLoaded) {
                productUiHandler?.setProductListState(
                    data.products,
                    onClickProduct = { deeplink ->
                        interactionListener.onClickProduct(
                            deeplink,
                            bindingAdapterPosition,
                        )
                    },
                )

                if (data.products.title.isNotNullOrBlank()) {
                    uiCell.binding?.relatedProductsLabel?.run {
                        makeVisible()
                        text = data.products.title
                    }
                } else {
                    uiCell.binding?.relatedProductsLabel?.makeGone()
                }
            } else {
                uiCell.binding?.relatedProductsLabel?.makeGone()
            }
        } else {
            uiCell.binding?.relatedProductsLabel?.makeGone()
            uiCell.binding?.products?.makeGone()
        }
    }

    /**
     * A link tap whose item position is null is dropped. The card position is read from
     * bindingAdapterPosition when the tap happens.
     */
    private fun bindPostLinks(data: MixedFeedPostData) {
        if (data.links.isNotEmpty()) {
            uiCell.binding?.linksContainer?.makeVisible()
            postLinksUiHandler?.setPostLinksList(
                list = data.links,
                onClickItem = { position ->
                    interactionListener.onClickPostLink(position ?: return@setPostLinksList, bindingAdapterPosition)
                },
            )
        } else {
            uiCell.binding?.linksContainer?.makeGone()
        }
    }

    /**
     * A player is taken only when none is held. bindVideo waits for the cell through bindView, but
     * the field is set right away, so a second call does not take another player. The volume icon
     * is refreshed in every case.
     */
    override fun ensureBindVideo(videoData: VideoData) {
        ConsoleLog.d(
            "VIDEOPLAY_TEST X",
            "${videoData.position} and is player present ${
                Utils.getVideoPlayerId(
                    videoPlayer,
                )
            }",
        )
        if (videoPlayer == null) {
            val player = videoPlayerPool.getPlayerFromPool().also {
                it.setRepeatVideo(true)
            }

            uiCell.bindView {
                val binding = this.binding ?: return@bindView

                bindVideo(
                    binding = binding,
                    vp = player,
                    mediaUrl = videoData.videoUrl,
                    videoId = videoData.videoId,
                    pos = videoData.position,
                )
            }

            videoPlayer = player
        }
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())
        }
    }

    private val remainingTimeRunnable = Runnable { updateRemainingTime() }

    /**
     * Remaining time is duration minus current position, clamped at 0. For example, 30000 − 12500
     * gives 17500 ms. Missing values count as 0. The label reposts itself every 1000 ms while a
     * binding exists, until the view is recycled.
     */
    private fun updateRemainingTime() {
        uiCell.binding?.remainingTime?.let {
            val remainingTimeInMills =
                videoPlayer?.duration?.minus(videoPlayer?.currentPosition ?: 0L)
            it.text = formatToPlaybackTime(max(0L, remainingTimeInMills ?: 0L))

            // Removing before posting keeps at most one pending update, even when this runs from
            // both bindVideo and the runnable.
            it.removeCallbacks(remainingTimeRunnable)
            it.postDelayed(
                remainingTimeRunnable,
                1000L,
            )
        }
    }
}
