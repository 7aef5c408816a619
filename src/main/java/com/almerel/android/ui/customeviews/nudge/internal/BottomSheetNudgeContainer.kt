/*
 * A full-screen overlay that dims what lies behind it and draws a curved arrow with a two-stroke
 * head beneath its children. setArrowLocation rebuilds the path from the bottom centre to the tip
 * and restarts a dash animation that reveals the stroke from tail to tip.
 */
package com.almerel.android.ui.customeviews.nudge.internal

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.ColorDrawable
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.Opacity
import com.almerel.android.util.dpToPx

private const val ARROW_HEAD_WIDTH = 12f
private const val ANIM_DURATION = 300L

internal class BottomSheetNudgeContainer(context: Context) : FrameLayout(context, null) {

    private val path = Path()
    private var pathLength = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = KoloThemeManager.getInstance().getColor(context, R.attr.fill_bg_primary)
        style = Paint.Style.STROKE
        strokeWidth = 4f.dpToPx(resources)
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private var animator: Animator? = null

    init {
        setWillNotDraw(false)
        background = ColorDrawable(KoloThemeManager.getInstance().getColor(context, R.attr.fill_overlay)).apply {
            alpha = Opacity.OPACITY_30
        }
    }

    fun setArrowLocation(topX: Float, topY: Float, bottomY: Float) {
        val midX = width / 2f
        val arrowHeadWidth = ARROW_HEAD_WIDTH.dpToPx(resources)

        // Both helpers return the plain average of their two arguments, and the 1.25 scale pushes
        // the control point away from the origin to bow the curve. For example, width 1000, tip
        // (200, 420) and bottomY 1384 give the control point (437.5, 1127.5).
        val pathMidY = getMidY(bottomY, topY) * 1.25f
        val pathMidX = getMidX(topX, midX) * 1.25f

        path.run {
            reset()
            moveTo(midX, bottomY)
            quadTo(pathMidX, pathMidY, topX, topY)
            // Both head strokes start at the tip and run ARROW_HEAD_WIDTH dp downward, one to the
            // right and one to the left, forming a caret that points up.
            rLineTo(arrowHeadWidth, arrowHeadWidth)
            moveTo(topX, topY)
            rLineTo(-arrowHeadWidth, arrowHeadWidth)
        }

        // Measures only the first contour, the curve plus the right head stroke, because the
        // second moveTo starts a new contour.
        pathLength = PathMeasure(path, false).length

        startPathAnimation()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The path is drawn before the children, so the sheet covers any part of the arrow that
        // overlaps it.
        canvas.drawPath(path, paint)
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null

        super.onDetachedFromWindow()
    }

    private fun startPathAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIM_DURATION
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val percent = it.animatedValue as Float
                // The dash is on for the revealed fraction and off for the rest, starting at phase
                // 0 from the tail. With a length of 800 at 0.25, it shows 200 px and hides 600.
                paint.pathEffect = DashPathEffect(floatArrayOf(pathLength * percent, pathLength * (1 - percent)), 0f)
                invalidate()
            }
            start()
        }
    }

    private fun getMidX(topX: Float, cx: Float): Float {
        return if (topX > cx) topX - (topX - cx) / 2 else cx - (cx - topX) / 2
    }

    private fun getMidY(bottomY: Float, topY: Float): Float {
        return if (bottomY > topY) bottomY - (bottomY - topY) / 2 else topY - (topY - bottomY) / 2
    }
}
