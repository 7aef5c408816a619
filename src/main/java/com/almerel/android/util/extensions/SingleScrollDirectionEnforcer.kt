/*
 * The touch callbacks record how far the tracked pointer has moved from its first position. The
 * scroll callback reads that offset once, when the list goes from idle to dragging, and stops the
 * list if the drag runs mostly across its scroll axis. Both roles share scrollState and the
 * offsets, so one instance must be added as both kinds of listener to the same list.
 */
package com.almerel.android.util.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Registered as both touch and scroll listener of a list that scrolls one way. When a drag starts
 * that goes more the other way (e.g. mostly sideways on a vertical list), the list stops, so the
 * gesture is left to the nested list that scrolls that way.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> startPointer(e, 0)
            // A new finger becomes the tracked pointer, and the start point moves to it.
            MotionEvent.ACTION_POINTER_DOWN -> startPointer(e, e.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The distance is only tracked until the drag is recognised.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Adding 0.5 before truncating rounds the coordinate to the nearest pixel.
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        return false
    }

    private fun startPointer(e: MotionEvent, index: Int) {
        scrollPointerId = e.getPointerId(index)
        initialTouchX = (e.getX(index) + 0.5f).toInt()
        initialTouchY = (e.getY(index) + 0.5f).toInt()
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val layoutManager = recyclerView.layoutManager ?: return
        val horizontal = layoutManager.canScrollHorizontally()
        val vertical = layoutManager.canScrollVertically()
        // Lists that scroll both ways, or neither, are left alone.
        if (horizontal == vertical) return
        // Example on a vertical list: a drag with dx 30 and dy 10 stops it, while dx 10 and dy 30
        // lets it scroll.
        if ((horizontal && abs(dy) > abs(dx)) || (vertical && abs(dx) > abs(dy))) {
            recyclerView.stopScroll()
        }
    }
}
