/*
 * When the user moves to another page of an image post's media pager, this recolours the pager's
 * root view to match the post. It reports a swipe to the listener only when the media index
 * actually changed, and the holder keeps the last index between calls.
 */
package com.almerel.android.ui.feeds.adapter

import androidx.viewpager2.widget.ViewPager2

import com.almerel.android.ui.home.animation.animateBackgroundColorChange
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData

internal class ImageFeedPageChangeCallback(
    private val feedData: MixedFeedData,
    private val pager: ViewPager2,
    private val holder: FeedsAdapter.ImageFeedViewHolder,
    private val adapter: FeedsAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Update background color
        val bgColor: Int = (feedData as? MixedFeedPostData)?.bgColor
            ?: (feedData as? MixedFeedPromotedPostData)?.bgColor
            ?: 0

        // The colour is a plain post's or promoted post's bgColor; any other feed type falls back
        // to 0.
        pager.rootView.animateBackgroundColorChange(bgColor, 100L)

        // If the page selected is the one already stored, no swipe is reported.
        if (holder.currentMediaPosition != position) {
            adapter.interactionListener.onSwipeImage(holder.layoutPosition)
        }
        // This is stored after the comparison so that the next selection is checked against this
        // page.
        holder.currentMediaPosition = position
    }
}
