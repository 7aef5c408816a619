/*
 * Wraps an INudgeWrapper as a mixed-feed row for grid-style item nudges. The wrapper's view
 * becomes the item root, and bind delegates to nudgeWrapper.nudgeBind.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData

class MixedFeedGenericItemsGridNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedGenericItemsNudgeData>(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"), interactionListener) {

    init {
        // Construction throws IllegalArgumentException if the wrapper has no view. Every post-info
        // slot is null, so only the root is known to the base holder.
        setBaseViews(BaseMixedFeedViews(MixedFeedRootViews(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")), PostInfoViews(null, null, null, null, null)))
    }

    override fun bind(data: MixedFeedGenericItemsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * Does nothing with payloads. A change reaches the screen only through bind.
     */
    override fun update(payload: Any, data: MixedFeedGenericItemsNudgeData, position: Int) {
    }


}
