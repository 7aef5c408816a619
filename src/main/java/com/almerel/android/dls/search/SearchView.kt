/*
 * Lays out its inflated children in a horizontal row centered vertically, with theme spacing on
 * all four sides. A rounded background fills the padded area and is drawn before the children, so
 * they appear on top of it.
 */
package com.almerel.android.dls.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.almerel.android.dls.R
import com.almerel.android.dls.databinding.SearchViewLayoutBinding
import com.almerel.android.dls.util.KoloThemeManager

class SearchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayoutCompat(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color =
            KoloThemeManager.getInstance().getColor(context, R.attr.fill_inactive_secondary)
    }

    private var cornerRadius: Float = 0f

    private var bgRectF = RectF()

    private val binding =
        SearchViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var state = State.UNFOCUSED

    init {
        orientation = HORIZONTAL
        // The same spacing value pads every side, so it also sets how far the background sits in
        // from the view's edges.
        KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_8x).toInt().run {
            setPadding(this, this, this, this)
        }
        setWillNotDraw(false)
        gravity = Gravity.CENTER_VERTICAL
    }

    private enum class State {
        FOCUSED,
        UNFOCUSED
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With a height of 100px and 16px padding, the rectangle is 68px tall and the corner
        // radius is 34px, which makes fully rounded ends.
        bgRectF = bgRectF.apply {
            top = paddingTop.toFloat()
            bottom = h.toFloat() - paddingBottom
            left = paddingStart.toFloat()
            right = w.toFloat() - paddingEnd
        }
        cornerRadius = bgRectF.height() / 2
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(bgRectF, cornerRadius, cornerRadius, paint)
        super.dispatchDraw(canvas)
    }
}
