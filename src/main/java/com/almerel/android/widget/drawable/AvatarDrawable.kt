/*
 * Draws a filled circle with centred white initials, picking the circle colour from a hash of the
 * initials so equal initials get the same colour. Text size, radius and text origin are computed
 * in setBounds, so draw relies on bounds having been set first.
 */
package com.almerel.android.widget.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextPaint

class AvatarDrawable(private val initials: String) : Drawable() {
    /**
     * Must stay declared above bgPaint, because bgPaint's initializer calls getBgColor, which
     * reads this list during construction.
     */
    private val colors = listOf("#0c1c33", "#bb111a", "#0066ff", "#ff9900")

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getBgColor()
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val textPosition = PointF()
    private var radius: Float = 0f

    private fun getBgColor(): Int {
        // The absolute hash modulo the list size picks an entry; for example, a hash of 6 selects
        // index 2.
        return Color.parseColor(colors[Math.abs(initials.hashCode()) % colors.size])
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val size = right - left
        textPaint.textSize = size * .5f
        radius = size / 2f

        val avatarTextWidth = textPaint.measureText(initials)
        textPosition.x = (size - avatarTextWidth) / 2f
        // With ascent -40 and descent 10 this is 50 / 2 - 10 = 15, the baseline offset below the
        // middle that centres the glyph box vertically.
        val textHeight = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
        textPosition.y = ((bottom - top) / 2 + textHeight)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(radius, radius, radius, bgPaint)
        canvas.drawText(initials, textPosition.x, textPosition.y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bgPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat")
    )
    override fun getOpacity() = PixelFormat.OPAQUE
}
