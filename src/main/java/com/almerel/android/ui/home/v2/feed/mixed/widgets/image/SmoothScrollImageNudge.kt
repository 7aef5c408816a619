/*
 * Shows nudge images in a horizontal RecyclerView and reports newly seen item ids once scrolling
 * stops. Each init resets the viewed tracker, then rebuilds the adapter, layout manager, spacing
 * decoration and scroll listener before submitting the items. Clicks go to onClick as (item index,
 * nudge position), and viewed reports go to viewedListener with the same position. Items count as
 * seen only when they are fully visible after a scroll settles, so no report is made until the
 * first scroll.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.image

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SmoothScrollImageNudgeBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.adapter.diff.GenericItemDiffCallback
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.home.v2.feed.component.ViewedItemTracker
import com.almerel.android.ui.home.v2.feed.mixed.adapter.GenericItemsListAdapter
import com.almerel.android.util.isNotEmpty
import java.util.LinkedList

class SmoothScrollImageNudge(
    context: Context,
    private val onClick: (Int, Int) -> Unit,
    private val viewedListener: (List<String>, Int) -> Unit,
) : ImageNudgeView {
    private val binding: SmoothScrollImageNudgeBinding =
        SmoothScrollImageNudgeBinding.inflate(LayoutInflater.from(context))

    /**
     * Tracks item ids across scrolls; cleared on every init so new data starts with nothing marked
     * as viewed.
     */
    private val viewedItemTracker = ViewedItemTracker<String>()

    override val view: RecyclerView
        get() = binding.root

    override fun init(nudgeData: ImageNudgeData, position: Int) {
        viewedItemTracker.reset()

        val itemWidth = nudgeData.itemWidth
        with(binding.root) {
            // The spacing attribute is resolved to whole pixels and passed for all three size
            // arguments of the decoration.
            val divider = context.getDimension(R.attr.spacing_8x).toInt()
            // A fresh adapter on each init, so no item state carries over from an earlier init of
            // this view.
            val itemsAdapter = GenericItemsListAdapter(
                null,
                nudgeData.mediaConfig,
                itemWidth,
                GenericItemDiffCallback(),
            )

            // Adds the nudge's position to the adapter's item index, e.g. tapping item 2 of the
            // nudge at position 4 calls onClick(2, 4).
            itemsAdapter.setOnItemClickListener { index -> onClick.invoke(index, position) }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemsAdapter
            // A second init on the same view replaces the first one's divider and scroll listener.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(LinearDividerItemDecoration(divider, true, divider, divider))
            // This removes every scroll listener on the view, including any that other code
            // attached.
            clearOnScrollListeners()
            // Once scrolling settles, report the fully visible items not seen before.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                                // The variable holds the last index, not the size.
                                val dataSize = nudgeData.data.lastIndex
                                // NO_POSITION (-1) is clamped to 0, and values past the end are
                                // clamped to the last index. E.g. with 10 items and items 3 to 5
                                // fully shown, ids 3, 4 and 5 are collected.
                                val firstVisible = it.findFirstCompletelyVisibleItemPosition()
                                    .coerceAtLeast(0)
                                    .coerceAtMost(dataSize)
                                val lastVisible = it.findLastCompletelyVisibleItemPosition()
                                    .coerceAtLeast(0)
                                    .coerceAtMost(dataSize)

                                val visibleItems = LinkedList<String>().apply {
                                    for (i in firstVisible..lastVisible) {
                                        // A null id is replaced with a substitute value, so each
                                        // visible position still adds one entry.
                                        add(nudgeData.data[i].id ?: "")
                                    }
                                }

                                // The predicate matches ids by equality against the collection it
                                // is evaluated on.
                                val processedItems =
                                    viewedItemTracker.getViewedItems(visibleItems) { id ->
                                        any { item -> item == id }
                                    }

                                // A report is sent only when this pass found something; it carries
                                // the tracker's no-argument getViewedItems result, not
                                // processedItems.
                                if (processedItems.isNotEmpty()) {
                                    viewedListener.invoke(viewedItemTracker.getViewedItems(), position)
                                }
                            }
                        }
                    }
                }
            )

            // The list is submitted last, once the adapter, layout manager and listeners are all
            // in place.
            itemsAdapter.submitList(nudgeData.data)
        }
    }
}
