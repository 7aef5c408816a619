/*
 * Sets the left and right offsets of a horizontal list's items; top and bottom stay zero.
 */
package com.almerel.android.ui.common.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: verticalSpace (the gap, a vertical strip) after every item but
 * the last, startSpace before the first item and endSpace after the last.
 */
class HorizontalDividerItemDecoration(
    private val verticalSpace: Int,
    private val startSpace: Int,
    private val endSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: state.itemCount

        outRect.left = if (position == 0) startSpace else 0
        // In a list of 4, item 0 gets startSpace on the left, items 0 to 2 get verticalSpace on
        // the right and item 3 gets endSpace. A single item gets both startSpace and endSpace.
        outRect.right = if (position == itemCount - 1) endSpace else verticalSpace
    }
}
