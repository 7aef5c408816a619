/*
 * Shows an AdData item in an AdContainerView in the mixed feed. bind sets the data and registers
 * visibility tracking, which reports time spent to the InteractionListener; update pushes new data
 * without registering tracking again. Video binding and nudge visibility changes are forwarded to
 * the ad view.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.ads.AdContainerView
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.common.components.track.VisibilityCallback
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase

class MixedFeedAdViewHolder(
    private val adView: AdContainerView,
    private val interactionListener: InteractionListener,
    private val trackConfiguration: TrackConfiguration,
    private val observer: ScreenLifeCycleObserver
) : BaseMixedFeedViewHolder<AdData>(adView, interactionListener) {

    override fun bind(data: AdData, position: Int) {
        bindAd(data, position)
    }

    /**
     * The payload is ignored, so every partial update just refreshes the ad view with the current
     * data and position.
     */
    override fun update(payload: Any, data: AdData, position: Int) {
        adView.updateData(data, position)
    }

    private fun bindAd(data: AdData, position: Int) {
        with(adView) {
            setData(data, position)
            track(
                object : VisibilityCallback {
                    // Left empty, so only time spent is reported from tracking.
                    override fun onVisibleInScreen() {
                    }

                    override fun onTimeSpent(timeInMs: Long) {
                        // The explicit type argument fixes T to MixedFeedBase, and AdData is
                        // passed as a subtype.
                        interactionListener.onTrackTimeSpent<MixedFeedBase>(data, position, timeInMs)
                    }
                },
                trackConfiguration,
                observer
            )
        }
    }

    override fun ensureBindVideo(videoData: VideoData) {
        adView.ensureBindVideo(videoData)
    }

    fun onNudgeVisibleChange(data: AdData?, position: Int) {
        // A null item returns early, so the ad view only ever receives non-null data.
        data ?: return
        adView.onNudgeVisibleChange(data, position)
    }

}
