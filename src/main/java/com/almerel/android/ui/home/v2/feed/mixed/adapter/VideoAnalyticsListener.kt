/*
 * Reacts to a feed cell's player. A size change may resize the player view; the first rendered
 * frame or an error detaches the listener from the holder's player.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.util.fadeOut
import com.almerel.android.util.ui.getVideoHeight
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize

/**
 * One-shot listener of a post's video, as the single-post widget has: it sizes the player to the
 * video, fades the thumbnail out on the first frame, and offers a retry on a playback error.
 */
internal class VideoAnalyticsListener(
    private val updateVideoViewSize: Boolean,
    private val position: Int,
    private val baseMediaViewHolder: BaseMediaViewHolder<*>,
    private val retry: () -> Unit,
) : AnalyticsListener {

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        super.onVideoSizeChanged(eventTime, videoSize)
        // Only callers that ask for it get resizing. The height comes from the video's pixel size,
        // the item's current width and the holder's maxVideoHeight cap.
        if (updateVideoViewSize) {
            val itemView = baseMediaViewHolder.itemView
            val height = getVideoHeight(videoSize.width, videoSize.height, itemView.width, baseMediaViewHolder.maxVideoHeight)
            // updateViewHeight is called inside with(baseMediaViewHolder), so it resolves as a
            // member extension of the holder.
            baseMediaViewHolder.videoBinding?.videoView?.let { playerView ->
                with(baseMediaViewHolder) { playerView.updateViewHeight(height) }
            }
        }
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        // Removing itself here means later frames from the same player do not repeat the fade or
        // the loaded event.
        baseMediaViewHolder.videoPlayer?.removeAnalyticsListener(this)
        baseMediaViewHolder.videoBinding?.imageThumbnail?.fadeOut()
        // position is the value captured when the listener was made, not the holder's current
        // adapter position.
        baseMediaViewHolder.interactionListener.onMediaLoaded(position)
        super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        // The listener detaches before showing the retry stub, so one error yields one stub; retry
        // is the stub's action.
        baseMediaViewHolder.videoPlayer?.removeAnalyticsListener(this)
        super.onPlayerError(eventTime, error)
        baseMediaViewHolder.viewStubHelper?.show { retry() }
    }
}
