/*
 * Draws one circle, filled by default or as a ring once a stroke width is set, with radius and
 * color taken from dp defaults, XML attributes or the setters. Color and stroke changes only
 * redraw, while a radius change asks for a new layout, because onMeasure uses the radius as the
 * size when the parent does not fix it. When the real size arrives, onSizeChanged centers the
 * circle and recomputes the radius so that it fits the smaller side, stroke included.
 */
package com.almerel.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.almerel.android.R
import com.almerel.android.util.dpToPx

/**
 * A view that draws a dot.
 */
class CircleView
@JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, style: Int = 0)
    : View(context, attr, style) {

    // Current radius in px.
    private var radius = dpToPx(2f, resources)
    // Until onSizeChanged runs, the circle is centered at (radius, radius), so it fits the default
    // measured box.
    private var center = radius

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }

    init {
        attr?.also { initAttr(it) }
    }

    fun setRadius(r: Float) {
        radius = r
        requestLayout()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setStroke(width: Float) {
        paint.apply {
            strokeWidth = width
            style = Paint.Style.STROKE
        }
        invalidate()
    }

    fun setFilled() {
        paint.style = Paint.Style.FILL
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> radius.toInt() * 2
        }
        val h = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> radius.toInt() * 2
        }
        setMeasuredDimension(w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center = Math.min(w, h) / 2f
        // Half the stroke lies outside the path, so it is subtracted: for 20x30 px with a 4 px
        // stroke, center is 10 and radius is 8.
        radius = center - paint.strokeWidth / 2
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(center, center, radius, paint)
    }

    private fun initAttr(attr: AttributeSet) {
        val arr = context.obtainStyledAttributes(attr, R.styleable.CircleView, 0, 0)
        radius = arr.getDimension(R.styleable.CircleView_radius, radius)
        paint.color = arr.getColor(R.styleable.CircleView_color, paint.color)
        val strokeWidth = arr.getDimension(R.styleable.CircleView_strokeWidth, 0f)
        // Only a positive width switches to STROKE; otherwise the paint keeps its fill style.
        if (strokeWidth > 0) setStroke(strokeWidth)
        // The TypedArray must be recycled after its values are read.
        arr.recycle()
    }
}
