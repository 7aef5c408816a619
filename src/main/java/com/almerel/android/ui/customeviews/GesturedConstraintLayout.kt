/*
 * Reports single and double taps on the whole layout through an ItemClickListener. It does this by
 * feeding every touch event to a GestureDetector before normal dispatch.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.ui.listeners.ItemClickListener

/**
 * A ConstraintLayout that tells a single tap from a double tap anywhere on it, children included:
 * a confirmed single tap calls onClick and a double tap onDoubleTapClick.
 */
class GesturedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var customClickListener: ItemClickListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // Fires only after the double-tap timeout passes without a second tap, so the single tap
        // is reported late.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            customClickListener?.onClick()
            return customClickListener != null
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            customClickListener?.onDoubleTapClick()
            return customClickListener != null
        }
    })

    /**
     * With null, taps are ignored, and touches not taken by a child are no longer kept.
     */
    fun setCustomClickListener(listener: ItemClickListener?) {
        customClickListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event, also those a child handles.
        gestureDetector.onTouchEvent(ev)
        // Children still get the event, so a child's own click listener can fire together with
        // onClick.
        val handled = super.dispatchTouchEvent(ev)
        // With a listener the whole gesture is kept here, so the detector sees it end.
        return handled || customClickListener != null
    }
}
