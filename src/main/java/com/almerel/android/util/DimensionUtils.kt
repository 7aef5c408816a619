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
