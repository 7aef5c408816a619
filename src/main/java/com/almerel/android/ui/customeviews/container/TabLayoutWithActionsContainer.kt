/*
 * Arranges up to two children side by side: the first is content, and the optional second is an
 * actions view placed directly to the right of the content and centred vertically. The container
 * takes its size from the content child. Showing or hiding the actions animates the boundary
 * between them over 300 ms. On each animation frame the boundary is written to actionLayoutStart
 * and a new layout is requested, so the content narrows while the actions slide in from the right
 * edge. makeActionsVisible and makeActionsHidden need a second child.
 */
package com.almerel.android.ui.customeviews.container

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

class TabLayoutWithActionsContainer @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    private var isActionsVisible    = false
    /**
     * A value of -1 (or any non-positive value) means no boundary yet, so the content spans the
     * full width.
     */
    private var actionLayoutStart   = -1
    private var animator: Animator? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        for(i in 0 until childCount) {
            getChildAt(i).also {
                measureChild(it, widthMeasureSpec, heightMeasureSpec)
            }
        }

        val content = getChildAt(0)
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(content.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if(childCount == 0) return
        //Right is the end of the content and the start point of action layout
        var right = r-l
        // The animated boundary replaces the full width as the content's right edge and the
        // actions' left edge.
        if(actionLayoutStart > 0) right = actionLayoutStart
        //CONTENT
        getChildAt(0).also {
            it.layout(0, 0, right, it.measuredHeight)
        }

        //ACTIONS
        if(childCount <= 1) return
        val actions = getChildAt(1)
        // Centres the actions vertically; for example, a height of 56 with actions 40 tall gives a
        // top of 8.
        val top     = (b-t - actions.measuredHeight)/2
        actions.layout(right, top, (right+actions.measuredWidth), (top+actions.measuredHeight))
    }

    fun makeActionsVisible() {
        isActionsVisible    = true
        // The target left makes the actions' right edge meet the container's edge; for example,
        // 400 - 120 = 280.
        animateTransition(width - getChildAt(1).measuredWidth)
    }

    fun makeActionsHidden() {
        isActionsVisible    = false
        // Targeting the full width moves the actions just past the right edge, so the content
        // regains its whole width.
        animateTransition(width)
    }

    private fun animateTransition(position: Int) {
        // Starting from the actions' current left lets a transition that begins mid-slide continue
        // from the visible position.
        animator = ValueAnimator.ofInt(
                getChildAt(1).left,
                position
        )?.also {
            it.duration         = 300
            it.interpolator     = LinearInterpolator()
            it.addUpdateListener {
                val value           = it.animatedValue as Int
                actionLayoutStart   = value
                // onLayout reads actionLayoutStart, so each frame moves both children.
                requestLayout()
            }
            it.start()
        }
    }

}
