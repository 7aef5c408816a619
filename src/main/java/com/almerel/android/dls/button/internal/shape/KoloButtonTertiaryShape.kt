/*
 * Supplies colors for a text-only button. drawShape and onSizeChanged do nothing, so its whole
 * behaviour is mapping the KoloButtonBaseShape state to a text attribute and an icon color.
 * setEnabled replaces the base shape, and each getTextColor call resolves the attribute through
 * KoloThemeManager at that moment.
 */
package com.almerel.android.dls.button.internal.shape

import android.content.Context
import android.graphics.Canvas

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.button.ButtonColor
import com.almerel.android.dls.button.internal.shape.KoloButtonBaseShape.ButtonState
import com.almerel.android.dls.util.KoloThemeManager

/**
 * Tertiary button shape (text button).
 * No background, no border - just text.
 */
internal class KoloButtonTertiaryShape(
    private val context: Context,
    private val color: ButtonColor,
    private val inverted: Boolean
) : KoloButtonShapeProperty {

    private var baseShape: KoloButtonBaseShape = KoloButtonBaseShape(true, inverted)

    override fun drawShape(canvas: Canvas) {
        // No background drawing for tertiary buttons
    }

    override fun onSizeChanged(width: Int, height: Int) {
        // No shape to update
    }

    override fun setEnabled(enabled: Boolean) {
        // The inverted flag comes from the constructor and stays fixed; only the enabled flag
        // changes the state here.
        baseShape = KoloButtonBaseShape(enabled, inverted)
    }

    override fun getTextColor(): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getColor(context, getTextColorAttr())
    }

    override fun getIconColor(): KoloIconColor = getIconColorInternal()

    private fun getTextColorAttr(): Int {
        // Text color depends on the state alone. Normal enabled gives typography_primary, inverted
        // enabled gives typography_inverted, and any other state gives typography_inactive.
        return when (baseShape.getState()) {
            ButtonState.NORMAL_ENABLED -> R.attr.typography_primary
            ButtonState.INVERTED_ENABLED -> R.attr.typography_inverted
            else -> R.attr.typography_inactive
        }
    }

    private fun getIconColorInternal(): KoloIconColor {
        return when (baseShape.getState()) {
            ButtonState.NORMAL_ENABLED -> KoloIconColor.ICON_PRIMARY
            ButtonState.INVERTED_ENABLED -> KoloIconColor.ICON_INVERTED
            else -> KoloIconColor.ICON_INACTIVE
        }
    }
}
