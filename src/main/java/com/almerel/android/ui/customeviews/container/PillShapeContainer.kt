/*
 * Wraps its first child with padding and widens the result so the child area is at least twice the
 * child's height wide. It hands that child's placement to FrameLayout gravity.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

internal class PillShapeContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RoundedCornerContainer(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val child = getChildAt(0)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            var measuredWidth = child.measuredWidth + paddingStart + paddingEnd
            val measuredHeight = child.measuredHeight + paddingTop + paddingBottom
            // Example: a child 30 wide and 20 tall gives diff -10, so the width becomes 40 plus
            // padding; a 50-wide child adds nothing.
            val diff = child.measuredWidth - child.measuredHeight * 2
            if (diff < 0) {
                measuredWidth += abs(diff)
            }
            setMeasuredDimension(
                measuredWidth,
                measuredHeight
            )
        }
    }

    /**
     * Only params that are FrameLayout.LayoutParams are changed, and their gravity is forced to
     * CENTER.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        (params as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER
        }
        super.addView(child, params)
    }

}
