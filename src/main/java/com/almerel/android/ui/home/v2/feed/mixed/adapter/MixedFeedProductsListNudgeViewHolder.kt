/*
 * Displays a products-list nudge by forwarding bind to the INudgeWrapper, whose view must be
 * non-null or construction throws IllegalArgumentException; payload updates do nothing here.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData

class MixedFeedProductsListNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) : BaseMixedFeedViewHolder<MixedFeedProductsNudgeData>(
    nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
    interactionListener
) {
    init {
        // Base views use the wrapper view as root, with every post-info view null.
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(
                    rootView = nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
                ),
                postInfoViews = PostInfoViews(null, null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedProductsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    override fun update(payload: Any, data: MixedFeedProductsNudgeData, position: Int) {
    }
}
