/*
 * Wraps an INudgeWrapper as a horizontal item-nudge row. bind, visibility changes and recycling
 * are each forwarded to the wrapper. A null wrapper view fails construction with
 * IllegalArgumentException.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData

class MixedFeedGenericItemsHorizontalNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedGenericItemsNudgeData>(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"), interactionListener) {

    init {
        // The root is the wrapper's view, and all five post-info views are null.
        setBaseViews(BaseMixedFeedViews(MixedFeedRootViews(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")), PostInfoViews(null, null, null, null, null)))
    }


    override fun bind(data: MixedFeedGenericItemsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    override fun update(payload: Any, data: MixedFeedGenericItemsNudgeData, position: Int) {
    }

    private var currentPosition = -1

    /**
     * A null item is ignored, so the wrapper only hears about visibility for real data.
     */
    fun onNudgeVisibleChange(data: MixedFeedGenericItemsNudgeData?, position: Int) {
        if(data == null)
            return

        nudgeWrapper.onNudgeVisibleChange(data, position)
    }

    /**
     * The base holder's recycle runs first, then the wrapper releases its own state.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        nudgeWrapper.onViewRecycled()
    }
}
