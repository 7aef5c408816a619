/*
 * Draws a drawable divider after each list item except the last, in the space
 * DividerItemDecoration reserves. getItemOffsets and onDraw both ask isLastItem, so the last item
 * gets neither space nor a line.
 */
package com.almerel.android.ui.common.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A DividerItemDecoration that draws its drawable between items only: no divider follows the
 * last item.
 */
class DrawableDividerItemDecoration(
    context: Context,
    private val orientation: Int,
) : DividerItemDecoration(context, orientation) {

    /**
     * Reused for every child on every draw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLastItem(view, parent, state)) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (parent.layoutManager == null) return
        c.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLastItem(child, parent, state)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // The decorated bounds include the reserved offset, so the divider fills the
                // bottom of that gap. Adding translationY keeps it under the item while the item
                // animates.
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
        c.restore()
    }

    private fun isLastItem(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: state.itemCount
        // A view with no adapter position, such as one being removed, is not taken as last and
        // keeps its divider. In a list of 5, only position 4 is last.
        return position != RecyclerView.NO_POSITION && position == itemCount - 1
    }
}
