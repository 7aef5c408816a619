/*
 * init sets the field up as numeric, capped at OTP_LENGTH characters, with no cursor or
 * background. onDraw then replaces the normal text drawing: it splits the content width into equal
 * slots with fixed gaps and draws a line under each slot, with the i-th character above slot i.
 */
package com.almerel.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP field: takes up to OTP_LENGTH digits and shows them one per slot, each slot underlined,
 * instead of as a plain line of text. While the field has focus the line under the next slot to
 * fill is drawn in the text colour, the others in the hint colour.
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The gap and line thickness are fixed in dp and turned into pixels here.
     */
    private val density = resources.displayMetrics.density
    private val slotSpacing = 12 * density
    private val lineHeight = 2 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        isCursorVisible = false
        // Removing the background also removes the stock underline, so only the slot lines show.
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        // The text itself is not drawn as a line; each digit goes into its slot below.
        val left = paddingLeft.toFloat()
        val available = width - paddingLeft - paddingRight
        // Example: with width 400 px, no padding and density 2, gaps are 24 px and each slot is
        // (400 - 72) / 4 = 82 px.
        val slotWidth = (available - slotSpacing * (OTP_LENGTH - 1)) / OTP_LENGTH
        val bottom = (height - paddingBottom).toFloat()
        val text = text?.toString().orEmpty()

        // Copying the view's paint keeps its text size and typeface for the digits.
        textPaint.set(paint)
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        val baseline = bottom - lineHeight - (height - paddingTop - paddingBottom - textPaint.textSize) / 2

        for (i in 0 until OTP_LENGTH) {
            val slotLeft = left + i * (slotWidth + slotSpacing)
            // The slot whose index equals the text length is the next one to fill; when all
            // OTP_LENGTH digits are in, no slot is highlighted.
            linePaint.color = if (isFocused && i == text.length) {
                currentTextColor
            } else {
                currentHintTextColor
            }
            canvas.drawRect(slotLeft, bottom - lineHeight, slotLeft + slotWidth, bottom, linePaint)
            if (i < text.length) {
                canvas.drawText(text, i, i + 1, slotLeft + slotWidth / 2, baseline, textPaint)
            }
        }
    }

    private companion object {
        const val OTP_LENGTH = 4
    }
}
