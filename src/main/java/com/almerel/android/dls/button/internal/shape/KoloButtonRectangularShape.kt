/*
 * Draws a 1dp outlined rounded rectangle with 4dp corners for rectangular buttons, with fixed
 * secondary text and icon colors. The enabled state does not change its look.
 */
package com.almerel.android.dls.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

internal class KoloButtonRectangularShape(private val context: Context) : KoloButtonShapeProperty {

    private val path: Path = Path()

    private val paint = Paint(ANTI_ALIAS_FLAG).apply {
        color = KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_secondary)
        // This is integer arithmetic: 255 / 5 = 51, times 2 gives 102, about 40% opacity. It must
        // come after the color is set, because setting the color also replaces the alpha.
        alpha = 255 / 5 * 2
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(1f, context.resources)
    }

    override fun drawShape(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        // A stroke is centered on the path, so the rectangle is inset by half the stroke width to
        // keep the outline inside the view. For example, a 2px stroke gives a 1px inset.
        val strokeWidth = paint.strokeWidth / 2f
        val radius = dpToPx(4f, context.resources)
        path.apply {
            reset()
            addRoundRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth, radius, radius, Path.Direction.CW)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // no-op
    }

    override fun getTextColor(): Int {
        return KoloThemeManager.getInstance().getColor(context, R.attr.typography_secondary)
    }

    override fun getIconColor(): KoloIconColor = KoloIconColor.ICON_SECONDARY
}
