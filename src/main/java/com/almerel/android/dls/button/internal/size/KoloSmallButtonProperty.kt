/*
 * Narrows the medium sizing. It keeps the inherited measureWidth and layout and changes only the
 * values they read: a 48dp minimum width, caption typography, a 12dp icon, and padding chosen by
 * isRectangular.
 */
package com.almerel.android.dls.button.internal.size

import android.content.Context

import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

/**
 * Small button size properties.
 * Padding depends on whether the button is rectangular.
 */
internal class KoloSmallButtonProperty(private val isRectangular: Boolean) : KoloMediumButtonProperty() {

    /**
     * The inherited measureWidth reads this, so small buttons have a 48dp minimum width instead of
     * 60dp.
     */
    override val minWidth: Float = 48f

    override fun getVerticalPadding(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        // Rectangular buttons use spacing_3x vertical and spacing_4x horizontal padding. Otherwise
        // they use spacing_2x vertical and spacing_6x horizontal.
        return if (isRectangular) {
            themeManager.getDimension(context, R.attr.spacing_3x).toInt()
        } else {
            themeManager.getDimension(context, R.attr.spacing_2x).toInt()
        }
    }

    override fun getHorizontalPadding(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return if (isRectangular) {
            themeManager.getDimension(context, R.attr.spacing_4x).toInt()
        } else {
            themeManager.getDimension(context, R.attr.spacing_6x).toInt()
        }
    }

    override fun getTypography(): KoloTypography = KoloTypography.CAPTION_MODERATE_MEDIUM

    override fun getIconSize(context: Context): Int = 12f.dpToPx(context.resources).toInt()

    /**
     * Resolves the same spacing_2x attribute as the inherited getSpacing, so icon-to-text spacing
     * matches the medium size.
     */
    override fun getSpacing(context: Context): Int {
        val themeManager = KoloThemeManager.getInstance()
        return themeManager.getDimension(context, R.attr.spacing_2x).toInt()
    }
}
