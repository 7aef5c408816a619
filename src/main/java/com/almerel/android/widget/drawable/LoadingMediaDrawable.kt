/*
 * Paints a background colour, a rotating 270-degree arc and a caption below it as a loading
 * placeholder. A looping ValueAnimator feeds startAngle and invalidates the drawable on each
 * update, so the arc spins only between start and stop. The caption is held in a text view that is
 * measured once at construction. setBounds uses that measured size to centre the arc and text as
 * one vertical block, and draw paints the text with the view's own paint, so its typography and
 * colour apply.
 */
package com.almerel.android.widget.drawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.Opacity
import com.almerel.android.dls.util.dpToPx

class LoadingMediaDrawable(context: Context) : Drawable(), Animatable {
    private val bgColor = KoloThemeManager.getInstance()
        .getColor(context, R.attr.fill_theme_primary_10)

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = KoloThemeManager.getInstance().getColor(context, R.attr.border_primary)
        alpha = Opacity.OPACITY_30
        style = Paint.Style.STROKE
        strokeWidth = 4f.dpToPx(context.resources)
        strokeCap = Paint.Cap.ROUND
    }

    private val arcRectF = RectF()
    private val arcDimen = 42f.dpToPx(context.resources)
    private val spacing = KoloThemeManager.getInstance()
        .getDimension(context, R.attr.spacing_8x)
    private var startAngle = 0f

    /**
     * Makes one full turn every 500 ms at constant speed, restarting at 0 and repeating until stop
     * cancels it.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        duration = 500L
        interpolator = LinearInterpolator()
        addUpdateListener {
            startAngle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    private val textView = KoloTextView(context).apply {
        typography = KoloTypography.CAPTION_MODERATE_MEDIUM
        paint.color = KoloThemeManager.getInstance().getColor(context, R.attr.typography_primary)
        setText(com.almerel.android.R.string.fetchin_media)
    }.also {
        // The size value is ignored under UNSPECIFIED, so the view reports its natural text size
        // in measuredWidth and measuredHeight, which setBounds reads.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(.0.toInt(), View.MeasureSpec.UNSPECIFIED)
        it.measure(widthSpec, widthSpec)
    }

    private var tx: Float = 0f
    private var ty: Float = 0f

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // Centres the arc, spacing and text as one block; for example, height 400, arc 126,
        // spacing 24 and text height 50 give startY (400 - 200) / 2 = 100, so the arc spans 100 to
        // 226.
        val startY = (height - arcDimen - spacing - textView.measuredHeight) / 2f
        arcRectF.left = (width / 2f) - (arcDimen / 2f)
        arcRectF.right = arcRectF.left + arcDimen
        arcRectF.top = startY
        arcRectF.bottom = startY + arcDimen

        tx = (width - textView.measuredWidth) / 2f
        // The text origin is the arc bottom plus the spacing plus the font's bottom metric, for
        // example 226 + 24 + bottom.
        ty = arcRectF.bottom + spacing + textView.paint.fontMetrics.bottom
    }

    override fun draw(canvas: Canvas) {
        // drawColor fills the whole canvas clip, not only the bounds.
        canvas.drawColor(bgColor)
        // Sweeps 270 degrees from the animated angle, leaving a 90-degree gap that rotates as
        // startAngle changes.
        canvas.drawArc(arcRectF, startAngle, 270f, false, arcPaint)
        canvas.drawText(textView.text.toString(), tx, ty, textView.paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat")
    )
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun start() {
        animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = TODO("Not yet implemented")
}
