/*
 * Keeps an image pager's "n/total" counter matched to the selected page and reports a swipe only
 * when the page actually changes, using the widget's lastPagePosition as memory shared between
 * callbacks.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.ui.home.v2.feed.mixed.adapter.PostImageViews

class ImagePageChangeCallback(
    private val views: PostImageViews,
    private val widget: SinglePostWidgetNormalView,
    private val position: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(newPosition: Int) {
        views.imagesCount.handler.postAtFrontOfQueue {
            // Zero-based page 2 in a five-item adapter shows "3/5".
            views.imagesCount.text = "${newPosition + 1}/${views.images.adapter?.itemCount}"
        }
        // Selecting the page already recorded is not reported as a swipe.
        if (widget.lastPagePosition != newPosition) {
            widget.interactionListener?.onSwipeImage(position)
        }
        widget.lastPagePosition = newPosition
    }
}
