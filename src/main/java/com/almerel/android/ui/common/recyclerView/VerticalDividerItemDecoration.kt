/*
 * Spaces the items of a vertical list. Each item gets spacing below it, except the last, which
 * gets spaceAtEnd. The first item also gets spaceAtStart above it.
 */
package com.almerel.android.ui.common.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration(
    private val spacing: Int,
    private val spaceAtStart: Int,
    private val spaceAtEnd: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // Views with no adapter position, such as items being removed, get no offsets.
        val position = parent.getChildAdapterPosition(v).takeIf { it != RecyclerView.NO_POSITION } ?: return

        // With a single item, position 0 is both first and last, so it gets spaceAtStart on top
        // and spaceAtEnd below.
        rect.bottom = if (position == adapter.itemCount - 1) spaceAtEnd else spacing
        rect.top = if (position == 0) spaceAtStart else 0
    }
}
