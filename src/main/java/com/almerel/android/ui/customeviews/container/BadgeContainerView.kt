package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * It centers the first child, that is icon in the middle horizontally,
 * and center vertically whole layout as well.
 * The 2nd child is Badge that is resided on top right corner
 * of first child.
 *
 */
internal class BadgeContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    /**
     * Expects at least two children: index 0 is the icon and index 1 the badge. With fewer,
     * getChildAt(1) returns null and the visibility read throws.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val firstChild = getChildAt(0)
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                // The children are still measured: onLayout places them by their measured sizes.
                measureChildren(widthMeasureSpec, heightMeasureSpec)
                MeasureSpec.getSize(widthMeasureSpec)
            }

            else -> {
                val widthPadding = paddingStart + paddingEnd
                measureChild(firstChild, widthMeasureSpec, heightMeasureSpec)
                var width = widthPadding + firstChild.measuredWidth
                val secondChild = getChildAt(1)
                if (secondChild.visibility == View.VISIBLE) {
                    measureChild(secondChild, widthMeasureSpec, heightMeasureSpec)
                    // The badge starts at the icon's horizontal middle, so only the part reaching
                    // past the icon's right half adds width. Example: icon 40, badge 30 gives 30 −
                    // 20 = 10 extra; a badge of 16 adds nothing.
                    if (secondChild.measuredWidth > firstChild.measuredWidth / 2) {
                        width += (secondChild.measuredWidth - firstChild.measuredWidth / 2)
                    }
                }
                width
            }
        }
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }

            else -> {
                // Height follows the icon only, and the badge overlaps its top edge.
                measureChild(firstChild, widthMeasureSpec, heightMeasureSpec)
                firstChild.measuredHeight + paddingTop + paddingBottom
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val firstChild = getChildAt(0)
        val firstChildLeft = (right - left - firstChild.measuredWidth) / 2
        val firstChildTop = (bottom - paddingBottom - top - firstChild.measuredHeight) / 2
        firstChild.layout(
            firstChildLeft,
            firstChildTop,
            firstChildLeft + firstChild.measuredWidth,
            firstChildTop + firstChild.measuredHeight
        )
        val secondChild = getChildAt(1)
        if (secondChild.visibility == View.VISIBLE) {
            // The badge's left edge is the icon's midpoint counted from the start padding, which
            // matches the extra width allowed in onMeasure.
            val secondChildLeft = paddingStart + firstChild.measuredWidth / 2
            secondChild.layout(
                secondChildLeft,
                paddingTop,
                secondChildLeft + secondChild.measuredWidth,
                paddingTop + secondChild.measuredHeight
            )
        }
    }

}
