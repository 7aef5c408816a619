/*
 * Computes per-cell offsets for a grid so that edge margins and inner gaps add up evenly. It uses
 * the span index and span size that the grid or staggered layout manager reports.
 */
package com.almerel.android.ui.common.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a vertical grid: horizontalSpacing between columns, edgeSpacing at the left and
 * right edges and verticalSpacing below every row. The horizontal space is shared so that every
 * column keeps the same width.
 */
class GridDividerItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // Other layout managers count as one column, which gives edgeSpacing on both sides.
        var spanCount = 1
        var column = 0
        var spanSize = 1
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
                column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // A span index not yet assigned is negative, and it then counts as the first
                // column.
                column = params.spanIndex.coerceAtLeast(0)
                if (params.isFullSpan) spanSize = spanCount
            }
        }

        // Each column's share of the row's horizontal space, so all columns get equal widths.
        val share = (2 * edgeSpacing + (spanCount - 1) * horizontalSpacing).toFloat() / spanCount
        // With 3 columns, edgeSpacing 16 and horizontalSpacing 8, share is 16. Columns get
        // left/right 16/0, 8/8 and 0/16, so every gap is 8 and every column loses 16. A full-span
        // item gets 16 on each side.
        val left = edgeSpacing + column * (horizontalSpacing - share)
        val lastColumn = column + spanSize - 1
        val right = share - (edgeSpacing + lastColumn * (horizontalSpacing - share))

        outRect.left = left.toInt()
        // toInt drops fractions, so a fractional share is truncated on both sides.
        outRect.right = right.toInt()
        outRect.bottom = verticalSpacing
    }
}
