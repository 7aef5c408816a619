/*
 * Draws a horizontal bar with a fixed height of 4dp. A full-width rounded background sits
 * underneath, and a rounded filled segment on top shows progress as a share of max. Setting
 * progress starts a 300 ms accelerating animation from the old value to the new one. Each
 * animation frame recomputes the filled width from the background width that onLayout stored, then
 * redraws.
 */
package com.almerel.android.dls.indicator.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.ext.safeCancel

private const val ANIM_DURATION = 300L

class KoloLinearProgressIndicator : View {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = KoloThemeManager.getInstance().getColor(context, R.attr.fill_inactive_secondary)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary)
    }

    private val bgRect = RectF()
    private val progressRect = RectF()

    private var cornerRadius: Float = 0f

    private var animator: Animator? = null

    var max: Int = 0
    /**
     * The setter calls changeProgress before assigning the field, so changeProgress still reads
     * the old value for both the equality check and the animation's starting point.
     */
    var progress: Int = 0
        set(value) {
            changeProgress(value)
            field = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        if (attributeSet != null)
            initAttrs(attributeSet)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly 4dp whatever the parent asks for, while width still follows
        // the parent's spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(dpToPx(4f, resources).toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bgRect.right = (right - left).toFloat()
        bgRect.bottom = (bottom - top).toFloat()
        progressRect.bottom = bgRect.bottom
        // Half the height gives fully rounded ends, e.g. a 2dp radius on the 4dp bar.
        cornerRadius = (bgRect.height() / 2)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(
            bgRect,
            cornerRadius,
            cornerRadius,
            bgPaint
        )

        canvas.drawRoundRect(
            progressRect,
            cornerRadius,
            cornerRadius,
            progressPaint
        )
    }

    override fun onDetachedFromWindow() {
        // Stops a running animation so its frames no longer update or invalidate a view that has
        // left the window.
        animator?.safeCancel()
        super.onDetachedFromWindow()
    }

    private fun changeProgress(newProgress: Int) {
        if (progress == newProgress) return
        startChangeAnimation(newProgress)
    }

    private fun startChangeAnimation(to: Int) {
        animator = ValueAnimator.ofInt(progress, to).apply {
            interpolator = AccelerateInterpolator()
            duration = ANIM_DURATION
            addUpdateListener {
                updateProgress(it.animatedValue as Int)
            }
            start()
        }
    }

    // Converts the value to a percentage of max and resizes the filled bar accordingly
    private fun updateProgress(progressValue: Int) {
        // Integer division truncates the percentage: with max 3 and progress 1 the value is 33, so
        // 33% of the width is filled. A progress or max of zero or below gives an empty bar.
        val value = if (progressValue > 0 && max > 0) (progressValue * 100 / max) else 0
        progressRect.right = (bgRect.width() * value) / 100
        invalidate()
    }

    private fun initAttrs(attrs: AttributeSet) {
        val typedArg = context.obtainStyledAttributes(
            attrs,
            R.styleable.KoloLinearProgressIndicator,
            0,
            0
        )
        // max is read before progress, so the animation started by assigning progress scales
        // against the XML max rather than 0.
        max = typedArg.getInteger(R.styleable.KoloLinearProgressIndicator_max, max)
        progress = typedArg.getInteger(R.styleable.KoloLinearProgressIndicator_progress, progress)
        typedArg.recycle()
    }
}
