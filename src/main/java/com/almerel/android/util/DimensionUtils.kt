package com.almerel.android.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Scales by screen density, e.g. 16dp at density 2.0 gives 32px.
 */
fun dpToPx(dp: Float, resources: Resources) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.getDisplayMetrics()
)

/**
 * Also applies the user's font scale on top of density.
 */
fun spToPx(dp: Float, resources: Resources) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    dp,
    resources.getDisplayMetrics()
)

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("dpToPxOf")
fun Float.dpToPx(resources: Resources) = dpToPx(this, resources)
