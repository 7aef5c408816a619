/*
 * Shows a nudge component as a feed item. The wrapper's view becomes the holder root and its base
 * views, and binding is handed entirely to the wrapper with the data and position. Construction
 * throws IllegalArgumentException when the wrapper has no view.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.ui.common.nudge.components.INudgeWrapper
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData

class MixedFeedCollectionsNudgeViewHolder(
  private val nudgeWrapper: INudgeWrapper,
  private val interactionListener: InteractionListener
) : BaseMixedFeedViewHolder<MixedFeedCollectionsNudgeData>(
  nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null"),
  interactionListener,
) {

  init {
    setBaseViews(
      BaseMixedFeedViews(
        rootViews = MixedFeedRootViews(
          rootView = nudgeWrapper.view ?: throw IllegalArgumentException("Root View Cannot be null")
        ),
        postInfoViews = PostInfoViews(null, null, null, null, null)
      )
    )
  }

  override fun bind(data: MixedFeedCollectionsNudgeData, position: Int) {
    nudgeWrapper.nudgeBind(data, position)
  }

  /**
   * Partial payload updates change nothing here.
   */
  override fun update(payload: Any, data: MixedFeedCollectionsNudgeData, position: Int) {
    // No Op
  }
}
