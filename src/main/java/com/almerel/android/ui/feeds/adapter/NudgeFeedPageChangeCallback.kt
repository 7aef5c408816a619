/*
 * Each time a page of a nudge's pager is selected, the pager's root view is recoloured to the
 * nudge's fixed bgColor. Unlike the image-post callback, this one keeps no page state and notifies
 * no listener.
 */
package com.almerel.android.ui.feeds.adapter

import androidx.viewpager2.widget.ViewPager2

import com.almerel.android.ui.home.animation.animateBackgroundColorChange
import com.almerel.android.ui.home.model.MixedFeedMultiClickImageNudgeData

internal class NudgeFeedPageChangeCallback(
    private val feedData: MixedFeedMultiClickImageNudgeData,
    private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Update background color
        val bgColor = feedData.bgColor
        pager.rootView.animateBackgroundColorChange(bgColor, 100L)
    }
}
