/*
 * Clips an image view's content to a circle or to a rectangle with per-corner rounding, and can
 * size the view from an aspect ratio. Setters and XML attributes only store settings and request
 * layout. onLayout then rebuilds clipPath from the final size, and onDraw clips to it before the
 * image is drawn. When aspectRatio is positive, onMeasure derives the height from the width, or
 * the width from the height.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.almerel.android.R
import com.almerel.android.ui.customeviews.util.getAspectRatioDimensions

class RoundedCornerImageView(context: Context, attributeSet: AttributeSet? = null)
    : AppCompatImageView(context, attributeSet) {

    /**
     * A value of zero or below leaves measurement to AppCompatImageView. A positive value is width
     * divided by height, as the height-driven branch of onMeasure shows.
     */
    var aspectRatio = 0f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Floor for the computed height, applied only on the width-driven path; 0 disables it.
     */
    var minHeight = 0
    private var cornerRadius = 0f
    private var cornerType = CornerType.ROUNDED
    private val clipPath = Path()
    /**
     * True derives the height from the width spec; false derives the width from the height spec
     * size.
     */
    private var useWidthForCalculation = true
    private var tlCornerEnabled = true
    private var trCornerEnabled = true
    private var blCornerEnabled = true
    private var brCornerEnabled = true

    enum class CornerType {
        CIRCULAR, ROUNDED
    }

    init {
        attributeSet?.let {
            initAttrs(it)
        }
    }

    fun setCircular() {
        cornerType = CornerType.CIRCULAR
        // A new layout pass is what rebuilds clipPath, so the change shows only after onLayout
        // runs.
        requestLayout()
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerType = CornerType.ROUNDED
        this.cornerRadius = cornerRadius
        requestLayout()
    }

    fun enableCornerRadius(tl: Boolean, tr: Boolean, bl: Boolean, br: Boolean) {
        tlCornerEnabled = tl
        trCornerEnabled = tr
        blCornerEnabled = bl
        brCornerEnabled = br
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0f) {
            if (useWidthForCalculation) {
                val (_, height) = getAspectRatioDimensions(widthMeasureSpec, aspectRatio)
                // For example, if the computed height is 150 and minHeight is 200, the height spec
                // becomes exactly 200.
                val heightValue = height.toInt()
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        if (minHeight > 0 && heightValue < minHeight) minHeight else heightValue,
                        MeasureSpec.EXACTLY
                    )
                )
            } else {
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                // For example, an aspectRatio of 1.5 with a 200px height spec gives an exact width
                // of 300px.
                val width = (aspectRatio * heightSize).toInt()
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val viewWidth = right - left
        val viewHeight = bottom - top
        // At zero size this step is skipped and the previous path stays in place.
        if (viewWidth > 0 && viewHeight > 0) {
            // Half the shorter side, so the circle centred on the view fits inside a non-square
            // view.
            val viewRadius = (Math.min(viewWidth, viewHeight)/2f)
            if (CornerType.CIRCULAR == cornerType) {
                clipPath.reset()
                clipPath.addCircle(viewWidth/2f, viewHeight/2f, viewRadius, Path.Direction.CW)
            } else {
                // Pairs go in addRoundRect order: top-left, top-right, bottom-right, bottom-left.
                // enableCornerRadius takes its arguments in a different order, with bl before br.
                val corners = FloatArray(8)
                addRadius(corners, 0, tlCornerEnabled)
                addRadius(corners, 2, trCornerEnabled)
                addRadius(corners, 4, brCornerEnabled)
                addRadius(corners, 6, blCornerEnabled)
                clipPath.reset()
                clipPath.addRoundRect(
                    RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
                    corners,
                    Path.Direction.CW
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Only the content drawn by onDraw is clipped, since View.draw paints any background
        // before it.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.RoundedCornerImageView, 0, 0).apply {
            // The default of 1 selects ROUNDED and 0 is CIRCULAR, while NO_ID (-1) keeps the
            // current type.
            val cornerTypeIndex = getInt(R.styleable.RoundedCornerImageView_cornerType, 1)
            if (NO_ID != cornerTypeIndex) {
                cornerType = CornerType.values()[cornerTypeIndex]
            }
            cornerRadius = getDimension(R.styleable.RoundedCornerImageView_cornerRadius, cornerRadius)
            // Assigned through the setter, which also requests a layout.
            aspectRatio = getFloat(R.styleable.RoundedCornerImageView_aspect_ratio, aspectRatio)
            useWidthForCalculation = getBoolean(R.styleable.RoundedCornerImageView_use_width_calculation, useWidthForCalculation)
            tlCornerEnabled = getBoolean(R.styleable.RoundedCornerImageView_topLeft, tlCornerEnabled)
            trCornerEnabled = getBoolean(R.styleable.RoundedCornerImageView_topRight, trCornerEnabled)
            brCornerEnabled = getBoolean(R.styleable.RoundedCornerImageView_bottomRight, brCornerEnabled)
            blCornerEnabled = getBoolean(R.styleable.RoundedCornerImageView_bottomLeft, blCornerEnabled)
            recycle()
        }
    }

    private fun addRadius(array: FloatArray, index: Int, canAdd: Boolean) {
        if (canAdd) {
            array[index] = cornerRadius
            array[index + 1] = cornerRadius
        }
    }
}
