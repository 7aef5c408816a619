/*
 * Keeps the spec's width and sets height to width divided by ratio, truncated: 300 and 1.5 give
 * 200.
 */
package com.almerel.android.ui.customeviews.util

import android.view.View

internal fun getAspectRatioDimensions(widthMeasureSpec: Int, aspectRatio: Float): Pair<Int, Int> {
    val width = View.MeasureSpec.getSize(widthMeasureSpec)
    return Pair(width, (width / aspectRatio).toInt())
}
