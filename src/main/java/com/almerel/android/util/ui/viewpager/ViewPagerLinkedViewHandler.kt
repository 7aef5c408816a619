/*
 * Fades a linked view in whenever the pager selects a page and fades it out once no page has been
 * selected for two seconds. attach and detach register and unregister the page callback, and
 * callers are expected to pair them.
 */
package com.almerel.android.util.ui.viewpager

import android.view.View

import androidx.viewpager2.widget.ViewPager2

private const val ANIM_DURATION = 400L
private const val HIDE_DELAY = 2000L

class ViewPagerLinkedViewHandler(
    private val viewPager: ViewPager2,
    linkedView: View,
) {
    private val showView = Runnable { linkedView.fadeIn() }
    private val hideView = Runnable { linkedView.fadeOut() }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            showView.run()

            // Removing the pending hide before posting it again restarts the countdown, so quick
            // swipes keep the view shown.
            viewPager.removeCallbacks(hideView)
            viewPager.postDelayed(hideView, HIDE_DELAY)
        }
    }

    fun attach() =
        viewPager.registerOnPageChangeCallback(
            pageChangeCallback
        )

    fun detach() =
        viewPager.unregisterOnPageChangeCallback(
            pageChangeCallback
        )

    private fun View.fadeIn() = animateAlpha(1f)

    private fun View.fadeOut() = animateAlpha(0f)

    private fun View.animateAlpha(
        alpha: Float,
    ) {
        animate()
            .setDuration(ANIM_DURATION)
            .alpha(alpha)
            .start()
    }
}
