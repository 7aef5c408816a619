/*
 * Turns theme color attributes, tag colors and fill or border colors into ARGB ints. Every lookup
 * goes through KoloThemeManager's cached getColor, and the alpha helpers replace only the alpha
 * byte.
 */
package com.almerel.android.dls.util

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.BorderColor
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.tags.data.TagColor

/**
 * The alpha must be in the range 0–255. For example, Opacity.OPACITY_50 (127) makes the color
 * about half transparent.
 */
@ColorInt
fun getColorWithAlpha(@ColorInt color: Int, alpha: Int): Int {
    return ColorUtils.setAlphaComponent(color, alpha)
}

@ColorInt
fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
    return KoloThemeManager.getInstance().getColor(context, colorAttr)
}

@ColorInt
fun getColorWithAlpha(context: Context, @AttrRes colorAttr: Int, alpha: Int): Int {
    return ColorUtils.setAlphaComponent(getColor(context, colorAttr), alpha)
}

@ColorInt
fun getColorInt(context: Context, color: TagColor): Int {
    // DARK maps to the inverted typography color and PRIMARY to the primary one. Every other
    // TagColor falls back to the subtle one.
    return when (color) {
        TagColor.DARK -> getColor(context, R.attr.typography_inverted)
        TagColor.PRIMARY -> getColor(context, R.attr.typography_primary)
        else -> getColor(context, R.attr.typography_subtle)
    }
}

@ColorInt
fun getFillColorInt(context: Context, color: FillColor): Int {
    return getColor(context, color.colorAttr)
}

@ColorInt
fun getBorderColorInt(context: Context, color: BorderColor): Int {
    return getColor(context, color.colorAttr)
}
