/*
 * Specialises the list nudge base for a grid. It keeps one GridLayoutManager and one divider
 * decoration across binds and swaps in the view-all button under the grid. It derives cell height
 * and column count from the layout and media config.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.GenericItemsListNudgeLayoutBinding
import com.almerel.android.ui.common.recyclerView.GridDividerItemDecoration
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone

/**
 * The grid variant of the item-list nudge: all items in rows of the configured column count, with
 * the view-all button under the grid (viewAllGrid) instead of beside the title.
 */
class GenericItemsGridWidget(
    binding: GenericItemsListNudgeLayoutBinding,
) : GenericItemsWidget(binding, binding.viewAllGrid) {

    private var currentLayoutManager: GridLayoutManager? = null

    private var itemDecoration: GridDividerItemDecoration? = null

    override fun setUpLayoutManager(layoutConfig: LayoutConfig): RecyclerView.LayoutManager {
        // GridLayoutManager rejects span counts below 1, so a zero or negative column count
        // becomes 1.
        val spanCount = layoutConfig.noOfColumns.coerceAtLeast(1)
        // An existing manager only has its span count changed; a new one is made on the first
        // call.
        currentLayoutManager = currentLayoutManager?.apply { this.spanCount = spanCount }
            ?: GridLayoutManager(binding.root.context, spanCount)
        return currentLayoutManager!!
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? = currentLayoutManager

    /**
     * Built on the first call; the same instance is returned every time after that.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        if (itemDecoration == null) {
            itemDecoration = GridDividerItemDecoration(
                horizontalSpacing = spacing4x,
                verticalSpacing = spacing4x,
                edgeSpacing = spacing8x,
            )
        }
        return itemDecoration!!
    }

    override fun setUpViewAllButton(
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) {
        // The title-row button is hidden so that only the grid's button can show.
        binding.viewAll.makeGone()
        // Visible only with a non-blank deeplink; the click listener is set either way.
        binding.viewAllGrid.isVisible = data.deeplink.isNotNullOrBlank()
        binding.viewAllGrid.setOnClickListener {
            widgetClickListener.onClickWidgetDeeplink(data, position)
        }
    }

    override fun getHeight(data: MixedFeedGenericItemsNudgeData, cellWidth: Int): Int {
        val mediaAspectRatio = data.mediaConfig.mediaAspectRatio.takeIf { it > 0f } ?: 1f
        // If any item has a title, every cell gets room for a title. A missing or non-positive
        // aspect ratio counts as 1.
        return getCellHeight(binding.root.context, cellWidth, data.items.any { it.title.isNotNullOrBlank() }, mediaAspectRatio)
    }

    /**
     * Clamped the same way as the span count, so the two agree; a noOfColumns of 0 gives 1f.
     */
    override fun getColumCount(layoutConfig: LayoutConfig): Float = layoutConfig.noOfColumns.coerceAtLeast(1).toFloat()
}
