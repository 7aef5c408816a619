/*
 * Converts dp and sp values to pixels using the display metrics, and reads theme dimensions
 * through KoloThemeManager's cache. It also maps border types to pixel widths. The extensions at
 * the end call the same functions with the receiver as the first argument.
 */
package com.almerel.android.dls.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.almerel.android.dls.tags.data.BorderType

fun dpToPx(dp: Float, resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

/**
 * The value is taken as sp whatever the parameter is called, so the result also scales with the
 * user's font size setting.
 */
fun spToPx(dp: Float, resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        dp,
        resources.displayMetrics
    )
}

fun getDimension(context: Context, @AttrRes attr: Int): Float {
    return KoloThemeManager.getInstance().getDimension(context, attr)
}

/**
 * toInt truncates toward zero, so 12.9 px becomes 12.
 */
fun getDimensionInt(context: Context, @AttrRes attr: Int): Int {
    return getDimension(context, attr).toInt()
}

/**
 * SMALL is 1 dp, which gives 2 px at density 2, and TINY is 0.5 dp. Any other type gives a width
 * of 0, meaning no border.
 */
fun getBorderWidth(context: Context, borderType: BorderType): Float {
    return when (borderType) {
        BorderType.SMALL -> dpToPx(1f, context.resources)
        BorderType.TINY -> dpToPx(0.5f, context.resources)
        else -> 0.0f
    }
}

// The same functions called the other way round: as extensions on their first parameter.

@JvmName("dpToPxOf")
fun Float.dpToPx(resources: Resources) = dpToPx(this, resources)

@JvmName("getDimensionOf")
fun Context.getDimension(@AttrRes attr: Int) = getDimension(this, attr)

@JvmName("getDimensionIntOf")
fun Context.getDimensionInt(@AttrRes attr: Int) = getDimensionInt(this, attr)
