/*
 * Stacks its children top to bottom at full width, each below the previous one plus its top
 * margin, and acts as a ScrollBehavior that spends scroll distance by moving children. onScroll
 * passes dy from child to child, in order for dy > 0 and in reverse order otherwise. Each child
 * gets whatever the earlier children left unconsumed. Children that are ScrollBehavior handle
 * their share themselves. Any other child is slid up or down within its slot, and every child
 * after it is restacked under it. onLayout keeps these scrolled positions unless the bounds
 * change.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.customeviews.common.behavior.ScrollBehavior
import com.almerel.android.ui.customeviews.common.scroll.ScrollDirection
import com.almerel.android.ui.customeviews.tab.CollapsibleTabBarLayout

class CollapsibleHeaderLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet), ScrollBehavior {

    /**
     * Updated on every onScroll call; a dy of 0 counts as DOWN.
     */
    private var scrollDirection: ScrollDirection = ScrollDirection.NONE

    /**
     * Only the first CollapsibleTabBarLayout child is affected; with none this does nothing.
     */
    fun setExpandFull() {
        (children.firstOrNull { it is CollapsibleTabBarLayout } as? CollapsibleTabBarLayout)?.run {
            showIcons = true
        }
    }

    /**
     * Makes XML top margins available; onMeasure, onLayout and onScrollChild read them and fall
     * back to 0 for other params types.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        // Height is the sum of measured heights plus top margins, with bottom margins ignored.
        // Example: children of 40 and 60 where the second has a top margin of 8 give 108.
        children.forEach {
            height += (it.measuredHeight + ((it.layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0))
        }
        setMeasuredDimension(width, height)

        // Minimum height is the sum of the children's minimum heights.
        var minimumHeight = 0
        children.forEach {
            minimumHeight += if (it is ScrollBehavior) it.minHeight() else it.minimumHeight
        }
        setMinimumHeight(minimumHeight)
    }

    /**
     * With unchanged bounds, each child is laid out again at its current position, so the offsets
     * left by onScrollChild survive a layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ConsoleLog.d(TAG, "onLayout. h = ${this.height}, ${bottom - top}")
        if (changed) {
            var top = 0
            children.forEach {
                val topMargin = ((it.layoutParams as? MarginLayoutParams)?.topMargin
                    ?: 0)
                top += topMargin
                it.layout(0, top, right - left, it.measuredHeight + top)
                top += it.measuredHeight
            }
        } else {
            children.forEach {
                it.layout(it.left, it.top, it.right, it.bottom)
            }
        }
    }

    /**
     * Returns the total dy consumed by the children, which can be less than dy when they hit their
     * limits.
     */
    override fun onScroll(dy: Int): Int {
        scrollDirection = if (dy > 0) {
            ScrollDirection.UP
        } else {
            ScrollDirection.DOWN
        }
        return when (scrollDirection) {
            ScrollDirection.UP -> onScrollUp(dy)
            else -> onScrollDown(dy)
        }
    }

    /**
     * Returns the sum computed in the last onMeasure.
     */
    override fun minHeight(): Int {
        return minimumHeight
    }

    /**
     * dyUsed grows as each child consumes, so later children only see the remainder.
     */
    private fun onScrollUp(dy: Int): Int {
        var dyUsed = 0
        val length = childCount
        for (i in 0 until length) {
            dyUsed += onScrollChild(i, dy, dyUsed)
        }
        return dyUsed
    }

    private fun onScrollDown(dy: Int): Int {
        var dyUsed = 0
        for (i in childCount - 1 downTo 0) {
            dyUsed += onScrollChild(i, dy, dyUsed)
        }
        return dyUsed
    }

    /**
     * Returns how much of the remaining dy this child consumed, positive when it moved up and
     * negative when it moved down.
     */
    private fun onScrollChild(index: Int, dy: Int, previousDyConsumed: Int): Int {
        val child = getChildAt(index)
        return if (child is ScrollBehavior) {
            child.onScroll(dy - previousDyConsumed)
        } else {
            val leftOffDy = dy - previousDyConsumed
            // The bottom is clamped to [0, bottom of its stacked slot], from fully hidden to fully
            // shown. The slot starts below the previous child and its top margin.
            // Example: bottom 100, height 100, dy 30 gives 70 and consumes 30; dy 150 gives 0 and
            // consumes 100.
            val slotTop = (if (index > 0) getChildAt(index - 1).bottom else 0) +
                ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            var newBottom = child.bottom - leftOffDy
            if (newBottom < 0) {
                newBottom = 0
            } else if (newBottom > slotTop + child.measuredHeight) {
                newBottom = slotTop + child.measuredHeight
            }
            val dyConsumed = child.bottom - newBottom
            child.layout(
                child.left,
                newBottom - child.measuredHeight,
                child.right,
                newBottom
            )
            // Each following child is stacked under the moved one using its current height, so a
            // collapsing child pulls the ones below it up by the same amount.
            var top = child.bottom
            for (childIndex in index + 1 until childCount) {
                val childView = getChildAt(childIndex)
                val topMargin = (childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                top += topMargin
                childView.layout(
                    childView.left, top, childView.right, childView.height + top
                )
                top = childView.bottom
            }
            dyConsumed
        }
    }

}

private const val TAG = "CollapsibleHeaderLayout"
