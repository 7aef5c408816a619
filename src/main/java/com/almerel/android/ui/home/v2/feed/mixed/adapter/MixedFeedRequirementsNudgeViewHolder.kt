/*
 * Hosts a nudge view that INudgeWrapper supplies and passes binding straight to nudgeBind, while
 * update does nothing. Construction throws IllegalArgumentException when the wrapper's view is
 * null. That view is read twice, once for the base class and once for the root views, and each
 * read is checked.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedRequirementsNudgeData

class MixedFeedRequirementsNudgeViewHolder(
    private val interactionListener: InteractionListener,
    private val nudgeWrapper: INudgeWrapper
) : BaseMixedFeedViewHolder<MixedFeedRequirementsNudgeData>(
    nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
    interactionListener
) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(
                    nudgeWrapper.view
                        ?: throw IllegalArgumentException("Root View Cannot be null")
                ),
                PostInfoViews(null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedRequirementsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    override fun update(payload: Any, data: MixedFeedRequirementsNudgeData, position: Int) {

    }
}
