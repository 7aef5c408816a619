/*
 * Draws a white panel with rounded top corners behind its children and clips them to the same
 * shape; the path is rebuilt on each size change and used on every draw.
 */
package com.almerel.android.ui.common.bottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.almerel.android.util.dpToPx

class DialogBottomSheetContainer(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {
    private val clipPath = Path()

    init {
        setWillNotDraw(false) // ViewGroups skip drawing by default
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val radius = 16f.dpToPx(resources)
        // Reset first so the old outline is not kept alongside the new one after a resize.
        clipPath.reset()
        // Create a rounded rectangle path with the top corners rounded
        clipPath.addRoundRect(
            RectF(0.0f, 0.0f, w.toFloat(), h.toFloat()),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping comes before the fill, so the white fill and the children stay inside the
        // rounded outline.
        canvas.clipPath(clipPath)
        canvas.drawColor(Color.WHITE)
        super.dispatchDraw(canvas)
    }
}
