/*
 * Clips its own background and children to a rectangle whose corners can each be rounded or left
 * square, and can draw an optional border along that outline. Corner settings and stroke settings
 * are stored in fields and applied from XML attributes or from setters. Two paths are built from
 * them: one for clipping, and one for the stroke inset by half the stroke width. Both are rebuilt
 * whenever the size changes, because a setter called before layout sees zero width and defers its
 * work to onSizeChanged. In draw, the clip is applied first, then the normal drawing runs, then
 * the stroke goes on top.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.almerel.android.R

open class RoundedCornerContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val path   = Path()
    /**
     * One radius is shared by all enabled corners; disabled corners keep 0 from the freshly zeroed
     * array in the path builders.
     */
    private var cornerRadius   = 0f
    private var tlCornerEnabled = true
    private var trCornerEnabled = true
    private var blCornerEnabled = true
    private var brCornerEnabled = true
    private var strokePaint: Paint? = null
    private var strokePath: Path?   = null

    init {
        attributeSet?.let {
            initAttrs(it)
        }
    }

    /**
     * The default argument order is tl, tr, br, bl, which differs from the field order. Named
     * arguments avoid mixing up corners.
     */
    fun setCornerRadius(radius: Float, tl: Boolean = true, tr: Boolean = true, br: Boolean = true, bl: Boolean = true) {
        cornerRadius        = radius

        tlCornerEnabled     = tl
        trCornerEnabled     = tr
        brCornerEnabled     = br
        blCornerEnabled     = bl

        // Before the first layout the size is 0, so nothing is built here; onSizeChanged builds
        // both paths later from the stored fields.
        if(width <= 0 || height <= 0) return

        recreatePath(width, height)
        if(strokePaint != null) {
            recreateStrokePath()
        }
    }

    fun setStroke(strokeWidth: Float, strokeColor: Int) {
        // Clears the will-not-draw flag so that this view's own draw runs and paints the stroke.
        setWillNotDraw(false)
        if(strokePaint == null) {
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint?.style = Paint.Style.STROKE
        }
        strokePaint?.also {
            it.strokeWidth  = strokeWidth
            it.color        = strokeColor
        }
        // If called before layout, this returns without a path because width is 0; onSizeChanged
        // creates the path once the size is known.
        recreateStrokePath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recreatePath(w, h)

        if(strokePaint != null) {
            recreateStrokePath()
        }
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw cuts the background and all children to the rounded shape.
        canvas.clipPath(path)
        super.draw(canvas)

        //Draw stroke if enabled
        if(strokePath != null) {
            // The stroke is drawn after super.draw, so neither the background nor the children
            // paint over it.
            canvas.drawPath(strokePath ?: return, strokePaint ?: return)
        }
    }

    private fun recreatePath(w: Int, h: Int) {
        // The 8 floats are x/y radius pairs, clockwise from top-left. For example, radius 16 with
        // only the top corners enabled gives [16,16,16,16,0,0,0,0].
        val corners = FloatArray(8)
        addRadius(corners, 0, tlCornerEnabled)//TOP LEFT
        addRadius(corners, 2, trCornerEnabled)//TOP RIGHT
        addRadius(corners, 4, brCornerEnabled)//BOTTOM RIGHT
        addRadius(corners, 6, blCornerEnabled)//BOTTOM LEFT
        path.also {
            it.reset()
            it.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), corners, Path.Direction.CW)
        }
        invalidate()
    }

    private fun recreateStrokePath() {
        if(strokePaint == null || width == 0) return
        val corners = FloatArray(8)
        addRadius(corners, 0, tlCornerEnabled)//TOP LEFT
        addRadius(corners, 2, trCornerEnabled)//TOP RIGHT
        addRadius(corners, 4, brCornerEnabled)//BOTTOM RIGHT
        addRadius(corners, 6, blCornerEnabled)//BOTTOM LEFT

        // A stroke is centred on its path, so insetting by half the width keeps the whole line
        // inside the clip. For example, width 4 gives a rect from 2,2 to w-2,h-2.
        val offset  = (strokePaint?.strokeWidth ?: 0f)/2f
        val sPath   = Path()
        sPath.also {
            it.reset()
            it.addRoundRect(
                    RectF(offset, offset, (width-offset), (height-offset)),
                    corners,
                    Path.Direction.CW
            )
        }
        // A fresh path is assigned on each call; draw only strokes once this is non-null.
        strokePath = sPath
        invalidate()
    }

    private fun addRadius(array: FloatArray, startIndex: Int, condition: Boolean) {
        if(!condition) return
        array[startIndex]       = cornerRadius
        array[startIndex+1]     = cornerRadius
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedCornerContainer,
                0,
                0
        )

        // Current field values are passed as defaults, so missing attributes leave all corners
        // enabled and the radius at 0.
        setCornerRadius(
                radius = array.getDimension(R.styleable.RoundedCornerContainer_cornerRadius, cornerRadius),
                tl = array.getBoolean(R.styleable.RoundedCornerContainer_topLeft, tlCornerEnabled),
                tr = array.getBoolean(R.styleable.RoundedCornerContainer_topRight, trCornerEnabled),
                br = array.getBoolean(R.styleable.RoundedCornerContainer_bottomRight, brCornerEnabled),
                bl = array.getBoolean(R.styleable.RoundedCornerContainer_bottomLeft, blCornerEnabled)
        )

        val strokeWidth = array.getDimension(R.styleable.RoundedCornerContainer_strokeWidth, 0f)
        // A stroke is set only for a positive width; if no color is given, the border is
        // transparent.
        if(strokeWidth > 0f) {
            setStroke(strokeWidth, array.getColor(R.styleable.RoundedCornerContainer_strokeColor, Color.TRANSPARENT))
        }

        array.recycle()
    }

}
