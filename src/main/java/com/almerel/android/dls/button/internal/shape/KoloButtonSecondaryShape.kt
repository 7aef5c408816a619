/*
 * Draws an outlined rounded rectangle and picks the stroke, text and icon colors for an outline
 * button. The colors come from its ButtonColor and from a state that KoloButtonBaseShape derives
 * from the enabled and inverted flags. onSizeChanged builds the path that drawShape strokes, and a
 * fresh Path is empty, so nothing is drawn until a size has been set. setEnabled swaps in a new
 * base shape and recolors the paint at once, while getTextColor and getIconColor read the current
 * state on each call.
 */
package com.almerel.android.dls.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.button.ButtonColor
import com.almerel.android.dls.button.CornerRadius
import com.almerel.android.dls.button.internal.shape.KoloButtonBaseShape.ButtonState
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor

/**
 * Secondary button shape (outline button).
 * Has a border that changes color based on enabled state.
 */
internal class KoloButtonSecondaryShape(
    private val context: Context,
    private val cornerRadius: CornerRadius,
    private val color: ButtonColor,
    private val inverted: Boolean
) : KoloButtonShapeProperty {

    /**
     * Starts enabled. It must be declared before paint, because the paint initializer calls
     * getPaintColor, which reads this field.
     */
    private var baseShape: KoloButtonBaseShape = KoloButtonBaseShape(true, inverted)
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getPaintColor()
        style = Paint.Style.STROKE
        // One dp converted to pixels; onSizeChanged insets the path by half of this value.
        strokeWidth = 1f.dpToPx(context.resources)
    }

    override fun drawShape(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        // The stroke is centred on the path, so the rect is inset by half the stroke to keep it
        // inside the view. With a 3px stroke on a 200x48 view, the rect is 1.5..198.5 by 1.5..46.5
        // with radius 24 (HIGH).
        val strokeWidth = paint.strokeWidth
        val halfStrokeWidth = strokeWidth / 2f
        // HIGH makes fully rounded ends, half the height. LOW is a fixed 4dp.
        val radius = when (cornerRadius) {
            CornerRadius.HIGH -> height / 2f
            CornerRadius.LOW -> 4f.dpToPx(context.resources)
        }
        // Resetting first makes a later size change replace the old rectangle instead of adding a
        // second one to the path.
        path.reset()
        path.addRoundRect(
            halfStrokeWidth, 
            halfStrokeWidth, 
            width - halfStrokeWidth, 
            height - halfStrokeWidth, 
            radius, 
            radius, 
            Path.Direction.CW
        )
    }

    override fun setEnabled(enabled: Boolean) {
        // The inverted flag is fixed at construction, so only the enabled part of the state
        // changes. The stroke color is recomputed here, but text and icon colors are only resolved
        // when callers ask for them.
        baseShape = KoloButtonBaseShape(enabled, inverted)
        paint.color = getPaintColor()
    }

    override fun getTextColor(): Int {
        return getColor(context, getTextColorAttr())
    }

    override fun getIconColor(): KoloIconColor = getIconColorInternal()

    private fun getTextColorAttr(): Int {
        // Only the normal enabled state uses the per-color text attribute. Inverted enabled uses
        // the inverted typography, and any other state falls back to the inactive typography.
        return when (baseShape.getState()) {
            ButtonState.NORMAL_ENABLED -> getTextColorEnabledAttr()
            ButtonState.INVERTED_ENABLED -> R.attr.typography_inverted
            else -> R.attr.typography_inactive
        }
    }

    private fun getIconColorInternal(): KoloIconColor {
        return when (baseShape.getState()) {
            ButtonState.NORMAL_ENABLED -> getIconEnabledColor()
            ButtonState.INVERTED_ENABLED -> KoloIconColor.ICON_INVERTED
            else -> KoloIconColor.ICON_INACTIVE
        }
    }

    private fun getPaintColor(): Int {
        // When normal and enabled, the stroke uses the theme fill for the chosen ButtonColor. When
        // normal and disabled, it uses the inactive fill. Any other state gets the primary
        // background fill.
        return when (baseShape.getState()) {
            ButtonState.NORMAL_ENABLED -> getColor(context, getColorAttr())
            ButtonState.NORMAL_DISABLED -> getColor(context, R.attr.fill_inactive_primary)
            else -> getColor(context, R.attr.fill_bg_primary)
        }
    }

    private fun getColorAttr(): Int {
        return when (color) {
            ButtonColor.PRIMARY -> R.attr.fill_theme_primary
            ButtonColor.SECONDARY -> R.attr.fill_theme_secondary
            // TERTIARY strokes with the background fill and, in the methods below, pairs with
            // typography_title text and ICON_INVERTED icons.
            ButtonColor.TERTIARY -> R.attr.fill_bg_primary
            ButtonColor.PRIMARY_LIGHT -> R.attr.fill_theme_primary_10
        }
    }

    private fun getTextColorEnabledAttr(): Int {
        return when (color) {
            ButtonColor.PRIMARY -> R.attr.typography_primary
            ButtonColor.SECONDARY -> R.attr.typography_secondary
            ButtonColor.TERTIARY -> R.attr.typography_title
            ButtonColor.PRIMARY_LIGHT -> R.attr.typography_primary
        }
    }

    private fun getIconEnabledColor(): KoloIconColor {
        return when (color) {
            ButtonColor.PRIMARY -> KoloIconColor.ICON_PRIMARY
            ButtonColor.SECONDARY -> KoloIconColor.ICON_SECONDARY
            ButtonColor.TERTIARY -> KoloIconColor.ICON_INVERTED
            ButtonColor.PRIMARY_LIGHT -> KoloIconColor.ICON_PRIMARY
        }
    }
}
