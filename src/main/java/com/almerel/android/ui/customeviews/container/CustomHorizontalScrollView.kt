/*
 * Draws a filled indicator rectangle under the scrolling content, with position and color set from
 * outside. The rectangle is painted in dispatchDraw before the children, in the same coordinates
 * they are drawn in. On API M and above, scroll changes are forwarded to onScrollChangeListener
 * when it is set.
 */
package com.almerel.android.ui.customeviews.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.annotation.ColorInt
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.util.isApiLevelOrAbove

internal class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : HorizontalScrollView(context, attributeSet) {

    private val paint: Paint
    private var rect: RectF
    private var onScrollChangeListener: OnScrollChangeListener? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The default indicator color comes from the theme attribute fill_theme_secondary.
            color = getColor(context, R.attr.fill_theme_secondary)
        }
        rect = RectF()
        if (isApiLevelOrAbove(
                Build.VERSION_CODES.M
            )
        ) {
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChangeListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    /**
     * Replaces all four edges in place and redraws; the rectangle keeps these bounds until the
     * next call.
     */
    fun setRect(x1: Float, y1: Float, x2: Float, y2: Float) {
        rect.left = x1
        rect.top = y1
        rect.right = x2
        rect.bottom = y2
        invalidate()
    }

    /**
     * Replaces the themed default color.
     */
    fun setIndicatorColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * Drawn before super.dispatchDraw so the children paint over the indicator.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRect(rect, paint)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ConsoleLog.d(TAG, "onLayout. h = ${bottom - top}")
    }

}

private const val TAG = "CustomHorizontalScrollV"
