/*
 * Draws a string in bold in the given colour with no background, sized and centred from the
 * bounds. Layout is computed in setBounds, so draw needs bounds set first; alpha and colour filter
 * act only on the text paint.
 */
package com.almerel.android.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class StringDrawable(private val initials: String, private val textColor: Int) : Drawable() {
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.DEFAULT_BOLD
        color = textColor
    }

    private val textPosition = PointF()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val size = right - left
        // Text size is 70% of the bounds width; for example, a width of 100 gives size 70.
        textPaint.textSize = size * .7f

        val avatarTextWidth = textPaint.measureText(initials)
        textPosition.x = (size - avatarTextWidth) / 2f
        // This is half the glyph box height minus the descent; adding it to half the height places
        // the baseline so the glyph box is centred vertically.
        val textHeight = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
        textPosition.y = (((bottom - top) / 2 + textHeight))
    }

    override fun draw(canvas: Canvas) {
        canvas.drawText(initials, textPosition.x, textPosition.y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat")
    )
    override fun getOpacity() = PixelFormat.OPAQUE
}
