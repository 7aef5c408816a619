/*
 * Shows a single video nudge with a title, subtitle, action button and a looping video whose
 * thumbnail covers the player until playback starts. bind runs inside uiCell.bindView, sizes the
 * video container from the first item's media aspect ratio, loads the thumbnail and hands a
 * VideoData to handleVideoBind. handleVideoBind takes a player from the pool if none is held,
 * wires the mute button, registers the player with the playback handler, attaches it to the view
 * and prepares it. The analytics listener hides the thumbnail once the player is ready and
 * playing, and picks the resize mode from the video size. videoPlayer is the shared state: it is
 * non-null while a player is bound, and recycling clears it after releasing or detaching the
 * player.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.almerel.android.databinding.MixedFeedGenericVidoeNudgeLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.domain.model.explore.AspectRatioType
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.GenericVideoAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.GenericVideoWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.handleImageFittingWidthOrHeight
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer

private const val TAG = "GenericVideoWidget"
private const val MAX_CROP_ASPECT_RATIO = 1.4f

class GenericVideoWidget(
    private val uiCell: GenericVideoAsyncUiCell,
    val videoPlayerPool: VideoPlayerPool,
    val videoPlaybackHandler: VideoPlaybackHandler?,
    private val loadingMedia: Drawable,
) : Widget<MixedFeedGenericVideoNudgeData, GenericVideoWidgetClickListener> {

    private val baseWidget = BaseWidget(WidgetViews(rootView = uiCell.rootView, titleView = null, viewAllBtn = null))
    /**
     * Width available to the video: the screen width minus spacing_16x, computed once in init.
     * Example: 1080 px minus a 64 px spacing gives 1016.
     */
    private val videoWidth: Float
    internal var videoPlayer: VideoPlayer? = null

    init {
        videoWidth = (getScreenWidth(uiCell.rootView.context) - uiCell.rootView.context.getDimension(R.attr.spacing_16x))
    }

    /**
     * Registered on each player in handleVideoBind and removed again in handleViewRecycled.
     */
    private val listener = object : AnalyticsListener {
        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            super.onVideoSizeChanged(eventTime, videoSize)
            // Example: a 1920 x 1080 video gives about 1.78, which is above 1.4, so it is zoomed;
            // a square 1080 x 1080 video gives 1.0 and fills the width.
            val aspectRatio = videoSize.width.toFloat() / videoSize.height.toFloat()
            ConsoleLog.d("GenericVideoWidget", "video size changed $aspectRatio")
            // videos wider than the container ratio are zoomed, others fill the width
            uiCell.binding?.videoView?.resizeMode = if (aspectRatio > 1.4f) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }
        }

        // Readiness and playWhenReady can change in either order, so this callback and
        // onPlaybackStateChanged each check the other condition; the thumbnail is hidden by
        // whichever event completes the pair.
        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
            if (videoPlayer?.playbackState == Player.STATE_READY && playWhenReady) {
                ConsoleLog.d("GenericVideoWidget", "onPlayWhenReadyChanged: its ready")
                uiCell.binding?.imageThumbnail?.makeGone()
            }
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            super.onPlaybackStateChanged(eventTime, state)
            if (state == Player.STATE_READY && videoPlayer?.playWhenReady == true) {
                ConsoleLog.d("GenericVideoWidget", "onPlaybackStateChanged: its ready")
                uiCell.binding?.imageThumbnail?.makeGone()
            }
        }
    }

    /**
     * A player is only bound when none is held, so calling this again does not re-prepare a video
     * that is already set up; the volume icon is refreshed either way when a playback handler
     * exists.
     */
    override fun ensureBindVideo(videoData: VideoData, listener: GenericVideoWidgetClickListener) {
        ConsoleLog.d("GenericVideoWidget", "ensureBindVideo $videoData $videoPlayer")
        if (videoPlayer == null) {
            handleVideoBind(videoData, listener)
        }
        videoPlaybackHandler?.let {
            // set the video volume icon
            setVideoVolumeIcon(videoPlaybackHandler.isAudioMuted())
        }
    }

    /**
     * @param position position of the item in the list
     */
    override fun bind(data: MixedFeedGenericVideoNudgeData, position: Int, listener: GenericVideoWidgetClickListener) {
        uiCell.bindView {
            val binding = this.binding ?: return@bindView
            handleBasicInfo(binding, data, position, listener)
            // Only the first item is shown; with no item or no media, the texts and button are
            // still set but the video part is left as it was.
            val item = data.items.getOrNull(0) ?: return@bindView
            val media = item.media ?: return@bindView

            // Falls back to 1.4 when either dimension is missing. Example: 1280 x 720 gives about
            // 1.78, which with a 1016 px video width gives a height of 571; the fallback gives
            // 725.
            val aspectRatio = if (
                media.width > 0 && media.height > 0
            ) {
                media.width.toFloat() / media.height.toFloat()
            } else 1.4f

            val viewHeight = (videoWidth / aspectRatio).toInt()
            ConsoleLog.d("GenericVideoWidget", "bind $viewHeight $videoWidth $aspectRatio")
            ConsoleLog.d("GenericVideoWidget", "container aspect ratio $aspectRatio")

            // All sizing, thumbnail loading and video binding happen inside this block, so none of
            // them run without a playback handler.
            videoPlaybackHandler?.let {
                // set the video volume icon
                setVideoVolumeIcon(videoPlaybackHandler.isAudioMuted())
                updateViewHeight(binding.videoViewContainer, viewHeight)
                binding.imageThumbnail.apply {
                    this.aspectRatio = aspectRatio
                    handleImageFittingWidthOrHeight(aspectRatio, AspectRatioType.LANDSCAPE, 1.4f, this)
                }
                binding.imageThumbnail.loadMixedFeedImage(media.imageThumbnail ?: "", loadingMedia)
                VideoData(
                    videoId = data.id,
                    position = position,
                    videoUrl = media.url,
                ).apply {
                    handleVideoBind(this, listener)
                }
            }
        }
    }

    /**
     * Refreshes only the texts, button and click listeners; the video, thumbnail and player are
     * left untouched.
     */
    fun update(payload: Any, data: MixedFeedGenericVideoNudgeData, position: Int, widgetClickListener: GenericVideoWidgetClickListener) {
        uiCell.binding?.apply {
            handleBasicInfo(this, data, position, widgetClickListener)
        }
    }

    private fun handleBasicInfo(binding: MixedFeedGenericVidoeNudgeLayoutBinding, data: MixedFeedGenericVideoNudgeData, position: Int, widgetClickListener: GenericVideoWidgetClickListener) {
        setText(binding.title, data.title)
        val item = data.items.firstOrNull() ?: return
        setText(binding.subtitle, item.title)
        binding.actionButton.setText(item.deeplink, item.cta)
        binding.videoViewContainer.setOnClickListener {
            // -1 is passed as the item index for a tap on the video area.
            widgetClickListener.onClickItem(data, -1, position)
        }
        binding.actionButton.setOnClickListener {
            widgetClickListener.onClickWidgetDeeplink(data, position)
        }
    }

    private fun handleVideoBind(videoData: VideoData, widgetClickListener: GenericVideoWidgetClickListener) {
        uiCell.bindView {
            val binding = this.binding ?: return@bindView
            val (id, position, url) = videoData
            // The thumbnail is shown again on every bind; the analytics listener hides it once the
            // player is ready and playing.
            binding.imageThumbnail.makeVisible()
            // An already held player is reused; a new one from the pool is set to repeat.
            if (videoPlayer == null) {
                videoPlayer = videoPlayerPool.getPlayerFromPool()
                videoPlayer?.setRepeatVideo(true)
            }
            val player = videoPlayer ?: return@bindView
            // The toggle reads the player's current mute state, shows the icon for the new state,
            // sets the volume and notifies the click listener, then tells the playback handler the
            // resulting state.
            binding.videoVolume.setOnClickListener {
                if (player.isMuted()) {
                    setVideoVolumeIcon(false)
                    player.setVolume(1f)
                    widgetClickListener.onUnMuteVideo(position)
                } else {
                    setVideoVolumeIcon(true)
                    player.setVolume(0f)
                    widgetClickListener.onMuteVideo(position)
                }
                videoPlaybackHandler?.onVideoVolumeChanged(player.isMuted())
            }
            ConsoleLog.d("GenericVideoWidget", "prepareVideoView $player")
            // Registers the player with its position and id so the playback handler can control
            // it.
            videoPlaybackHandler?.addVideoPlayerData(
                VideoPlayerData(
                    videoPlayer = player,
                    position = position,
                    id = id,
                    settings = videoData.settings,
                ),
            )
            prepareVideoView(player)
            binding.root.tag = position
            // The analytics listener is added before prepareVideo so that size and state changes
            // from preparing this video reach it.
            player.addAnalyticsListener(listener)
            player.prepareVideo(id, url)
        }
    }

    internal fun prepareVideoView(vp: VideoPlayer) {
        ConsoleLog.d("GenericVideoWidget", "prepareVideoView $vp")
        uiCell.binding?.videoView?.apply {
            setVideoPlayer(vp)
            // Lets the view report that its player was taken away, so that this widget unregisters
            // the player and drops its reference.
            setOnPlayerRemovedCallback {
                handleViewRecycled(alreadyRemoved = true)
            }
        }
    }

    override fun onViewRecycled() {
        handleViewRecycled()
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        ConsoleLog.d("GenericVideoWidget", "setVideoVolumeIcon $isMute")
        uiCell.binding?.videoVolume?.setIcon(if (isMute) KoloIcon.IC_MUTE_BORDER else KoloIcon.IC_UNMUTE_BORDER)
    }

    // when the player was already taken away from the view it is only detached, not stopped or released
    private fun handleViewRecycled(alreadyRemoved: Boolean = false) {
        // The thumbnail is made visible first so the view is covered once the player goes.
        // Playback is then updated, stopped and released before the player is removed from the
        // handler and loses the listener.
        uiCell.binding?.imageThumbnail?.makeVisible()
        videoPlayer?.let { player ->
            if (!alreadyRemoved) {
                player.updatePlayback(5)
                player.stop()
                player.releasePlayer()
            }
            videoPlaybackHandler?.removeVideoPlayer(player)
            player.removeAnalyticsListener(listener)
        }
        // Cleared in every case so the next bind or ensureBindVideo takes a fresh player from the
        // pool.
        videoPlayer = null
    }

    private fun updateViewHeight(view: View, viewHeight: Int) {
        // Skipped when either the measured height or the requested height already matches, which
        // avoids a needless layout pass.
        if (view.height == viewHeight || view.layoutParams.height == viewHeight) return
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            height = viewHeight
        }
    }

    /**
     * The view is hidden when the text is null or blank.
     */
    private fun setText(textView: KoloTextView, text: String?) {
        textView.text = text
        textView.isVisible = text.isNotNullOrBlank()
    }

    /**
     * The button only shows when both its label and its deeplink are non-blank.
     */
    private fun KoloButtonV2.setText(deeplink: String?, text: String?) {
        this.text = text ?: ""
        isVisible = text.isNotNullOrBlank() && deeplink.isNotNullOrBlank()
    }

    // BaseWidget overrides
    override fun hide() = baseWidget.hide()
    /**
     * These members forward to baseWidget, which was built with only the root view.
     */
    override fun setTitle(title: Int) = baseWidget.setTitle(title)
    override fun setTitle(title: String?) = baseWidget.setTitle(title)
    override fun setUpViewAllButton(data: MixedFeedNudgeData, deeplink: String?, position: Int, widgetClickListener: WidgetClickListener) =
        baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    override fun show() = baseWidget.show()
    override fun update(data: MixedFeedGenericVideoNudgeData, position: Int) = baseWidget.update(data, position)
    override val rootView: View get() = baseWidget.rootView
    override val views: WidgetViews get() = baseWidget.views
}
