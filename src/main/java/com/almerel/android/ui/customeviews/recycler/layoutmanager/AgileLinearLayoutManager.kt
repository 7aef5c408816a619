/*
 * Tracks which page of an AgileRecyclerView pager sits nearest the middle of the list and reports
 * it back to that list through four callbacks. Item changes, additions and removals only raise a
 * flag. The next completed layout turns that flag, or the very first layout, into a report. A
 * scroll reaching idle reports the settled page, and starting a smooth scroll reports its target
 * before any movement happens. An offscreen page limit other than the default widens the laid-out
 * area by whole pages on both sides.
 */
package com.almerel.android.ui.customeviews.recycler.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.customeviews.recycler.AgileRecyclerView
import kotlin.math.abs

/**
 * The LinearLayoutManager of an AgileRecyclerView pager. It reports the current item (the one
 * nearest the middle of the list) to the list: after the first layout, after a data set change,
 * when a scroll comes to rest, and as soon as a smooth scroll (a snap) sets off towards its
 * target. setOffscreenPageLimit keeps that many pages laid out on each side.
 */
class AgileLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val recyclerView: AgileRecyclerView,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * At the default value, layout space is left entirely to LinearLayoutManager's own
     * calculation.
     */
    private var offscreenPageLimit = AgileRecyclerView.PAGE_LIMIT_DEFAULT
    /**
     * Stays false until a layout that has at least one child completes, so an empty first pass
     * does not count as the first layout.
     */
    private var firstLayoutDone = false
    /**
     * Set by adapter change callbacks and cleared once a completed layout has reported the
     * resulting position.
     */
    private var dataSetChanged = false

    fun setOffscreenPageLimit(limit: Int) {
        offscreenPageLimit = limit
        // A new limit only takes effect on the next layout pass, so a layout is requested at once.
        requestLayout()
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (offscreenPageLimit == AgileRecyclerView.PAGE_LIMIT_DEFAULT) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            return
        }
        // One page is taken to be the list's inner size along the scroll axis, i.e. the size minus
        // the padding on both ends.
        val pageSize = if (orientation == HORIZONTAL) {
            width - paddingLeft - paddingRight
        } else {
            height - paddingTop - paddingBottom
        }
        // Example: a 1080 px wide horizontal list with no padding and a limit of 2 gets 2160 px of
        // extra space before and after the visible page.
        val extra = pageSize * offscreenPageLimit
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // With no children there is no current page, so both flags stay as they are and the report
        // waits for a later layout.
        val position = currentPosition() ?: return
        if (!firstLayoutDone) {
            firstLayoutDone = true
            // A change that arrived before the first layout is folded into the first-layout
            // report, so it does not fire a second callback.
            dataSetChanged = false
            recyclerView.onCurrentViewFirstLayout(position)
        } else if (dataSetChanged) {
            dataSetChanged = false
            recyclerView.onDataSetChangeChangedPosition(position)
        }
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // Only raises the flag. The new current position is known only once onLayoutCompleted runs
        // after the items are placed.
        dataSetChanged = true
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        dataSetChanged = true
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        dataSetChanged = true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the idle state reports, so dragging and settling produce no intermediate callbacks.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            currentPosition()?.let { recyclerView.onScrollEnd(it) }
        }
    }

    override fun startSmoothScroll(smoothScroller: RecyclerView.SmoothScroller) {
        super.startSmoothScroll(smoothScroller)
        // The target is read right after the scroll starts. A scroller with no target is ignored.
        if (smoothScroller.targetPosition != RecyclerView.NO_POSITION) {
            recyclerView.onScrollAboutToEnd(smoothScroller.targetPosition)
        }
    }

    /**
     * The adapter position of the child nearest the middle of the list, or null with no children.
     */
    private fun currentPosition(): Int? {
        // Centre of the inner area along the scroll axis, i.e. the padding start plus half of the
        // padded size.
        val middle = if (orientation == HORIZONTAL) {
            paddingLeft + (width - paddingLeft - paddingRight) / 2
        } else {
            paddingTop + (height - paddingTop - paddingBottom) / 2
        }
        var best: Int? = null
        var bestDistance = Int.MAX_VALUE
        // Children are walked in child order. Because the comparison is strict, an exact tie keeps
        // the earlier child.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Decorated bounds include item decorations, so a child's centre takes its insets into
            // account.
            val childMiddle = if (orientation == HORIZONTAL) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2
            }
            // Example: with the middle at 540 and child centres at 200 and 900, the distances are
            // 340 and 360, so the first child's adapter position wins.
            val distance = abs(childMiddle - middle)
            if (distance < bestDistance) {
                bestDistance = distance
                best = getPosition(child)
            }
        }
        return best
    }
}
