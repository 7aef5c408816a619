/*
 * Feeds a horizontal RecyclerView of explore post thumbnails, choosing an image or video holder
 * from each post's media type. Cells come from RecyclerViewStorage under the given source key, or
 * are created and inflated on the spot. Every bind sizes the media container from the screen
 * width, a posts-per-screen divisor chosen by aspectRatioType, and aspectRatio. A video holder
 * only plays once bindVideo or ensureBindVideo runs. Those calls take a player from
 * videoPlayerPool, register it with videoPlaybackHandler, inflate the video stub once and hide the
 * thumbnail when playback is ready. Recycling, or the view dropping its player, reverses this.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.almerel.android.databinding.HorizontalNudgeVideoLayoutBinding
import com.almerel.android.domain.model.explore.AspectRatioType
import com.almerel.android.domain.model.explore.ThumbnailPostItem
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getAspectRatioHeight
import com.almerel.android.util.handleImageFittingWidthOrHeight
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadPreviewImageWithPlaceholder
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.CustomPlayerView
import com.almerel.android.videoplayer.player.VideoPlayer

private const val PORTRAIT_POSTS_PER_SCREEN = 2.2f

private const val LANDSCAPE_POSTS_PER_SCREEN = 1.16f

private const val MAX_CROP_ASPECT_RATIO = 1.5f

private const val IMAGE_MEDIA_TYPE = 0

private const val VIDEO_MEDIA_TYPE = 1

private const val ITEM_TYPE_IMAGE_POST = 1

private const val ITEM_TYPE_VIDEO_POST = 2

/**
 * items is read by index with no diffing, so positions passed to onClickPost and to the playback
 * handler index into this list. source selects which stored pre-inflated cells are reused.
 */
