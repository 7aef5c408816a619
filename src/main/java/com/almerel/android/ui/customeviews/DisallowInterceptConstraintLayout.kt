/*
 * Keeps a gesture that starts on this layout from being taken by scrolling ancestors.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose touches its parents may not take over: from the down event until the
 * gesture ends, the parents (a scrolling sheet or list) are asked not to intercept.
 */
class DisallowInterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Because actionMasked is used, a second finger's pointer events neither claim nor
            // release the gesture. The request travels up through every ancestor.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        // The event still reaches children as usual.
        return super.dispatchTouchEvent(ev)
    }
}
