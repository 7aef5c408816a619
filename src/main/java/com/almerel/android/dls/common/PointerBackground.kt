/*
 * Draws a tooltip-style shape: a rounded rectangle with a triangular notch on its top or bottom
 * edge, all filled with one paint. setData only stores the color, radius, notch geometry and
 * direction. The path is rebuilt only in setBounds, so a bounds change must follow setData before
 * the new shape appears. draw then fills that cached path.
 */
package com.almerel.android.dls.common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.almerel.android.dls.tooltip.data.TooltipNotchDirection

/**
 * Simple background drawable that forces a specific tooltip notch direction (down or up)
 */
class PointerBackground : Drawable() {
    private var cornerRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * All sizes are zero until setData runs, so a path built before then has no visible notch.
     */
    private var notchData: NotchData = NotchData(0f, 0f, 0f, 0f)
    private var notchDirection: TooltipNotchDirection = TooltipNotchDirection.UP


    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Left end of the notch base. For example, with centerX 50 and width 20, the base runs
        // from 40 to 60.
        val startPointX = notchData.centerX - notchData.width / 2
        paint.apply {
            // Rounds every corner of the path, including the notch tip and the joins at its base.
            pathEffect = CornerPathEffect(notchData.pointerCornerRadius)
        }

        path.reset()
        if (notchDirection == TooltipNotchDirection.DOWN) {
            // The rectangle is shortened by the notch height so the tip lands exactly on the
            // bottom bound.
            val toolTipBottom = bottom.toFloat() - notchData.height
            path.addRoundRect(
                left.toFloat(), top.toFloat(),
                right.toFloat(), toolTipBottom,
                cornerRadius, cornerRadius,
                Path.Direction.CW
            )
            // Starts at the tip, which sits at centerX on the outer edge, then runs to the base
            // start on the rectangle's edge.
            path.moveTo(notchData.centerX, bottom.toFloat())
            path.lineTo(startPointX, toolTipBottom)
        } else {
            val toolTipTop = top.toFloat() + notchData.height
            path.addRoundRect(
                left.toFloat(), toolTipTop,
                right.toFloat(), bottom.toFloat(),
                cornerRadius, cornerRadius,
                Path.Direction.CW
            )
            path.moveTo(notchData.centerX, top.toFloat())
            path.lineTo(startPointX, toolTipTop)
        }
        // Draws the base out to startPointX + width, and close returns to the tip to finish the
        // triangle.
        path.rLineTo(notchData.width, 0f)
        path.close()
    }

    /**
     * Sets the tooltip fill color, corner radius and notch
     * @param color tooltip fill color
     * @param radius tooltip corner radius
     * @param notchData data describing the pointer notch (triangle)
     * @param direction notch direction, up when null
     */
    fun setData(color: Int, radius: Float, notchData: NotchData, direction: TooltipNotchDirection?) {
        this.cornerRadius = radius
        paint.color = color
        this.notchData = notchData
        this.notchDirection = direction ?: TooltipNotchDirection.UP
    }

    /**
     * @param centerX x coordinate of the center of the pointer tip
     */
    data class NotchData(
        val height: Float,
        val width: Float,
        val centerX: Float,
        val pointerCornerRadius: Float
    ) {
        /**
         * Takes the tip position as an Int and converts it to Float for the primary constructor.
         */
        constructor(height: Float, width: Float, absolutePosition: Int, corner: Float) : this(height, width, absolutePosition.toFloat(), corner)
    }
}
