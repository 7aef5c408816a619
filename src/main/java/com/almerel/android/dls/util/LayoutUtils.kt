package com.almerel.android.dls.util

import android.view.View
import android.widget.TextView
import kotlin.math.max
import kotlin.math.min

/**
 * Places views left to right from startPos with fixed spacing, skipping nulls, each centred
 * vertically in top..top+height.
 */
internal fun layoutRow(
    views: List<View?>,
    spacing: Int,
    startPos: Int,
    maxEndPosition: Int,
    top: Int,
    height: Int
) {
    layoutRow(views, spacing, startPos, maxEndPosition, top, height, 0)
}

internal fun layoutRow(
    views: List<View?>,
    spacing: Int,
    startPos: Int,
    maxEndPosition: Int,
    top: Int,
    height: Int,
    bottomSpaceExtra: Int
) {
    var left = startPos
    views.filterNotNull().forEach { view ->
        layoutView(view, left, maxEndPosition, top, height, bottomSpaceExtra)
        // The next view starts after this view's actual right edge, which may have been clipped to
        // maxEndPosition.
        left = view.right + spacing
    }
}

internal fun layoutView(
    view: View?, startingPosition: Int,
    maxEndPosition: Int, top: Int, height: Int
) {
    layoutView(
        view,
        startingPosition,
        maxEndPosition,
        top,
        height,
        0
    )
}

internal fun layoutView(
    view: View?, startingPosition: Int,
    maxEndPosition: Int, top: Int,
    height: Int,
    bottomSpaceExtra: Int
) {
    view?.let {
        var verticalCenter = top + (height / 2)
        if (bottomSpaceExtra > 0 && it is TextView) {
            // If there is extra space at the bottom of a text view, shift the text view
            // center point down to account for that space, since the baseline will also be
            // lower to accommodate the extra space below
            verticalCenter += bottomSpaceExtra / 2
        }
        // The right edge is clamped, so an overflowing view is narrowed, not moved: start 90,
        // width 40, max 100 gives 90..100. An odd measured height loses a pixel, e.g. 21 becomes
        // 20.
        it.layout(
            startingPosition,
            verticalCenter - (it.measuredHeight / 2),
            min(it.measuredWidth + startingPosition, maxEndPosition),
            verticalCenter + (it.measuredHeight / 2)
        )
    }
}

internal fun layoutViewFromRight(
    view: View?, startingPosition: Int,
    endPosition: Int, top: Int,
    height: Int, bottomSpaceExtra: Int
) {
    view?.let { child ->
        var verticalCenter = top + (height / 2)
        if (bottomSpaceExtra > 0 && child is TextView) {
            // If there is extra space at the bottom of a text view, shift the text view
            // center point down to account for that space, since the baseline will also be
            // lower to accommodate the extra space below
            verticalCenter += bottomSpaceExtra / 2
        }
        // Anchored to endPosition; the left edge never passes startingPosition, so an overwide
        // view is narrowed.
        child.layout(
            max(startingPosition, endPosition - child.measuredWidth),
            verticalCenter - (child.measuredHeight / 2),
            endPosition,
            verticalCenter + (child.measuredHeight / 2)
        )
    }
}

/**
 * The first non-null view is placed rightmost, and each later one goes to its left.
 */
internal fun layoutRightToLeft(
    views: List<View?>,
    spacing: Int,
    startPosition: Int,
    endPosition: Int,
    top: Int,
    height: Int,
    bottomSpaceExtra: Int
) {
    var right = endPosition
    views.forEach { v ->
        v?.let { view ->
            layoutViewFromRight(view, startPosition, right, top, height, bottomSpaceExtra)
            right = view.left - spacing
        }
    }
}

@JvmName("layoutViewOf")
internal fun View.layoutView(l: Int, r: Int, t: Int, b: Int) = layoutView(this, l, r, t, b)
