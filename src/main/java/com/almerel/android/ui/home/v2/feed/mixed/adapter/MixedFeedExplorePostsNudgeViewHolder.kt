/*
 * Shows an explore-posts nudge in the mixed feed by handing binding, recycling and visibility
 * events to an INudgeWrapper that supplies the holder's view. Construction throws
 * IllegalArgumentException when the wrapper has no view, because that view becomes the holder's
 * root.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData

class MixedFeedExplorePostsNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedExplorePostsNudgeData>(
        nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
        interactionListener
    ) {

    init {
        // The wrapper's view is read a second time for the base views; all PostInfoViews slots are
        // null, as the nudge shows no post text or counts.
        val view = nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(view),
                postInfoViews = PostInfoViews(null, null, null, null, null),
            )
        )
    }

    override fun bind(data: MixedFeedExplorePostsNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    /**
     * Base cleanup runs first, then the wrapper is notified of the recycle.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        nudgeWrapper.onViewRecycled()
    }

    /**
     * Forwards visibility changes of the nudge to the wrapper.
     */
    fun onNudgeVisibleChange(data: MixedFeedExplorePostsNudgeData?, position: Int) {
        // A null item is dropped, so the wrapper only receives visibility changes that come with
        // nudge data.
        data?.let {
            nudgeWrapper.onNudgeVisibleChange(it, position)
        }
    }

    override fun update(payload: Any, data: MixedFeedExplorePostsNudgeData, position: Int) {
        // No-op
        // Default case, we don't need to update anything
    }

}
