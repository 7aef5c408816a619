/*
 * Applies the same rounded-top clipping and white fill as the dialog container, with a larger
 * corner radius and FrameLayout stacking of its children.
 */
package com.almerel.android.ui.common.bottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.almerel.android.util.dpToPx

class NotchBottomSheetContainer(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    private val clipPath = Path()

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val radius = 18f.dpToPx(resources)
        clipPath.reset()

        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded.
        clipPath.addRoundRect(
            RectF(0.0f, 0.0f, w.toFloat(), h.toFloat()),
            floatArrayOf(radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f),
            Path.Direction.CW
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping comes first, so any child drawn outside the rounded corners is cut off as well.
        canvas.clipPath(clipPath)
        canvas.drawColor(Color.WHITE)
        super.dispatchDraw(canvas)
    }
}
