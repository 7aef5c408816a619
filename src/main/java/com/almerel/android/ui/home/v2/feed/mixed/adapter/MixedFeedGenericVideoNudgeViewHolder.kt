package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.GenericVideoWidgetClickListener

/**
 * Wraps an INudgeWrapper as a video nudge row. bind, video binding, volume icon and recycling are
 * delegated to the wrapper. Widget callbacks are translated into InteractionListener calls keyed
 * by position.
 */
class MixedFeedGenericVideoNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedGenericVideoNudgeData>(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"), interactionListener) {


    /**
     * Item clicks report only widgetPosition, so itemPosition and data are dropped. CTA clicks
     * likewise pass only the widget position.
     */
    private val clickListener = object : GenericVideoWidgetClickListener {
        override fun onUnMuteVideo(position: Int) {
            interactionListener.onUnMuteVideo(position)
        }

        override fun onMuteVideo(position: Int) {
            interactionListener.onMuteVideo(position)
        }

        override fun onClickItem(data: MixedFeedNudgeData, itemPosition: Int, widgetPosition: Int) {
            interactionListener.onClickVideoNudge(widgetPosition)
        }

        override fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int) {
            interactionListener.onClickVideoNudgeCta(widgetPosition)
        }
    }

    override fun bind(data: MixedFeedGenericVideoNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * Lets the caller bind a given VideoData even when the row was already bound with its nudge
     * data.
     */
    override fun ensureBindVideo(videoData: VideoData) {
        nudgeWrapper.ensureBindVideo(videoData)
    }

    /**
     * Payloads are ignored, so a mute or data change needs setVideoVolumeIcon or a full bind.
     */
    override fun update(payload: Any, data: MixedFeedGenericVideoNudgeData, position: Int) {}

    /**
     * The wrapper is recycled before the base holder, the reverse of the horizontal items holder.
     */
    override fun onViewRecycled() {
        nudgeWrapper.onViewRecycled()
        super.onViewRecycled()
    }

    fun setVideoVolumeIcon(isMute: Boolean) {
        nudgeWrapper.setVideoVolumeIcon(isMute)
    }

}
