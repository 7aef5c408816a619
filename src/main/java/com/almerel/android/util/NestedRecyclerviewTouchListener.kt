/*
 * Attached to the inner list, it only watches touches and sets whether the views above may
 * intercept. Interception is blocked from the first touch, decided again on each move from the
 * total distance since that touch, and allowed again when the gesture ends.
 */
package com.almerel.android.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list inside a vertical one: while the inner list is dragged sideways, the outer
 * list is kept from taking over the gesture.
 */
class NestedRecyclerviewTouchListener : RecyclerView.OnItemTouchListener {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Blocking at once keeps the parent from taking the gesture before any direction
                // is known.
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - startX)
                val dy = Math.abs(e.y - startY)
                // A mostly vertical move is handed back to the parent.
                rv.parent?.requestDisallowInterceptTouchEvent(dx >= dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Never intercepts, so the inner list still does its own scrolling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
