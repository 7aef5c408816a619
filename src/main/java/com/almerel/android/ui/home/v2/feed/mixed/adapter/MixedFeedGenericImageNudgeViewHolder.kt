/*
 * Wraps an INudgeWrapper as a mixed-feed row for image nudges. The wrapper's view is the item
 * root, and bind hands the data and position to nudgeWrapper.nudgeBind.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData

class MixedFeedGenericImageNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedGenericImageNudgeData>(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"), interactionListener) {

    init {
        // Only the root view is registered with the base class. All PostInfoViews slots are null
        // because this row is drawn entirely by the wrapper.
        setBaseViews(BaseMixedFeedViews(MixedFeedRootViews(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")), PostInfoViews(null, null, null, null, null)))
    }

    override fun bind(data: MixedFeedGenericImageNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * Payload updates are ignored, so a partial change is not shown until the next full bind.
     */
    override fun update(payload: Any, data: MixedFeedGenericImageNudgeData, position: Int) {
    }
}
