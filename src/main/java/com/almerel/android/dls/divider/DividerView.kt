/*
 * Sets up one stroke Paint in the constructor, using theme defaults overridden by XML attributes,
 * and draws with it on every onDraw. Nothing changes after construction. The orientation from XML
 * only decides which axis the line spans.
 */
package com.almerel.android.dls.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.almerel.android.dls.R
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor

/**
 * A straight line across the view, dashed when dashLength and dashGap are set: horizontal through
 * the middle of the view's height, or vertical through the middle of its width. The colour
 * defaults to the theme's border_primary and the thickness to 1dp.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var orientation = HORIZONTAL

    init {
        var color = getColor(context, R.attr.border_primary)
        var thickness = dpToPx(1f, resources)
        var dashLength = 0f
        var dashGap = 0f
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView, defStyleAttr, 0)
            color = typedArray.getColor(R.styleable.DividerView_color, color)
            // The thickness comes from the dashThickness attribute even when the line is solid.
            thickness = typedArray.getDimension(R.styleable.DividerView_dashThickness, thickness)
            dashLength = typedArray.getDimension(R.styleable.DividerView_dashLength, dashLength)
            dashGap = typedArray.getDimension(R.styleable.DividerView_dashGap, dashGap)
            // Any value other than VERTICAL draws a horizontal line.
            orientation = typedArray.getInt(R.styleable.DividerView_orientation, HORIZONTAL)
            typedArray.recycle()
        }
        paint.color = color
        paint.strokeWidth = thickness
        // Both values must be positive; dashLength 4dp with dashGap 0, for example, keeps the line
        // solid. The pattern repeats dash then gap from phase 0, starting at the line's start.
        if (dashLength > 0f && dashGap > 0f) {
            paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == VERTICAL) {
            val x = width / 2f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        } else {
            // The stroke is centred on the line, so a 2px thickness in a 10px-high view covers
            // rows 4 to 6 around y 5.
            val y = height / 2f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }

    private companion object {
        // The values of the orientation attribute.
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
