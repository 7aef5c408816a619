/*
 * Draws a full-height rectangle between two horizontal edges, which showAt sets at once and moveTo
 * animates. Each edge has its own linear animator whose duration is one millisecond per pixel
 * moved, so edges with different distances arrive at different times. A running animation is
 * cancelled first, so a new move starts from wherever the edges stopped.
 */
package com.almerel.android.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.abs

private const val TIME_FOR_PIXEL = 1f

/**
 * A bar that animates from a start point to an end point.
 */
class OptionSelectionBarView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : View(context, attr, defStyle) {

    /** The start point of the bar. */
    private var barLeft = 0f

    /** The end point of the bar. */
    private var barRight = 0f

    /**
     * Set from the view height in onSizeChanged, so the bar stays 0 until the first layout.
     */
    private var barBottom = 0f

    /**
     * Kept so that the next moveTo can cancel a move that is still running.
     */
    private var animator: Animator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    /**
     * Repositions without animation, but leaves any running animator in place, which keeps
     * updating the edges.
     */
    fun showAt(left: Float, right: Float) {
        barLeft = left
        barRight = right
        invalidate()
    }

    /**
     * Animates the bar to [left, right]
     */
    fun moveTo(left: Float, right: Float) {
        // Cancelling leaves barLeft and barRight at their last animated values, which the new
        // animators below start from.
        animator?.cancel()
        val startAnimator = ValueAnimator.ofFloat(barLeft, left).apply {
            // Moving from 100 to 40 px gives 60 ms; no movement gives a duration of 0.
            duration = (abs(barLeft - left) * TIME_FOR_PIXEL).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                // ofFloat produces Float values, so the cast matches.
                barLeft = it.animatedValue as Float
                invalidate()
            }
        }

        val endAnimator = ValueAnimator.ofFloat(barRight, right).apply {
            duration = (abs(barRight - right) * TIME_FOR_PIXEL).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                barRight = it.animatedValue as Float
                invalidate()
            }
        }

        animator = AnimatorSet().apply {
            playTogether(startAnimator, endAnimator)
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barBottom = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(barLeft, 0f, barRight, barBottom, paint)
    }
}
