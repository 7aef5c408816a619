/*
 * Draws a filled rounded-rectangle background for primary buttons and supplies the text and icon
 * colors, all chosen from the enabled/inverted state and the ButtonColor. onSizeChanged builds the
 * path and drawShape fills it, so nothing is drawn before the first size change. setEnabled
 * replaces the state object and recomputes the fill color.
 */
package com.almerel.android.dls.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.button.ButtonColor
import com.almerel.android.dls.button.CornerRadius
import com.almerel.android.dls.button.internal.shape.KoloButtonBaseShape.ButtonState
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.Opacity
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha

internal class KoloButtonPrimaryShape(
    private val context: Context,
    private val cornerRadius: CornerRadius,
    private val color: ButtonColor,
    private val inverted: Boolean
) : KoloButtonShapeProperty {
    /**
     * Starts as enabled; KoloButton calls setEnabled right after construction to match the view.
     */
    private var baseShape = KoloButtonBaseShape(true, inverted)

    private val path = Path()

    /**
     * Reads baseShape, which is declared above and so is already initialized here.
     */
    private val paint = Paint(ANTI_ALIAS_FLAG).apply {
        color = getPaintColor()
    }

    override fun drawShape(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        val radius = when (cornerRadius) {
            // Gives pill-shaped ends; for example, a height of 48 gives a radius of 24, so each
            // end is a semicircle.
            CornerRadius.HIGH -> height / 2f
            CornerRadius.LOW -> dpToPx(4f, context.resources)
        }

        path.apply {
            reset()
            addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // A new base shape is needed because its state cannot change after construction.
        baseShape = KoloButtonBaseShape(enabled, inverted)
        paint.color = getPaintColor()
    }

    override fun getTextColor(): Int {
        return KoloThemeManager.getInstance().getColor(context, getTextColorAttr())
    }

    override fun getIconColor(): KoloIconColor = getIconColorInternal()

    private fun getPaintColor(): Int {
        // When not inverted, a disabled button uses the same theme color at 50% opacity. Both
        // inverted states fall to the else branch and fill with fill_bg_primary, whatever the
        // ButtonColor.
        return when (baseShape.state) {
            ButtonState.NORMAL_DISABLED -> getColorWithAlpha(context, getColorAttr(), Opacity.OPACITY_50)
            ButtonState.NORMAL_ENABLED -> getColor(context, getColorAttr())
            else -> getColor(context, R.attr.fill_bg_primary)
        }
    }

    private fun getTextColorAttr(): Int {
        return when (baseShape.state) {
            // The text color depends on ButtonColor only when the button is not inverted; an
            // inverted disabled button falls to the inactive color.
            ButtonState.NORMAL_DISABLED, ButtonState.NORMAL_ENABLED -> getTextNormalColorAttr()
            ButtonState.INVERTED_ENABLED -> R.attr.typography_primary
            else -> R.attr.typography_inactive
        }
    }

    private fun getIconColorInternal(): KoloIconColor {
        return when (baseShape.state) {
            // When not inverted, the icon color does not depend on ButtonColor or on the enabled
            // state.
            ButtonState.NORMAL_DISABLED, ButtonState.NORMAL_ENABLED -> KoloIconColor.ICON_INVERTED
            ButtonState.INVERTED_ENABLED -> KoloIconColor.ICON_PRIMARY
            else -> KoloIconColor.ICON_INACTIVE
        }
    }

    private fun getColorAttr(): Int {
        return when (color) {
            ButtonColor.PRIMARY -> R.attr.fill_theme_primary
            ButtonColor.SECONDARY -> R.attr.fill_theme_secondary
            ButtonColor.PRIMARY_LIGHT -> R.attr.fill_theme_primary_10
            ButtonColor.TERTIARY -> R.attr.fill_bg_primary
        }
    }

    private fun getTextNormalColorAttr(): Int {
        return when (color) {
            ButtonColor.PRIMARY -> R.attr.typography_inverted
            ButtonColor.SECONDARY -> R.attr.typography_inverted
            ButtonColor.PRIMARY_LIGHT -> R.attr.typography_primary
            ButtonColor.TERTIARY -> R.attr.typography_primary
        }
    }
}
