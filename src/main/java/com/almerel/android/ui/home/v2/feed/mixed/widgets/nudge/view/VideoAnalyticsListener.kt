/*
 * Watches a widget's player events to resize the video view to the video's dimensions, fade out
 * the thumbnail once the first frame renders, and show a retry view on playback errors. It removes
 * itself from the player on the first frame or on an error, so it stops receiving events after
 * either one.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize
import com.almerel.android.util.fadeOut
import com.almerel.android.util.ui.getVideoHeight

class VideoAnalyticsListener (
    private val updateVideoViewSize : Boolean,
    private val widget : SinglePostWidgetNormalView,
    private val position : Int,
    private val retry: () -> Unit
) : AnalyticsListener {

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        super.onVideoSizeChanged(eventTime, videoSize)
        // When updateVideoViewSize is false, size changes are ignored and the view keeps its
        // height.
        if (updateVideoViewSize) {
            val actualHeightOfVideo = getVideoHeight(
                videoSize.width, videoSize.height,
                widget.uiCell.width,
                widget.maxVideoHeight
            )
            // The view is resized only when the computed height differs from the cell's current
            // height, which avoids a needless relayout.
            if (widget.uiCell.height != actualHeightOfVideo) {
                widget.videoBinding?.videoView?.let { playerView ->
                    widget.updateViewHeight(playerView, actualHeightOfVideo)
                }
            }
        }
    }

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long
    ) {
        widget.videoPlayer?.removeAnalyticsListener(this)
        widget.videoBinding?.imageThumbnail?.fadeOut()
        widget.interactionListener?.onMediaLoaded(position)
        super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        widget.videoPlayer?.removeAnalyticsListener(this)
        super.onPlayerError(eventTime, error)
        widget.viewStubHelper?.show { retry() }
    }
}
