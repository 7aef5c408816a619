/*
 * Handles gestures on an image post's media carousel. A single tap goes to the holder with the
 * media index. Double taps and the first scale change go to the adapter's listener with the post
 * position given at construction. Left and right taps scroll the carousel to the neighbouring
 * media item and wrap around at the ends. Press-hold and press-release are ignored.
 */
package com.almerel.android.ui.feeds.adapter

import com.almerel.android.ui.feeds.listener.FeedImageListener
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.extensions.getRecyclerView

internal class ImageFeedImageListener(
    private val holder: FeedsAdapter.ImageFeedViewHolder,
    private val feedData: MixedFeedData,
    private val adapter: FeedsAdapter,
    private val position: Int
) : FeedImageListener {

    override fun onPressHold(position: Int) {
        // ignore
    }

    override fun onPressRelease(position: Int) {
        // ignore
    }

    /**
     * Here the position parameter is the media index, and it shadows the constructor's post
     * position that onDoubleClick and onScaleChangedOnce use.
     */
    override fun onClick(position: Int) {
        holder.onItemClick(feedData, position)
    }

    override fun onDoubleClick() {
        adapter.interactionListener.onDoubleTapLike(position)
    }

    override fun onLeftClick(position: Int) {
        // With 3 media items, position 0 wraps back to 2 and position 2 goes to 1.
        val prevPosition = if (position > 0) (position - 1) % feedData.mediaList.size else feedData.mediaList.size - 1
        holder.binding.imgList.getRecyclerView().smoothScrollToPosition(prevPosition)
    }

    override fun onRightClick(position: Int) {
        // With 3 media items, position 2 wraps to 0 and position 0 goes to 1.
        val nextPosition = (position + 1) % feedData.mediaList.size
        holder.binding.imgList.getRecyclerView().smoothScrollToPosition(nextPosition)
    }

    override fun onScaleChangedOnce() {
        adapter.interactionListener.onScaleChangedOnce(position)
    }
}
