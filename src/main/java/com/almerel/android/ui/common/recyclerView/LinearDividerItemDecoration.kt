/*
 * Works out each item's offsets in a linear list from its position: a gap after every item, extra
 * room at the ends, and fixed side and cross margins.
 */
package com.almerel.android.ui.common.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list. Along the list (the LinearLayoutManager's orientation; without one,
 * horizontal when horizontal or isHorizontal is true or isVerticalSpace is false) every item but
 * the last is followed by decorationSize (by default divider); the first item is preceded by
 * start, plus the gap when isFirstItemSpaced, and the last is followed by end. leftDivider and
 * rightDivider are added on the left and right of every item, topSpacing and bottomSpacing above
 * and below it, and verticalSpacing both above and below.
 */
class LinearDividerItemDecoration(
    private val divider: Int = 0,
    private val horizontal: Boolean = false,
    private val start: Int = 0,
    private val end: Int = 0,
    private val isHorizontal: Boolean = horizontal,
    private val decorationSize: Int = divider,
    private val isVerticalSpace: Boolean = !isHorizontal,
    private val isFirstItemSpaced: Boolean = false,
    private val topSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val leftDivider: Int = 0,
    private val rightDivider: Int = 0,
    private val verticalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The adapter's count is used first; state.itemCount is the fallback when no adapter is
        // set.
        val itemCount = parent.adapter?.itemCount ?: state.itemCount

        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // A LinearLayoutManager's orientation wins over the flags. isVerticalSpace defaults
        // through isHorizontal to horizontal, so only an explicitly passed isVerticalSpace
        // overrides horizontal.
        val alongX = layoutManager?.let { it.orientation == RecyclerView.HORIZONTAL } ?: !isVerticalSpace

        val before = if (position == 0) start + (if (isFirstItemSpaced) decorationSize else 0) else 0
        // Vertical list of 3, decorationSize 8, start 16, end 24: item 0 gets top 16 (24 with
        // isFirstItemSpaced) and bottom 8, item 1 gets bottom 8, and item 2 gets bottom 24. A
        // single item gets start and end.
        val after = if (position == itemCount - 1) end else decorationSize

        if (alongX) {
            // Along x the gaps go left and right, and topSpacing, bottomSpacing and
            // verticalSpacing apply across. The else branch swaps this.
            outRect.left = before + leftDivider
            outRect.right = after + rightDivider
            outRect.top = topSpacing + verticalSpacing
            outRect.bottom = bottomSpacing + verticalSpacing
        } else {
            outRect.left = leftDivider
            outRect.right = rightDivider
            outRect.top = before + topSpacing + verticalSpacing
            outRect.bottom = after + bottomSpacing + verticalSpacing
        }
    }
}
