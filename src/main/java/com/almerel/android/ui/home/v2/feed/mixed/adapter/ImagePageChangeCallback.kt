/*
 * Updates a post's image counter and reports page swipes to the view holder's shared interaction
 * listener, keeping the last shown page in the holder's lastPagePosition.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the "n/total" counter of a post's image pager current and reports a swipe to another page
 * (the same page selected again is not a swipe).
 */
internal class ImagePageChangeCallback(
    private val imageViews: PostImageViews,
    private val mediaViewHolder: BaseMediaViewHolder<*>,
    private val position: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(newPosition: Int) {
        // View.getHandler is null while the counter is detached from a window, so no text is
        // posted then; postAtFrontOfQueue runs the update ahead of other queued messages.
        imageViews.imagesCount.handler?.postAtFrontOfQueue {
            // Example: page index 2 of 5 images shows 3/5.
            imageViews.imagesCount.text = "${newPosition + 1}/${imageViews.images.adapter?.itemCount}"
        }
        if (mediaViewHolder.lastPagePosition != newPosition) {
            mediaViewHolder.interactionListener.onSwipeImage(position)
        }
        mediaViewHolder.lastPagePosition = newPosition
    }
}