class ExplorePostHorizontalListAdapter(
    private val items: List<ThumbnailPostItem>,
    val videoPlayerPool: VideoPlayerPool,
    val aspectRatioType: AspectRatioType,
    val videoPlaybackHandler: VideoPlaybackHandler?,
    private val totalSpacing: Float,
    private val screenWidth: Float,
    val loadingMedia: Drawable,
    private val source: String?,
    private val aspectRatio: Float,
    val onClickPost: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 2 builds a video holder; any other value falls through to the image
        // holder.
        return if (viewType == 2) {
            val uiCell = getVideoNudgeUiCell(parent.context)
            ExplorePostVideoViewHolder(uiCell)
        } else {
            val uiCell = getImageNudgeUiCell(parent.context)
            ExplorePostImageViewHolder(uiCell)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExplorePostVideoViewHolder) {
            holder.bind(items[position], position)
        } else if (holder is ExplorePostImageViewHolder) {
            holder.bind(items[position], position)
        }
    }

    // Media type 1 is shown as the video view type (2), everything else as image (1)
    override fun getItemViewType(position: Int): Int {
        return if (items[position].media.type == 1) 2 else 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * Video holders must give back their pooled player when recycled, or the player stays attached
     * to a view that is about to show another post.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ExplorePostVideoViewHolder) {
            holder.onViewRecycled()
        }
    }

    /**
     * Example: screenWidth 1080 and totalSpacing 48 give (1080 − 48) / 2.2 = 469 px wide in
     * portrait, so two posts and part of a third fit. In landscape they give 1032 / 1.16 = 889 px,
     * leaving a sliver of the next post.
     */
    fun handleContainerSize(containerView: View) {
        if (aspectRatioType == AspectRatioType.PORTRAIT) {
            handleContainerSize(containerView, totalSpacing, 2.2f)
        } else {
            handleContainerSize(containerView, totalSpacing, 1.16f)
        }
    }

    private fun handleContainerSize(containerView: View, totalSpacing: Float, gridSizeFloat: Float) {
        // The division is truncated to whole pixels by toInt.
        val containerWidth = ((screenWidth - totalSpacing) / gridSizeFloat).toInt()
        // Height follows from the width and the adapter-wide aspectRatio, so every post in the row
        // shares one container size whatever its own media dimensions.
        val aspectHeight = getAspectRatioHeight(containerWidth, aspectRatio)
        // A view with no layout params yet makes this throw rather than skip the resize.
        val containerLayoutParams = containerView.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        containerLayoutParams.width = containerWidth
        containerLayoutParams.height = aspectHeight
        // Assigning the params back is what triggers a new layout pass; mutating them alone would
        // not.
        containerView.layoutParams = containerLayoutParams
    }

    private fun getImageNudgeUiCell(context: Context): ExploreImageNudgeAsyncUiCell {
        // getInstance can be null and the storage can have no matching cell; either way a new cell
        // is built and inflate() is called before it is handed to the holder.
        var uiCell =
            RecyclerViewStorage.getInstance()?.getUiCell<ExploreImageNudgeAsyncUiCell>(ExploreImageNudgeAsyncUiCell::class.java, source)
        if (uiCell == null) {
            uiCell = ExploreImageNudgeAsyncUiCell(context)
            uiCell.inflate()
        }
        return uiCell
    }

    private fun getVideoNudgeUiCell(context: Context): ExploreVideoNudgeAsyncUiCell {
        var uiCell =
            RecyclerViewStorage.getInstance()?.getUiCell<ExploreVideoNudgeAsyncUiCell>(ExploreVideoNudgeAsyncUiCell::class.java, source)
        if (uiCell == null) {
            uiCell = ExploreVideoNudgeAsyncUiCell(context)
            uiCell.inflate()
        }
        return uiCell
    }

    inner class ExplorePostImageViewHolder(val uiCell: ExploreImageNudgeAsyncUiCell) : RecyclerView.ViewHolder(uiCell.rootView) {

        /**
         * A fifth of the screen width in pixels, e.g. 216 for a 1080 px screen, applied as end
         * padding only in landscape.
         */
        val captionPaddingEnd = (screenWidth / 5).toInt()

        fun bind(post: ThumbnailPostItem, position: Int) {
            // If the cell's binding is not ready the block returns and nothing is bound for this
            // position.
            uiCell.bindView {
                val binding = uiCell.binding
                    ?: return@bindView

                val media = post.media
                val (_, thumbnail, _, _, width, height) = media
                // Example: a 1080×1350 image gives 0.8. A missing or zero dimension yields 0f,
                // which is still passed on to the fitting helper.
                val screenRatio = if (width > 0 && height > 0) {
                    width.toFloat() / height.toFloat()
                } else {
                    0f
                }

                with(binding) {
                    val containerView = imageThumbnail
                    handleContainerSize(containerView)
                    // 1.5 is the crop threshold for fitting by width or height, the same cutoff
                    // the video holder uses to pick a resize mode.
                    handleImageFittingWidthOrHeight(screenRatio, aspectRatioType, 1.5f, containerView)
                    loadPreviewImageWithPlaceholder(thumbnail, containerView, loadingMedia)
                    // The click reports the position captured at bind time, not the holder's
                    // adapter position at click time.
                    root.setOnClickListener { onClickPost.invoke(position) }
                    captionTv.setPadding(0, 0, if (aspectRatioType == AspectRatioType.LANDSCAPE) captionPaddingEnd else 0, 0)
                    // A null or blank caption is shown as empty text, so a recycled cell never
                    // keeps the previous post's caption.
                    captionTv.text = if (post.caption.isNotNullOrBlank()) post.caption else ""
                }
            }
        }
    }

    inner class ExplorePostVideoViewHolder(val uiCell: ExploreVideoNudgeAsyncUiCell) : RecyclerView.ViewHolder(uiCell.rootView) {

        /**
         * videoView is set once the stub inflates. videoPlayer is non-null only while this holder
         * owns a pooled player, and handleViewRecycled clears it.
         */
        var videoView: CustomPlayerView? = null
        var videoPlayer: VideoPlayer? = null

        val captionPaddingEnd = (screenWidth / 5).toInt()

        /**
         * Guards against taking a second pool player and registering twice when the holder already
         * has one.
         */
        fun ensureBindVideo(videoData: VideoData) {
            if (videoPlayer == null) {
                bindVideo(videoData)
            }
        }

        fun bindVideo(videoData: VideoData) {
            uiCell.bindView {
                val binding = this.binding ?: return@bindView

                // Destructuring follows VideoData's component order: URL, list position, then id.
                val (videoUrl, position, videoId) = videoData

                ConsoleLog.d("TEST_BIND_CONTENT", "bindVideo: pos=$position")

                with(binding) {
                    // The thumbnail is shown again here and stays visible until the listener sees
                    // the player ready and set to play.
                    makeVisible(imageThumbnail)

                    // A player is taken from the pool only when none is held, and repeat is turned
                    // off so the video plays once.
                    if (videoPlayer == null) {
                        videoPlayer = videoPlayerPool.getPlayerFromPool()
                        videoPlayer?.setRepeatVideo(false)
                    }

                    // The pool can yield no player; binding then stops before anything is
                    // registered or prepared.
                    val currentVideoPlayer = videoPlayer ?: return@bindView

                    // The handler learns which player sits at which position along with the URL
                    // and settings.
                    videoPlaybackHandler?.addVideoPlayerData(VideoPlayerData(currentVideoPlayer, position, videoUrl, videoData.settings))

                    ConsoleLog.d("TEST_BIND_CONTENT", "bindVideo: vp = ${Utils.getVideoPlayerId(currentVideoPlayer)}")

                    // A ViewStub leaves the hierarchy once inflated, so a non-null parent means
                    // first use. Its inflate listener sets videoView before attaching the player.
                    // On later binds videoView already exists and the player is attached directly.
                    if (videoViewStub.parent != null) {
                        with(videoViewStub) {
                            setOnInflateListener { _, view ->
                                val nativeCreatorNudgeVideoLayoutBinding = HorizontalNudgeVideoLayoutBinding.bind(view)
                                videoView = nativeCreatorNudgeVideoLayoutBinding.videoView
                                prepareVideoView(currentVideoPlayer)
                            }
                            inflate()
                        }
                    } else {
                        prepareVideoView(currentVideoPlayer)
                    }

                    // The root view is tagged with the list position taken from VideoData.
                    root.tag = position

                    // The shared listener is attached before prepareVideo so the size and
                    // readiness events of this load are caught.
                    currentVideoPlayer.addAnalyticsListener(listener)
                    currentVideoPlayer.prepareVideo(videoUrl, videoId)
                }
            }
        }

        /**
         * Does nothing until the stub has inflated. When the view later reports its player was
         * removed, cleanup runs with isPlayerRemoved true, so the player is unregistered without
         * being stopped or released here.
         */
        fun prepareVideoView(vp: VideoPlayer) {
            videoView?.let { videoView ->
                videoView.setVideoPlayer(vp)
                videoView.setOnPlayerRemovedCallback {
                    handleViewRecycled(isPlayerRemoved = true)
                }
            }
        }

        /**
         * Binds only the thumbnail, container size, caption and click. It does not take a player,
         * so playback needs a later bindVideo or ensureBindVideo.
         */
        fun bind(post: ThumbnailPostItem, position: Int) {
            uiCell.bindView {
                val binding = this.binding ?: return@bindView

                val media = post.media
                media.imageThumbnail?.let {
                    loadPreviewImageWithPlaceholder(it, binding.imageThumbnail, loadingMedia)
                }

                with(binding) {
                    val containerView = videoViewContainer
                    handleContainerSize(containerView)
                    captionTv.setPadding(0, 0, if (aspectRatioType == AspectRatioType.LANDSCAPE) captionPaddingEnd else 0, 0)
                    captionTv.text = if (post.caption.isNotNullOrBlank()) post.caption else ""
                    root.setOnClickListener { onClickPost.invoke(position) }
                }
            }
        }

        /**
         * One listener per holder, added to each player this holder prepares and removed in
         * handleViewRecycled.
         */
        private val listener = object : AnalyticsListener {
            override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
                super.onVideoSizeChanged(eventTime, videoSize)
                val videoWidth = videoSize.width
                val videoHeight = videoSize.height
                // Example: 1920×1080 gives 1.78, above 1.5, so portrait uses fixed height and
                // landscape zooms. 720×1280 gives 0.56, so portrait zooms and landscape uses fixed
                // width.
                val videoRatio = videoWidth.toFloat() / videoHeight

                videoView?.setResizeMode(
                    if (aspectRatioType == AspectRatioType.PORTRAIT) {
                        if (videoRatio > 1.5f) AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    } else {
                        if (videoRatio > 1.5f) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                )
            }

            override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
                // The thumbnail hides only when the player is both ready and set to play. This
                // callback covers play being requested after the player became ready.
                if (videoPlayer?.playbackState == Player.STATE_READY && playWhenReady) {
                    val binding = uiCell.binding ?: return
                    binding.imageThumbnail?.let {
                        makeGone(it)
                    }
                }
            }

            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                super.onPlaybackStateChanged(eventTime, state)
                // Covers the opposite order, where the player becomes ready after play was already
                // requested.
                if (state == Player.STATE_READY && videoPlayer?.playWhenReady == true) {
                    val binding = uiCell.binding ?: return
                    binding.imageThumbnail?.let {
                        makeGone(it)
                    }
                }
            }
        }

        fun onViewRecycled() {
            handleViewRecycled(isPlayerRemoved = false)
        }

        /**
         * Shows the thumbnail again, unregisters the player from the handler and the listener, and
         * drops the holder's reference, whatever the reason for the call.
         */
        fun handleViewRecycled(isPlayerRemoved: Boolean) {
            ConsoleLog.d("TEST_BIND_CONTENT", "handleViewRecycled $isPlayerRemoved")
            val binding = uiCell.binding
            binding?.imageThumbnail?.let {
                makeVisible(it)
            }

            videoPlayer?.let { videoPlayer ->
                if (!isPlayerRemoved) {
                    videoPlayer.updatePlayback(5)
                    videoPlayer.stop()
                    videoPlayer.releasePlayer()
                }
                videoPlaybackHandler?.removeVideoPlayer(videoPlayer)
                videoPlayer.removeAnalyticsListener(listener)
            }
            // Clearing the field lets the next ensureBindVideo take a fresh player from the pool.
            videoPlayer = null
        }
    }
}
