/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the finger has moved sideways past
 * the touch slop, so children that scroll horizontally keep the gesture.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeToRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeRefreshLayout(context, attrs) {

    private var prevX : Float = 0f
    private var touchSlop = 0

    init{
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start x is recorded on each down, and every later move is compared against
                // it rather than against the previous move.
                prevX = MotionEvent.obtain(ev).x
            }

            // Let horizontal drags pass through to children instead of triggering a refresh
            MotionEvent.ACTION_MOVE -> {
                val evX = ev?.x ?: 0f
                val pre= prevX
                // For example, with an 8px slop a 12px sideways move returns false. Only x is
                // checked, so vertical distance plays no part.
                if (Math.abs(evX - pre) > touchSlop) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
