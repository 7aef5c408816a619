/*
 * Handles left and right taps on a nudge's image carousel by scrolling to the previous or next
 * media item, wrapping around at the ends. Other gestures keep the behaviour of
 * NudgeImageListenerAdapter.
 */
package com.almerel.android.ui.feeds.adapter

import com.almerel.android.ui.feeds.listener.NudgeImageListenerAdapter
import com.almerel.android.ui.home.model.MixedFeedMultiClickImageNudgeData
import com.almerel.android.util.extensions.getRecyclerView

internal class NudgeFeedImageListener(
    private val feedData: MixedFeedMultiClickImageNudgeData,
    private val holder: FeedsAdapter.NudgeFeedViewHolder
) : NudgeImageListenerAdapter() {

    override fun onLeftClick(position: Int) {
        // With 4 media items, position 0 wraps to 3 and position 3 goes to 2.
        val prevPosition = if (position > 0) (position - 1) % feedData.mediaList.size else feedData.mediaList.size - 1
        holder.binding.imgList.getRecyclerView().smoothScrollToPosition(prevPosition)
    }

    override fun onRightClick(position: Int) {
        val nextPosition = (position + 1) % feedData.mediaList.size
        holder.binding.imgList.getRecyclerView().smoothScrollToPosition(nextPosition)
    }
}
