/*
 * Renders a nudge made of a titled list of items in a RecyclerView and reports which items the
 * user has seen. bind derives each item's width from the screen width, spacing and column
 * settings, and sets the list height from the subclass's getHeight. It creates the adapter on
 * first use, swaps the layout manager and decoration only when the widget id changes, then submits
 * the items. Scroll listeners built by setUpScrollListener call onChangeVisibleItems, which
 * subclasses can extend to feed onVisibleItemsChange; its results go through viewedItemTracker to
 * onItemViewed, and reset clears that tracking on recycle or when the data is not visible. Title,
 * visibility, video and view-all calls are forwarded to a BaseWidget.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.GenericItemsListNudgeLayoutBinding
import com.almerel.android.databinding.MixedFeedGridItemLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.adapter.diff.GenericItemDiffCallback
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MediaConfig
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.component.ViewedItemTracker
import com.almerel.android.ui.home.v2.feed.mixed.adapter.GenericItemsListAdapter
import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.extensions.resetItemDecoration
import com.almerel.android.util.isNotEmpty

abstract class GenericItemsWidget(
    val binding: GenericItemsListNudgeLayoutBinding,
    viewAllBtn: View,
    private val onItemViewed: ContentViewedOnItemCallback? = null,
) : Widget<MixedFeedGenericItemsNudgeData, WidgetClickListener> {

    /**
     * Holds the root, title and view-all views; the title, show/hide, video and view-all members
     * at the bottom of the class forward to it.
     */
    private val baseWidget = BaseWidget(
        WidgetViews(
            rootView = binding.root,
            titleView = binding.title,
            viewAllBtn = viewAllBtn,
        ),
    )

    /**
     * Spacing values are read once from the theme attributes of the root's context when the widget
     * is built, and are truncated to whole pixels; bind uses spacing8x and spacing4x for the
     * content width, and subclasses can use all four.
     */
    protected val spacing8x: Int = binding.root.context.getDimension(R.attr.spacing_8x).toInt()
    protected val spacing6x: Int = binding.root.context.getDimension(R.attr.spacing_6x).toInt()
    protected val spacing2x: Int = binding.root.context.getDimension(R.attr.spacing_2x).toInt()
    protected val spacing4x: Int = binding.root.context.getDimension(R.attr.spacing_4x).toInt()

    /**
     * Created on the first bind and kept for the widget's lifetime, so later binds only update it.
     */
    private var genericItemsListAdapter: GenericItemsListAdapter? = null
    /**
     * Remembered so setUpScrollListener can detach the previous listener before adding a new one.
     */
    private var currentScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Id of the data last fully bound; bind compares against it to decide whether the layout
     * manager, decoration and adapter sizing must be rebuilt.
     */
    private var currentWidgetId: String? = null
    private val viewedItemTracker = ViewedItemTracker<String>()

    /**
     * Factory that builds a new listener tied to one data item and adapter position, so each call
     * reports visibility for the data it was built with.
     */
    protected val scrollListener: (MixedFeedGenericItemsNudgeData, Int) -> RecyclerView.OnScrollListener = { config, position ->
        object : RecyclerView.OnScrollListener() {
            // Per-listener flag: the first scroll-state change of any kind triggers a visibility
            // check, and after that only a change to SCROLL_STATE_IDLE does. If the first change
            // is itself to idle, the check runs twice.
            private var initialRender = true
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (initialRender) {
                    onChangeVisibleItems(config, position)
                    initialRender = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onChangeVisibleItems(config, position)
                }
            }
        }
    }

    override fun bind(
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
        listener: WidgetClickListener,
    ) {
        // Example: with a 1080 px screen, spacing8x of 32, spacing4x of 16 and 3 columns in a
        // vertical layout, the content width is 1080 - (64 + 32) = 984; a horizontal layout uses
        // the full 1080.
        val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
        val contentWidth =
            if (ScrollDirection.VERTICAL == data.layoutConfig.direction) {
                screenWidth - (
                    2 * spacing8x + (spacing4x * (data.layoutConfig.noOfColumns - 1))
                    )
            } else {
                screenWidth
            }

        // The column count comes from the subclass and may be fractional, since getColumCount
        // returns a Float.
        val itemWidth = getItemWidth(
            data.mediaConfig,
            contentWidth,
            getColumCount(data.layoutConfig),
        )
        val rowHeight = getHeight(data, itemWidth)
        // Layout params are only reassigned when the height actually differs, because assigning
        // them requests a new layout of the list.
        if (rowHeight != binding.itemsList.layoutParams.height) {
            binding.itemsList.layoutParams =
                binding.itemsList.layoutParams.apply {
                    this.height = rowHeight
                }
        }
        setTitle(data.title)
        setUpViewAllButton(data, position, listener)
        // The adapter keeps the layoutConfig it was built with; later binds with a different id
        // update its mediaConfig and itemWidth but not its layoutConfig.
        if (genericItemsListAdapter == null) {
            genericItemsListAdapter = GenericItemsListAdapter(
                data.layoutConfig,
                data.mediaConfig,
                itemWidth,
                GenericItemDiffCallback(),
            )
            binding.itemsList.adapter = genericItemsListAdapter
        }

        // Rebinding the same id skips this block, so the layout manager and decoration already set
        // for that id are kept.
        if (currentWidgetId != data.id) {
            genericItemsListAdapter?.apply {
                mediaConfig = data.mediaConfig
                this.itemWidth = itemWidth
            }
            binding.itemsList.layoutManager = setUpLayoutManager(data.layoutConfig)
            // If the subclass returns no decoration, bind returns here: the click listener and
            // items are not set and currentWidgetId is not updated, so the next bind enters this
            // block again.
            binding.itemsList.resetItemDecoration(getItemDecoration() ?: return)
        }

        // The click listener is replaced on every bind so that clicks report the current data and
        // position.
        genericItemsListAdapter?.apply {
            setOnItemClickListener { adapterPosition ->
                listener.onClickItem(
                    data,
                    adapterPosition,
                    position,
                )
            }
            submitList(data.items)
        }

        // Updated last, so the id only counts as bound once every step above has run.
        currentWidgetId = data.id
    }

    /**
     * Removing the old listener first keeps exactly one scroll listener from this widget on the
     * list; without it, each call would add another listener reporting for older data.
     */
    fun setUpScrollListener(data: MixedFeedGenericItemsNudgeData, position: Int) {
        currentScrollListener?.let { binding.itemsList.removeOnScrollListener(it) }
        val newScrollListener = scrollListener(data, position)
        binding.itemsList.addOnScrollListener(newScrollListener)
        currentScrollListener = newScrollListener
    }

    abstract fun getItemDecoration(): RecyclerView.ItemDecoration?

    abstract fun getLayoutManager(): RecyclerView.LayoutManager?

    abstract fun getColumCount(layoutConfig: LayoutConfig): Float

    abstract fun getHeight(data: MixedFeedGenericItemsNudgeData, cellWidth: Int): Int

    abstract fun setUpViewAllButton(data: MixedFeedGenericItemsNudgeData, position: Int, widgetClickListener: WidgetClickListener)

    abstract fun setUpLayoutManager(layoutConfig: LayoutConfig): RecyclerView.LayoutManager?

    private fun getItemWidth(mediaConfig: MediaConfig, screenWidth: Int, columnCount: Float): Int {
        return if (mediaConfig.mediaWidthPercent > 0) {
            (screenWidth * mediaConfig.mediaWidthPercent).toInt()
        } else {
            (screenWidth.toFloat() / columnCount).toInt()
        }
    }

    // Measures a detached grid cell at the given width to find its height
    fun getCellHeight(context: Context, width: Int, showTitle: Boolean, aspectRatio: Float): Int {
        // A new binding is inflated on each call and never attached, so it is measured without a
        // parent; the exact width spec fixes the width, and the unspecified height lets the
        // thumbnail's aspect ratio and the title's visibility decide the height.
        val binding = MixedFeedGridItemLayoutBinding.inflate(LayoutInflater.from(context))
        binding.title.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.thumbnail.aspectRatio = aspectRatio
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)
        return binding.root.measuredHeight
    }

    override fun ensureBindVideo(videoData: VideoData, listener: WidgetClickListener) {
        baseWidget.ensureBindVideo(videoData, listener)
    }

    /**
     * Clearing the tracker on recycle means items count as newly viewed when this view is bound
     * again.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        reset()
    }

    /**
     * The tracker decides which of the newly visible ids to report, given a check that looks an id
     * up; onItemViewed is only called when that result is not empty.
     */
    protected fun onVisibleItemsChange(
        newVisibleItems: List<String>,
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
    ) {
        val viewedItems = viewedItemTracker.getViewedItems(
            newVisibleItems,
        ) { id -> any { it == id } }
        if (viewedItems.isNotEmpty()) {
            onItemViewed?.onContentViewed(viewedItems, data, position)
        }
    }

    /**
     * Open for subclasses; the base version only clears the viewed-item tracking when the data is
     * marked not visible.
     */
    open fun onChangeVisibleItems(
        data: MixedFeedGenericItemsNudgeData,
        position: Int,
    ) {
        if (!data.isVisible) {
            reset()
        }
    }

    fun reset() {
        viewedItemTracker.reset()
    }

    /**
     * Title, views, visibility, video and update calls from here on are forwarded to baseWidget
     * unchanged.
     */
    override fun setTitle(title: String?) {
        baseWidget.setTitle(title)
    }

    override val views: WidgetViews
        get() = baseWidget.views

    override val rootView: View
        get() = baseWidget.rootView

    override fun setVideoVolumeIcon(isMute: Boolean) = baseWidget.setVideoVolumeIcon(isMute)

    override fun hide() = baseWidget.hide()

    override fun show() = baseWidget.show()

    override fun setTitle(title: Int) = baseWidget.setTitle(title)

    override fun update(data: MixedFeedGenericItemsNudgeData, position: Int) = baseWidget.update(data, position)

    /**
     * This four-argument setUpViewAllButton is the Widget version, separate from the abstract
     * three-argument one that subclasses implement.
     */
    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) = baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)
}
