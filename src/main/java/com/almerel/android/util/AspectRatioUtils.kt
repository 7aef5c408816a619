/*
 * Scales a height to a new width at the same aspect ratio, truncating: 1920x1080 at width 360
 * gives 202.
 */
package com.almerel.android.util

fun getAspectRatioHeight(originalWidth: Int, originalHeight: Int, newWidth: Int) =
    getAspectRatioHeight(
        width = newWidth,
        aspectRatio = originalWidth.toFloat() / originalHeight.toFloat(),
    )

fun getAspectRatioHeight(width: Int, aspectRatio: Float) = (width / aspectRatio).toInt()
