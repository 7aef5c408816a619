/*
 * Draws a small non-interactive tag: one semi-transparent caption label inside a LinearLayout
 * whose background is a rounded rectangle with 4dp corners. The rectangle is resized in
 * onSizeChanged and painted in dispatchDraw before the label. setTagName changes the text and
 * requests a new layout.
 */
package com.almerel.android.dls.chips

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

@SuppressLint("ViewConstructor")
class KoloTagChipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val textView: KoloTextView
    private val paint: Paint
    private val rectF: RectF
    private val cornerRadius: Float

    /**
     * Uses a scale factor of 0.85; here it is only cancelled on detach.
     */
    private val scaleAnimator = ScaleAnimator(this, 0.85f)

    init {
        textView = KoloTextView(context).apply {
            setTypography(KoloTypography.CAPTION_SMALL_MEDIUM)
            setTextColor(KoloThemeManager.instance.getColor(context, R.attr.border_primary))
            alpha = 0.6f
        }

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = KoloThemeManager.instance.getColor(context, R.attr.fill_theme_primary_10)

        cornerRadius = dpToPx(4f, context.resources)
        // Left and top stay 0, so only right and bottom need updating when the size changes.
        rectF = RectF()

        val hPadding = KoloThemeManager.instance.getDimension(context, R.attr.spacing_x).toInt()
        val vPadding = KoloThemeManager.instance.getDimension(context, R.attr.spacing_2x).toInt()
        // The vertical padding is also added to each horizontal side; with x=4 and 2x=8, for
        // example, the padding is 12 left and right and 8 top and bottom.
        setPadding(hPadding + vPadding, vPadding, hPadding + vPadding, vPadding)

        addView(textView)
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        rectF.right = w.toFloat()
        rectF.bottom = h.toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The fill is painted before super.dispatchDraw, so the label appears on top of it.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        scaleAnimator.cancel()
        super.onDetachedFromWindow()
    }

    fun setTagName(name: String) {
        textView.text = name
        requestLayout()
    }
}
