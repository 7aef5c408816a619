/*
 * Extends the Material bottom sheet behavior so that a cancelable sheet hides itself on an outside
 * touch.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Hides the bottomsheet when it is cancelable and a touch goes down outside of it
 * while it is expanded or collapsed.
 */
class AutoCloseBottomSheetBehavior<V : View>(
    context: Context, attrs: AttributeSet?
) : BottomSheetBehavior<V>(context, attrs) {
    /**
     * False by default, so outside touches are ignored until the caller turns this on.
     */
    var isCancelable = false

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (
            this.isCancelable
            && event.action == MotionEvent.ACTION_DOWN
            && (state == STATE_EXPANDED || state == STATE_COLLAPSED)
        ) {
            // The hit test uses the sheet's global visible rectangle and the touch's raw
            // coordinates.
            val outRect = Rect()
            child?.getGlobalVisibleRect(outRect)
            val outside = !outRect.contains(event.rawX.toInt(), event.rawY.toInt())
            if (outside) {
                state = STATE_HIDDEN
            }
        }
        // Hiding the sheet does not consume the event, because the parent behavior still decides
        // whether to intercept.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
