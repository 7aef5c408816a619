/*
 * Builds value animators that blend between two ARGB colors, which are given directly or resolved
 * from theme attributes through getColor. The last overload also sets the duration and
 * interpolator, and defaults to a linear interpolator.
 */
package com.almerel.android.dls.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Both attributes are resolved once, when the animator is built, so a later theme change does not
 * alter its colors.
 */
fun getColorAnimator(context: Context, @AttrRes from: Int, @AttrRes to: Int): ValueAnimator {
    return ObjectAnimator.ofArgb(getColor(context, from), getColor(context, to))
}

fun getColorAnimator(@ColorInt from: Int, @ColorInt to: Int): ValueAnimator {
    return ObjectAnimator.ofArgb(from, to)
}

fun getColorAnimator(
    @ColorInt from: Int,
    @ColorInt to: Int,
    animDuration: Long,
    animInterpolator: Interpolator = LinearInterpolator()
) = getColorAnimator(from, to).apply {
    duration = animDuration
    interpolator = animInterpolator
}
