/*
 * Lays out its children left to right, starting at paddingStart with spacingBetween between
 * neighbours. Each child spans from spacingTop to the bottom of the container. The setters mark
 * the layout dirty and request a layout, which forces the next onMeasure to recompute. Otherwise a
 * measured size is reused.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import com.almerel.android.tools.log.ConsoleLog
import kotlin.math.max

internal class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {


    private var spacingBetween: Int = 0
    private var spacingTop: Int = 0
    /**
     * Set by both setters and cleared at the end of a full measure.
     */
    private var dirty: Boolean = false

    fun setSpacingBetween(spacing: Int) {
        spacingBetween = spacing
        dirty = true
        requestLayout()
    }

    fun setSpacingTop(spacing: Int) {
        spacingTop = spacing
        dirty = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The previous size is reused unless a spacing setter ran or a layout was requested since
        // the last measure.
        if (!dirty && !isLayoutRequested && measuredWidth != 0 && measuredHeight != 0) {
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            // Example: paddings of 8 each, children 30 and 40 wide and 20 tall, spacingBetween 10
            // and spacingTop 4 measure 96 by 24.
            var width = paddingStart + paddingEnd
            var height = 0
            children.forEach {
                measureChild(it, widthMeasureSpec, heightMeasureSpec)
                height = max(height, it.measuredHeight)
                width += it.measuredWidth
            }
            setMeasuredDimension(
                width + spacingBetween * (childCount - 1),
                height + spacingTop
            )
            dirty = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are placed only when the bounds change or a layout was requested; otherwise
        // they keep their previous positions.
        if (!changed && !isLayoutRequested) {
            return
        }
        val height = bottom - top
        ConsoleLog.d(TAG, "onLayout. h = ${height}, top = $top")
        // Each child's bottom is the container height, not its own measured height, and the right
        // padding is not applied.
        var left = paddingStart
        children.forEach {
            it.layout(
                left,
                spacingTop,
                left + it.measuredWidth,
                height
            )
            left = it.right + spacingBetween
        }
    }

}

private const val TAG = "CustomLinearLayout"
