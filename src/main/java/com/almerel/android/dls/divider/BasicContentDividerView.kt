/*
 * Measures to a fixed line height unless the parent sets an exact height, and draws through its
 * background colour, so it paints nothing itself.
 */
package com.almerel.android.dls.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.almerel.android.dls.R
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor

/**
 * The plain divider between blocks of content: a 1dp line in the theme's border_primary colour.
 * A height set in the layout wins over the 1dp.
 */
class BasicContentDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * toInt truncates, so a fractional pixel value rounds down.
     */
    private val lineHeight = dpToPx(1f, resources).toInt()

    init {
        setBackgroundColor(getColor(context, R.attr.border_primary))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content arrives as AT_MOST and gets the line height. A fixed height, or
        // match_parent inside an exactly sized parent, arrives as EXACTLY and is used as given.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            lineHeight
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
