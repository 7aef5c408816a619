/*
 * Shows a generic-items nudge as one horizontally scrolling row, built on the parent widget's bind
 * flow. The layout manager and divider decoration are each created once, on first request, and
 * reused on later binds. Visible-item tracking reads that same layout manager. On each bind the
 * parent setup runs first, then a scroll listener is attached so the ids of completely visible
 * items get reported. Cell height follows the media aspect ratio, and the view-all link shows only
 * when a deeplink exists.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.GenericItemsListNudgeLayoutBinding
import com.almerel.android.ui.common.recyclerView.HorizontalDividerItemDecoration
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import kotlin.math.max
import kotlin.math.min

class GenericItemsHorizontalWidget(
    binding: GenericItemsListNudgeLayoutBinding,
    onItemViewed: ContentViewedOnItemCallback? = null,
) : GenericItemsWidget(binding, binding.viewAll, onItemViewed) {

    /**
     * Created on the first setUpLayoutManager call. Until then it is null, so onChangeVisibleItems
     * reports nothing.
     */
    private var currentLayoutManager: LinearLayoutManager? = null

    private var itemDecoration: HorizontalDividerItemDecoration? = null

    override fun setUpLayoutManager(layoutConfig: LayoutConfig): RecyclerView.LayoutManager {
        if (currentLayoutManager == null) {
            currentLayoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false,
            )
        }

        // List padding is cleared, so edge spacing comes only from the decoration's start and end
        // space.
        binding.itemsList.setPadding(0)

        return currentLayoutManager!!
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return currentLayoutManager
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        if (itemDecoration == null) {
            itemDecoration = HorizontalDividerItemDecoration(
                verticalSpace = spacing6x,
                startSpace = spacing8x,
                endSpace = spacing8x,
            )
        }

        return itemDecoration!!
    }

    override fun onChangeVisibleItems(data: MixedFeedGenericItemsNudgeData, position: Int) {
        super.onChangeVisibleItems(data, position)
        val itemCount = data.items.size
        currentLayoutManager?.let {
            // Both finders return -1 (RecyclerView.NO_POSITION) when no item is fully visible. The
            // clamps turn that into 0, so item 0 is still reported if it exists.
            val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
            var startVisibleItemPosition =
                max(0, it.findFirstCompletelyVisibleItemPosition())
            val endVisibleItemPosition = lastVisibleItemPosition.coerceAtLeast(0)
            startVisibleItemPosition = startVisibleItemPosition.coerceAtMost(itemCount)
            // End is capped at itemCount rather than itemCount - 1, and getOrNull skips the
            // out-of-range index. Example: with 3 items, first 1 and last 2, the ids of items 1
            // and 2 are reported.
            val maxVisibleItemCountAllowed = min(endVisibleItemPosition, itemCount)
            val visibleItemIds: ArrayList<String> = arrayListOf()
            for (visibleItem in startVisibleItemPosition..maxVisibleItemCountAllowed) {
                data.items.getOrNull(visibleItem)?.id?.let { visibleItemId ->
                    visibleItemIds.add(visibleItemId)
                }
            }

            onVisibleItemsChange(visibleItemIds, data, position)
        }
    }

    override fun setUpViewAllButton(
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) {
        val existingRootBinding = binding
        // The grid-style button stays hidden; this row uses only viewAll.
        existingRootBinding.viewAllGrid.makeGone()

        existingRootBinding.viewAll.isVisible = data.deeplink.isNotNullOrBlank()
        existingRootBinding.viewAll.setOnClickListener {
            widgetClickListener.onClickWidgetDeeplink(data, position)
        }
    }

    override fun getHeight(data: MixedFeedGenericItemsNudgeData, cellWidth: Int): Int {
        val context = binding.root.context
        // A zero or negative ratio falls back to 1, giving square media, so the height calculation
        // gets a usable ratio.
        val mediaAspectRatio = if (data.mediaConfig.mediaAspectRatio <= 0f) {
            1f
        } else {
            data.mediaConfig.mediaAspectRatio
        }

        // Space for a title is counted only when at least one item has a non-blank title.
        return getCellHeight(
            context,
            cellWidth,
            data.items.any { it.title.isNotNullOrBlank() },
            mediaAspectRatio,
        )
    }

    override fun getColumCount(layoutConfig: LayoutConfig): Float {
        // Never fewer than 6 columns. A config of 4 gives 6, and 8 gives 8.
        return max(6f, layoutConfig.noOfColumns.toFloat())
    }

    override fun bind(
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
        listener: WidgetClickListener,
    ) {
        super.bind(data, position, listener)
        // Attached after the parent bind, so scrolling reports visible ids for this data and
        // position.
        setUpScrollListener(data, position)
    }
}
