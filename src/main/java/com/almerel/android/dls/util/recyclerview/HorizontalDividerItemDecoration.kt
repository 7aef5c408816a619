/*
 * Item decoration for a horizontal list that puts a fixed gap after each item and separate padding
 * before the first and after the last.
 */
package com.almerel.android.dls.util.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxItemDecoration

/**
 * Added to support spacing to first and last item apart from desired spacing.
 */
internal class HorizontalDividerItemDecoration(
    private val context: Context,
    private val spacing: Int,
    private val spaceAtStart: Int,
    private val spaceAtEnd: Int,
) : FlexboxItemDecoration(context) {
    /**
     * Replaces the parent's offsets and sets only left and right. Example: spacing 8, start 16,
     * end 24, three items gives 16/8, 0/8, 0/24.
     */
    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position: Int = parent.getChildAdapterPosition(v)

        if (position == RecyclerView.NO_POSITION) return

        rect.apply {
            right = if (position == adapter.itemCount - 1) {
                spaceAtEnd
            } else {
                spacing
            }
            // A single item is both first and last, so it gets spaceAtStart and spaceAtEnd.
            left = if (position == 0) {
                spaceAtStart
            } else {
                0
            }
        }
    }
}
