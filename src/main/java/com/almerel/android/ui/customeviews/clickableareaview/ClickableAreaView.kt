/*
 * Shows an image and turns single taps into callbacks: a tap inside a registered rectangle runs
 * that rectangle's function, otherwise the tap listener learns whether the tap fell in the left or
 * right half. Every touch goes through the touch listener into a GestureDetector, whose double-tap
 * listener receives confirmed single taps and checks the area map before falling back to the tap
 * listener.
 */
package com.almerel.android.ui.customeviews.clickableareaview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.almerel.android.photoview.OnViewTapListener

/**
 * 1. You can set view tap callback to get notified when view gets tapped.
 * 2. You want to get tap callback for [rectF] section then call [addAreaMap] and get callback.
 */
class ClickableAreaView: AppCompatImageView {
    private var viewTapListener: OnViewTapListener? = null
    /**
     * Keys are compared by value, so adding a RectF equal to an existing key replaces its
     * callback, and iteration follows insertion order. Rects must be in the view's own
     * coordinates, because taps are tested with the MotionEvent x and y.
     */
    private var clickableAreaMap = mutableMapOf<RectF, () -> Unit>()
    private val gestureDetector: GestureDetector

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    init {
        /**
         *  For atleast SimpleOnGestureListener
         */
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {})
        // onSingleTapConfirmed is delivered only to this double-tap listener, and only after the
        // double-tap timeout passes without a second tap.
        gestureDetector.setOnDoubleTapListener(object: SingleTapGestureAdapter() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                var handled = false
                val x = e.x
                val y = e.y

                clickableAreaMap.forEach {
                    // Only the first matching rect in insertion order fires, and later overlapping
                    // rects are skipped.
                    if (!handled && it.key.contains(x, y)) {
                        it.value.invoke()
                        handled = true
                    }
                }

                //  Give click event to views as defaults
                if (!handled && viewTapListener != null) {
                    // The midpoint counts as left. With a width of 400, x = 200 goes left and x =
                    // 201 goes right.
                    if (x <= (width / 2f)) viewTapListener?.onViewTapLeft(this@ClickableAreaView)
                    else viewTapListener?.onViewTapRight(this@ClickableAreaView)
                }

                return super.onSingleTapConfirmed(e)
            }
        })

        setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true keeps the view receiving the rest of each gesture, such as ACTION_UP,
            // which the detector needs in order to confirm a tap.
            true
        }
    }

    fun setOnViewTapListener(listener: OnViewTapListener) {
        this.viewTapListener = listener
    }

    fun addAreaMap(rectF: RectF, function: () -> Unit) {
        clickableAreaMap[rectF] = function
    }

    fun clearAreaMaps() {
        clickableAreaMap.clear()
    }

}
