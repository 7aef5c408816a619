/*
 * Arbitrates a drag between a scrollable child and the nearest enclosing ViewPager2. On each
 * intercept check it finds the pager, and gives up if the child cannot scroll along the pager's
 * axis. Otherwise it claims the touch on down. Once the drag passes the touch slop, it releases or
 * keeps the touch by direction and by whether the child can still scroll that way.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child (a horizontal list or pager) that sits inside a ViewPager2 scrolling
 * the same way. While the child can still scroll in the direction of the gesture, the outer pager
 * is kept from taking the touch; once the child reaches its end, the pager gets it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walked up from the parent on every read. It is null when no ancestor is a ViewPager2, and
     * then nothing is done.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is checked.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) asks about scrolling toward the start:
        // dragging right by 30 gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // The host leaves interception to FrameLayout's default and only changes what its
        // ancestors may intercept.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // Nothing to arbitrate when the child cannot scroll along the pager's axis at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Claimed before the direction is known, so the pager cannot start paging within the
            // slop.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // A gesture mostly across the pager's axis is not the pager's: halve the cross axis
            // so that a diagonal drag still counts as along it.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // Horizontal pager, slop 16: dx 40, dy 15 gives 20 and 15, so the drag is along the
            // axis. dx 40, dy 30 gives 20 and 30, so it is across, and the parents are released.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Across the pager's axis: let the parents handle it.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis: the child keeps it while it can still scroll.
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
