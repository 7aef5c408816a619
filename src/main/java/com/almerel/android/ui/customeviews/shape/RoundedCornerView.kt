/*
 * Draws a view whose background is a single GradientDrawable. The fill colour and corner radius
 * come from XML attributes, and setColor can change the colour later.
 */
package com.almerel.android.ui.customeviews.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.almerel.android.R

/**
 * A view filled with one colour (bgColor) and rounded corners of cornerRadius.
 */
class RoundedCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * One drawable is kept for the view's whole life, so setColor changes the same background that
     * init installed.
     */
    private val shape = GradientDrawable()

    init {
        // Defaults used when there are no attributes or an attribute is missing: a transparent
        // fill and square corners.
        var color = Color.TRANSPARENT
        var radius = 0f
        if (attrs != null) {
            // defStyleAttr is passed through, so a theme style can supply bgColor and cornerRadius
            // too.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerView, defStyleAttr, 0)
            color = typedArray.getColor(R.styleable.RoundedCornerView_bgColor, color)
            radius = typedArray.getDimension(R.styleable.RoundedCornerView_cornerRadius, radius)
            typedArray.recycle()
        }
        shape.setColor(color)
        shape.cornerRadius = radius
        background = shape
    }

    fun setColor(@ColorInt color: Int) {
        shape.setColor(color)
        // Changing the drawable's colour does not redraw the view by itself, so a redraw is
        // requested here.
        invalidate()
    }
}
