/*
 * Makes pager snapping faster by giving PagerSnapHelper its own smooth scroller, which settles on
 * a page when a fling ends.
 */
package com.almerel.android.ui.common.recyclerView

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A PagerSnapHelper that settles on the next page with a quicker, decelerating scroll, capped at
 * MAX_SETTLE_DURATION_MS however far the page is.
 */
class CustomPagerSnapHelper(private val context: Context) : PagerSnapHelper() {

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Without a scroll vector provider no scroller is made, and the snap after a fling is
        // skipped.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val distances = calculateDistanceToFinalSnap(layoutManager, targetView) ?: return
                val dx = distances[0]
                val dy = distances[1]
                // The longer axis sets the duration. A zero distance gives zero time, and then no
                // action is set.
                val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, DecelerateInterpolator())
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 60 ms per inch: at 480 dpi that is 0.125 ms per pixel, so a 1,000 px move takes
                // 125 ms before the cap.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // calculateTimeForDeceleration calls this, so the cap also bounds its input.
                return min(MAX_SETTLE_DURATION_MS, super.calculateTimeForScrolling(dx))
            }
        }
    }

    private companion object {
        const val MILLISECONDS_PER_INCH = 60f
        const val MAX_SETTLE_DURATION_MS = 150
    }
}
