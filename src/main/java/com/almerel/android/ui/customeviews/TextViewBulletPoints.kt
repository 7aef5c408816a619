/*
 * Draws a bullet_point drawable to the left of the text and, on each draw, shifts the left and
 * right compound drawables vertically toward the first line instead of the view's middle.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.almerel.android.R
import com.almerel.android.dls.textview.KoloTextView

class TextViewBulletPoints @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    KoloTextView(context, attrs) {
    private var topDrawable: Int = 0
    val r = Rect()

    init {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.bullet_point, 0, 0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        getLineBounds(0, r)
        // Line bounds 10..49 in a 200 px view give (39 + 1) / 2 - 100 = -80, an upward shift.
        topDrawable = (r.bottom - r.top + 1) / 2 - height / 2

        compoundDrawables[0]?.apply {
            setBounds(0, topDrawable, intrinsicWidth, topDrawable + intrinsicHeight)
        }
        compoundDrawables[2]?.apply {
            setBounds(0, topDrawable, intrinsicWidth, topDrawable + intrinsicHeight)
        }
    }
}
