/*
 * Renders a feed nudge as a product list that scrolls horizontally or as a vertical grid,
 * depending on the data's scrollType. bind reuses one ProductListV3Adapter, swaps the layout
 * manager and item decoration for the scroll type, shows the matching view-all button and wires
 * clicks to the WidgetClickListener. For horizontal lists a scroll listener collects product ids
 * that are completely visible when scrolling stops, hands them to viewedItemTracker, and calls
 * contentViewedOnItemCallback when the tracker reports viewed items. Shared widget behaviour
 * (title, show/hide, video, recycling) is delegated to a BaseWidget built in init.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProductListWidgetHorizontalLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.adapter.ProductItemDiffCallback
import com.almerel.android.ui.common.adapter.ProductListV3Adapter
import com.almerel.android.ui.common.recyclerView.GridDividerItemDecoration
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.v2.feed.component.ViewedItemTracker
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import java.util.LinkedList

/**
 * Widget responsible for rendering a horizontal or grid list of products
 *
 * @see [MixedFeedProductsNudgeData]
 */
class ProductListWidget(
    val binding: ProductListWidgetHorizontalLayoutBinding,
) : Widget<MixedFeedProductsNudgeData, WidgetClickListener> {

    /**
     * Keyed by product id strings gathered from the visible range in the horizontal scroll
     * listener.
     */
    internal val viewedItemTracker: ViewedItemTracker<String> = ViewedItemTracker()
    /**
     * Optional; when null, viewed content from scrolling is not reported anywhere.
     */
    var contentViewedOnItemCallback: ContentViewedOnItemCallback? = null

    /**
     * Built in init with the root and title views and a null viewAllBtn, because this widget sets
     * up its own two view-all buttons in the private setUpViewAllButton.
     */
    private val baseWidget: BaseWidget
    private var productsListV3Adapter: ProductListV3Adapter? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Resolved once from theme attributes at construction and reused for margins and decorations
     * on every bind.
     */
    private val spacing8x = binding.root.context.getDimension(R.attr.spacing_8x).toInt()
    private val spacing6x = binding.root.context.getDimension(R.attr.spacing_6x).toInt()
    private val spacing4x = binding.root.context.getDimension(R.attr.spacing_4x).toInt()

    init {
        val rootView = binding.root
        val title = binding.title
        val views = WidgetViews(rootView = rootView, titleView = title, viewAllBtn = null)
        baseWidget =
            BaseWidget(
                views = views,
            )
    }

    override fun bind(
        data: MixedFeedProductsNudgeData,
        position: Int,
        listener: WidgetClickListener,
    ) {
        // Runs first on every bind so tracking for a recycled widget starts over for the new data.
        viewedItemTracker.reset()
        setTitle(title = data.title)
        setListMargin(scrollType = data.scrollType)
        setUpViewAllButton(data, data.deeplink, data.scrollType, position, listener)
        // The adapter is created only once per widget; later binds reuse it and only update its
        // scroll direction.
        if (productsListV3Adapter == null) {
            productsListV3Adapter =
                ProductListV3Adapter(ProductItemDiffCallback(), data.scrollType)
        } else {
            productsListV3Adapter!!.setScrollDirection(data.scrollType)
        }

        // The adapter is attached only when none is set, so a rebind does not replace the
        // RecyclerView's adapter.
        if (binding.products.adapter == null) {
            binding.products.adapter = productsListV3Adapter
        }
        with(binding.products) {
            layoutManager = getLayoutManagerForScrollType(data.scrollType, data.noOfColumns)
            // The previous decoration must be removed first; otherwise each rebind stacks another
            // decoration and the spacing grows.
            itemDecoration?.let { removeItemDecoration(it) }
            itemDecoration = getItemDecorationForScrollType(data.scrollType)
            addItemDecoration(itemDecoration ?: return)
        }
        productsListV3Adapter?.run {
            submitList(data.items)
            // The tapped item's index is found by matching its deeplink, while position is the
            // widget's own position in the feed.
            setOnClickListener { _, deeplink ->
                listener.onClickItem(data, findItemPosition(data.items, deeplink), position)
            }
        }

        // drop the listener of a previous bind so it doesn't report stale data
        scrollListener?.let { binding.products.removeOnScrollListener(it) }
        scrollListener = null
        // Only horizontal lists get a scroll listener, so grid layouts never report viewed
        // content.
        if (data.scrollType == ScrollDirection.HORIZONTAL) {
            binding.products.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // if SCROLL_STATE_IDLE
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // check if layout manager is linearLayoutManager
                        val linearLayoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager
                                ?: return
                        // Holds the last valid index of data.items; an empty list gives -1 and the
                        // check below stops early.
                        val first = data.items.indices.last
                        if (first < 0) return
                        // Both ends are clamped into 0..first. Example: 5 items give first = 4; if
                        // nothing is completely visible the finder returns -1, which becomes 0,
                        // and an end of 7 becomes 4, so indices 0..4 are read.
                        val start = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            .coerceAtLeast(0).coerceAtMost(first)
                        val end = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            .coerceAtLeast(0).coerceAtMost(first)
                        val items = LinkedList<String>()
                        for (i in start..end) {
                            // Items that are not ProductListItemData, or have no id, contribute an
                            // empty string.
                            items.add((data.items[i] as? ProductListItemData)?.productInfo?.id.orEmpty())
                        }
                        // Visible ids are given to the tracker with a predicate that matches an id
                        // against the list; the callback below fires only when this returns
                        // something.
                        val viewedItems = viewedItemTracker.getViewedItems(items) { id ->
                            any { it == id }
                        }
                        if (viewedItems.isNotEmpty()) {
                            // Reports the tracker's no-argument getViewedItems result together
                            // with the bound data and feed position.
                            contentViewedOnItemCallback?.onContentViewed(
                                contents = viewedItemTracker.getViewedItems(),
                                data = data,
                                position = position,
                            )
                        }
                    }
                }
            }.also { scrollListener = it })
        }
    }

    /**
     * Private overload that also takes the scroll type; bind uses it instead of the interface
     * version, which goes to baseWidget.
     */
    private fun setUpViewAllButton(
        data: MixedFeedProductsNudgeData,
        deeplink: String?,
        scrollType: ScrollDirection,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) {
        with(binding.viewAll) {
            // viewAll appears only for horizontal lists with a non-blank deeplink, and viewAllGrid
            // only for vertical ones, so at most one is visible.
            visibility =
                if (deeplink.isNotNullOrBlank() && scrollType == ScrollDirection.HORIZONTAL) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The click listener is set even when the button is GONE; both buttons fire the same
            // widget deeplink callback.
            setOnClickListener { widgetClickListener.onClickWidgetDeeplink(data, position) }
        }
        with(binding.viewAllGrid) {
            visibility = if (deeplink.isNotNullOrBlank()
                && scrollType == ScrollDirection.VERTICAL
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener { widgetClickListener.onClickWidgetDeeplink(data, position) }
        }
    }

    private fun setListMargin(scrollType: ScrollDirection) {
        binding.products.apply {
            // The cast requires the parent to supply MarginLayoutParams; any other type throws a
            // ClassCastException.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Vertical grids get spacing4x on both sides, while horizontal lists get 0 and run
            // edge to edge.
            layoutParams.marginStart =
                if (scrollType == ScrollDirection.VERTICAL) spacing4x else 0
            layoutParams.marginEnd =
                if (scrollType == ScrollDirection.VERTICAL) spacing4x else 0
        }
    }

    private fun getItemDecorationForScrollType(
        scrollType: ScrollDirection,
    ): RecyclerView.ItemDecoration {
        return if (scrollType == ScrollDirection.HORIZONTAL) {
            // Horizontal: spacing6x between items, the first item spaced too, and spacing8x above
            // and below.
            LinearDividerItemDecoration(
                spacing6x,
                isFirstItemSpaced = true,
                topSpacing = spacing8x,
                bottomSpacing = spacing8x,
            )
        } else {
            // Vertical: a grid decoration built from spacing8x, spacing4x and 0, passed
            // positionally.
            GridDividerItemDecoration(
                spacing8x,
                spacing4x,
                0,
            )
        }
    }

    private fun getLayoutManagerForScrollType(
        scrollType: ScrollDirection,
        noOfColumns: Int,
    ): RecyclerView.LayoutManager {
        return if (scrollType == ScrollDirection.HORIZONTAL) {
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        } else {
            // noOfColumns is used only here as the span count; horizontal lists ignore it.
            GridLayoutManager(binding.root.context, noOfColumns, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Returns the index of the first ProductListItemData whose deeplink equals link, so with
     * deeplinks [a, b, b] and link b the result is 1. With no match, including a null link or a
     * list without data items, it returns 0.
     */
    internal fun findItemPosition(data: List<ProductListItem>, link: String?): Int {
        data.forEachIndexed { index, productListItem ->
            if (productListItem is ProductListItemData && productListItem.productInfo.deeplink == link) {
                return index
            }
        }
        return 0
    }

    /**
     * The members from here on forward straight to baseWidget with no extra logic.
     */
    override val rootView: View get() = baseWidget.rootView

    override fun update(data: MixedFeedProductsNudgeData, position: Int) {
        baseWidget.update(data, position)
    }

    override val views: WidgetViews
        get() = baseWidget.views

    override fun onViewRecycled() {
        baseWidget.onViewRecycled()
    }

    override fun hide() {
        baseWidget.hide()
    }

    override fun show() {
        baseWidget.show()
    }

    override fun ensureBindVideo(videoData: VideoData, listener: WidgetClickListener) {
        baseWidget.ensureBindVideo(videoData, listener)
    }

    override fun setTitle(title: Int) {
        return baseWidget.setTitle(title)
    }

    override fun setTitle(title: String?) {
        baseWidget.setTitle(title)
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        baseWidget.setVideoVolumeIcon(isMute)
    }

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) {
        baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    }
}
