/*
 * Displays a single-post nudge through the INudgeWrapper, whose view is the holder root; a null
 * view throws IllegalArgumentException. Bind, update, recycling and video binding are forwarded to
 * the wrapper.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData

class MixedFeedPostNudgeViewHolder(
    private val nudgeWrapper: INudgeWrapper,
    private val interactionListener: InteractionListener
) : BaseMixedFeedViewHolder<MixedFeedSinglePostNudgeData>(
    nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
    interactionListener
) {
    init {
        // Registers base views with the wrapper view as root and every post-info view passed as
        // null.
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(
                    rootView = nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
                ),
                postInfoViews = PostInfoViews(null, null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedSinglePostNudgeData, position: Int) {
        nudgeWrapper.nudgeBind(data, position)
    }

    override fun update(payload: Any, data: MixedFeedSinglePostNudgeData, position: Int) {
        nudgeWrapper.nudgeUpdate(data, position)
    }

    override fun onViewRecycled() {
        // The base class recycles first, then the wrapper releases its own state.
        super.onViewRecycled()
        nudgeWrapper.onViewRecycled()
    }

    override fun ensureBindVideo(videoData: VideoData) {
        // The base class binds the video first, and the wrapper then gets the same VideoData.
        super.ensureBindVideo(videoData)
        nudgeWrapper.ensureBindVideo(videoData)
    }
}
