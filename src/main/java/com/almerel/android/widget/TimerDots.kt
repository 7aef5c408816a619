/*
 * Draws a row of dots in which one is larger and green, and advances the green dot by one place
 * each second. Each onDraw posts a runnable one second ahead that increments focusedIndex and
 * requests a redraw, so drawing and ticking keep each other going. The pending runnable is removed
 * on detach and when the view becomes GONE, which stops the cycle until it is drawn again.
 */
package com.almerel.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.almerel.android.util.dpToPx

/**
 * A view that displays timer dots.
 */
class TimerDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val unfocusedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#bfbfbf")
    }

    private val focusedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4d9b09")
    }

    /** Displayed dot count. */
    private var dotCount = 4

    private var focusedIndex = 0

    /** Unfocused dot radius in px. */
    private var unfocusedRadius = dpToPx(5f, resources)

    /** Focused dot radius. */
    private var focusedRadius = dpToPx(6f, resources)

    /** Space between 2 dots. */
    private var gap = dpToPx(8f, resources)

    private val runnable = Runnable {
        // Grows without reset; onDraw takes it modulo dotCount.
        focusedIndex++
        postInvalidate()
    }

    init {
        attrs?.also { initAttrs(it) }
    }

    private fun initAttrs(attrs: AttributeSet) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only one dot is drawn at focused size; with defaults of 5, 6 and 8 dp and four dots, the
        // width is 30 + 24 + 12 = 66 dp and the height is 12 dp.
        val width = unfocusedRadius * 2 * (dotCount - 1) + gap * (dotCount - 1) + focusedRadius * 2
        val height = focusedRadius * 2
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var centerX = 0f
        val centerY = height / 2f
        for (i in 0 until dotCount) {
            // The modulo wraps focus, so index 4 highlights dot 0 again.
            val radius = if (i == focusedIndex % dotCount) focusedRadius else unfocusedRadius
            // Moving right by the radius reaches the dot's center; the step after the draw moves
            // to the next dot's left edge.
            centerX += radius
            canvas.drawCircle(
                centerX,
                centerY,
                radius,
                if (i == focusedIndex % dotCount) focusedPaint else unfocusedPaint)

            centerX += (gap + radius)
        }

        // Removing first keeps a single pending tick, however often onDraw runs.
        removeCallbacks(runnable)
        postDelayed(runnable, 1000)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == GONE) removeCallbacks(runnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(runnable)
    }
}
