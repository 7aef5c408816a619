/*
 * Applies one typeface to spanned text both when it is measured and when it is drawn, so measured
 * widths match the drawn glyphs.
 */
package com.almerel.android.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in [typeface]. A null typeface leaves the text as it is.
 */
class CustomTypeFaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        // A null typeface returns early, keeping the paint's own typeface for both measuring and
        // drawing.
        typeface ?: return
        paint.typeface = typeface
    }
}
