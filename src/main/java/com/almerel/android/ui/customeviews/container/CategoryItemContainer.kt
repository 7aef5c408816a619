/*
 * Puts two children in one row: the first fills the whole container and the second sits over its
 * right end at its own measured width, both spanning the full height. The second child is drawn
 * over the first because it comes later in the child order.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

class CategoryItemContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    /**
     * Every child is measured against this container's own specs, and the tallest one sets the
     * height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        val length = childCount
        for (i in 0 until length) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Expects at least two children, since the first two are placed without a null check.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        getChildAt(0)
            .layout(0, 0, width, height)
        getChildAt(1)
            .let {
                it.layout(width - it.measuredWidth, 0, width, height)
            }
    }

}
