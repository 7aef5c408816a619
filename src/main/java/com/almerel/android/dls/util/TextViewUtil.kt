/*
 * Measures how much more space the font leaves below its glyphs than above them, truncated to
 * whole pixels.
 */
package com.almerel.android.dls.util

import android.widget.TextView

fun getBottomSpaceExtra(textView: TextView): Int {
    val bubbleFontMetrics = textView.paint.fontMetrics
    val topSpaceExtra = bubbleFontMetrics.ascent - bubbleFontMetrics.top
    return (bubbleFontMetrics.bottom - bubbleFontMetrics.descent - topSpaceExtra).toInt()
}
