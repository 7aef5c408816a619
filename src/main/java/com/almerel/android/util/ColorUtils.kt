package com.almerel.android.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import com.almerel.android.ui.home.animation.animateBackgroundColorChange

fun setBackgroundTintColor(view: View, swatch: Palette.Swatch?) {
    // A null swatch leaves the background unchanged.
    swatch?.let { view.animateBackgroundColorChange(it.rgb) }
}

fun setBackgroundTintColor(view: View, rgb: Int) {
    view.animateBackgroundColorChange(rgb)
}

/**
 * Alpha is masked off, so 0x80FF0000 gives "#FF0000".
 */
fun getHexColor(rgb: Int): String = String.format("#%06X", 0xFFFFFF and rgb)

fun setDrawableColor(
    context: Context,
    drawable: Drawable,
    @ColorInt color: Int,
) {
    // SRC_IN keeps the drawable's shape and alpha but replaces its colour.
    drawable.colorFilter = PorterDuffColorFilter(
        color,
        PorterDuff.Mode.SRC_IN,
    )
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
