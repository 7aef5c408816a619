/*
 * Displays a multi-image nudge by handing binding to the INudgeWrapper, whose view becomes the
 * holder's root; construction throws IllegalArgumentException if that view is null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData

class MixedFeedImageV2ViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) : BaseMixedFeedViewHolder<MixedFeedGenericMultiImageNudgeData>(
    nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
    interactionListener
) {
    override fun bind(data: MixedFeedGenericMultiImageNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * Payload updates are deliberately a no-op; only a full bind changes the nudge.
     */
    override fun update(payload: Any, data: MixedFeedGenericMultiImageNudgeData, position: Int) {
    }
}
