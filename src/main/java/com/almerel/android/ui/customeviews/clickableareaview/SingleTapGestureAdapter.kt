package com.almerel.android.ui.customeviews.clickableareaview

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * This adapter should use when we expect single tap event only.
 * Only single tap. Not long press or scroll from current position.
 */
abstract class SingleTapGestureAdapter: GestureDetector.OnDoubleTapListener {
    /**
     * Gets triggered when single tap occurs
     * @return true if the event is consumed
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Consumes every double-tap callback by default, so subclasses need only override the
        // single tap they care about.
        return true
    }

    /**
     * Gets triggered when a double tap occurs.
     * @return true if the event is consumed
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Gets triggered when an event occurs within a double-tap gesture.
     * @return true if the event is consumed
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }
}
