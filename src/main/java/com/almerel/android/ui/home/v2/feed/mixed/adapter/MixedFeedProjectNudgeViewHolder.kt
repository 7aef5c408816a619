/*
 * Shows a projects nudge by handing its layout and binding to an INudgeWrapper. The wrapper's view
 * becomes the item root, and bind passes the data and position straight to the wrapper.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData

/**
 * Construction throws IllegalArgumentException when the wrapper's view is null, because the holder
 * needs a non-null root view.
 */
class MixedFeedProjectNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedProjectsNudgeData>(
        nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
        interactionListener
    ) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")),
                PostInfoViews(null, null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedProjectsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * The payload is not read, so the wrapper keeps its last bound state.
     */
    override fun update(payload: Any, data: MixedFeedProjectsNudgeData, position: Int) {
    }

}
