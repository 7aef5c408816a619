/*
 * Shows a nudge's posts as a horizontal RecyclerView inside a mixed feed, and decides which of its
 * video posts should play. The title, the view-all button and show/hide are handled by a
 * BaseWidget. Each bind builds a fresh adapter and layout manager and swaps in a scroll listener
 * tied to that bind's data and position. When scrolling stops, the widget finds the visible
 * positions, reports newly viewed post ids, and picks the video items that are mostly on screen.
 * It then binds or recycles their view holders and passes the same list to the playback handler;
 * any other scroll state stops playback.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.ExplorePostsHorizontalLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoSettings
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.component.ViewedItemTracker
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ExplorePostHorizontalListAdapter
import com.almerel.android.ui.home.v2.feed.mixed.video.ContentNudgeVideoPlaybackHandler
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ExplorePostWidgetListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.isNotEmpty
import com.almerel.android.widget.drawable.LoadingMediaDrawable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Widget for showing explore posts in a horizontal list.
 * @property binding is used to provide root view, title, and view all button view
 * @property videoPlayerPool is used to provide video player pool for video playback
 * @property videoPlaybackHandler for managing video playback
 */
class ExplorePostsWidget(
    val binding: ExplorePostsHorizontalLayoutBinding,
    val videoPlayerPool: VideoPlayerPool,
    private val videoPlaybackHandler: ContentNudgeVideoPlaybackHandler?,
    private val source: String?,
    private val onItemViewed: ContentViewedOnItemCallback? = null,
) : Widget<MixedFeedExplorePostsNudgeData, ExplorePostWidgetListener> {
    /**
     * All title, view-all, show/hide, volume-icon and update calls are delegated to this helper,
     * which is built over the binding's root, title and viewAll views.
     */
    private val baseWidget = BaseWidget(WidgetViews(binding.root, binding.title, binding.viewAll))
    private var widgetListener: ExplorePostWidgetListener? = null

    /**
     * Measured once per widget instance. Both values go to every adapter, and screenWidth is also
     * the right edge used in the video visibility checks.
     */
    private val totalSpacing = binding.root.context.getDimension(R.attr.spacing_32x)
    private val screenWidth = getScreenWidth(binding.root.context)

    private var linearLayoutManager: LinearLayoutManager? = null
    private var explorePostsAdapter: ExplorePostHorizontalListAdapter? = null
    /**
     * Video items currently bound to players. Each visibility pass compares against this list to
     * find items to recycle and items to bind.
     */
    private val currentVisibleItems = mutableListOf<VideoData>()
    private var currentScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Keyed by post id. It is reset whenever the nudge is not visible or the widget is recycled.
     */
    private val viewedItemTracker = ViewedItemTracker<String>()

    /**
     * One drawable instance is shared by every adapter this widget creates across binds.
     */
    private val loadingMediaDrawable = LoadingMediaDrawable(binding.root.context)

    /**
     * The decoration is added once per widget instance rather than in bind, so repeated binds do
     * not stack extra spacing on the same RecyclerView.
     */
    init {
        val spacingEight = binding.root.context.getDimensionInt(R.attr.spacing_8x)
        binding.postsList.addItemDecoration(
            LinearDividerItemDecoration(
                leftDivider = spacingEight,
                horizontal = true,
                rightDivider = spacingEight,
                verticalSpacing = spacingEight,
            ),
        )
    }

    /**
     * Factory that captures one bind's data and widget position, so each listener reads the data
     * it was installed for.
     */
    private val scrollListener: (MixedFeedExplorePostsNudgeData, Int) -> RecyclerView.OnScrollListener =
        { explorePostsWidgetData: MixedFeedExplorePostsNudgeData, widgetPosition: Int ->
            object : RecyclerView.OnScrollListener() {
                // Held per listener instance. Because every bind installs a new listener, the
                // first scroll-state change after each bind runs one visibility pass and fires
                // onNudgeSwipedFirst once.
                private var initialRender = true
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (initialRender) {
                        onChangeVisibleItems(explorePostsWidgetData, widgetPosition)
                        widgetListener?.onNudgeSwipedFirst(explorePostsWidgetData.id)
                        initialRender = false
                    }
                    // Idle means the list has settled, so visible items are recomputed. Dragging
                    // or settling stops playback, but only while the nudge is marked visible. If
                    // the first change is already idle, the visibility pass runs twice.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onChangeVisibleItems(explorePostsWidgetData, widgetPosition)
                    } else {
                        if (explorePostsWidgetData.data.isVisible) onScrolling()
                    }
                }
            }
        }

    override fun bind(
        data: MixedFeedExplorePostsNudgeData,
        widgetPosition: Int,
        listener: ExplorePostWidgetListener,
    ) {
        this.widgetListener = listener
        val explorePostsWidgetData = data.data

        setTitle(explorePostsWidgetData.title)

        // A new adapter is created on every bind. Post clicks forward the tapped item's position
        // together with this widget's position in the feed.
        explorePostsAdapter =
            ExplorePostHorizontalListAdapter(
                explorePostsWidgetData.topPostsThumbnails,
                videoPlayerPool,
                explorePostsWidgetData.aspectRatioType,
                videoPlaybackHandler,
                totalSpacing,
                screenWidth.toFloat(),
                loadingMediaDrawable,
                source = source,
                aspectRatio = data.data.aspectRatio,
                onClickPost = { position ->
                    listener.onClickItem(data, position, widgetPosition)
                },
            )
        val exploreRecyclerView: RecyclerView = binding.postsList
        // Hands this list to the playback handler; onViewRecycled undoes it with
        // clearCurrentListParameters.
        videoPlaybackHandler?.setCurrentListParameters(exploreRecyclerView)
        linearLayoutManager =
            LinearLayoutManager(exploreRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        exploreRecyclerView.adapter = explorePostsAdapter
        exploreRecyclerView.layoutManager = linearLayoutManager

        setUpViewAllButton(
            data = data,
            deeplink = explorePostsWidgetData.deeplink,
            position = widgetPosition,
            widgetClickListener = listener,
        )
        setUpScrollListener(data, widgetPosition)
    }

    fun setUpScrollListener(
        data: MixedFeedExplorePostsNudgeData,
        position: Int,
    ) {
        // Removes the listener from the previous bind so that stale data and position no longer
        // receive scroll events on a reused widget.
        currentScrollListener?.let {
            binding.postsList.removeOnScrollListener(it)
        }
        val listener = scrollListener(data, position)
        binding.postsList.addOnScrollListener(listener)
        currentScrollListener = listener
    }

    fun onChangeVisibleItems(
        data: MixedFeedExplorePostsNudgeData,
        position: Int,
    ) {
        ConsoleLog.d("ExplorePostsWidget", "onChangeVisibleItems called ${data.data.isVisible}")
        // A hidden nudge reports nothing and selects no videos; it only clears the viewed-item
        // tracker.
        if (!data.data.isVisible) {
            viewedItemTracker.reset()
            return
        }
        val feedLastIndex = data.data.topPostsThumbnails.size
        linearLayoutManager?.let { llm ->
            val lastVisibleItem = llm.findLastVisibleItemPosition()
            val firstVisibleItem = llm.findFirstVisibleItemPosition()
            val items = mutableListOf<Int>()
            // Positions are clamped so that NO_POSITION (-1) becomes 0. For example, first = 2 and
            // last = 4 with 10 posts scans 2..4, while first = last = -1 scans only 0.
            for (index in max(0, firstVisibleItem).coerceAtMost(feedLastIndex)..
                min(lastVisibleItem.coerceAtLeast(0), feedLastIndex)
            ) {
                // media type 1 is a video
                if (data.data.topPostsThumbnails[index].media.type == 1) {
                    items.add(index)
                }
            }
            // Viewed tracking uses completely visible positions, while video selection uses the
            // partially visible range computed above.
            handleVisibleItemsTracking(llm, data, position, feedLastIndex)
            ConsoleLog.d("ExplorePostsWidget", "onChangeVisibleItems2 $items")
            onFindVisibleVideosInWindow(data, items)
        }
    }

    /**
     * Collects the ids of the completely visible items and reports the newly viewed ones.
     * @param feedLastIndex The upper bound of the item positions in feed.
     */
    private fun handleVisibleItemsTracking(
        llm: LinearLayoutManager,
        data: MixedFeedExplorePostsNudgeData,
        widgetPosition: Int,
        feedLastIndex: Int,
    ) {
        val lastVisibleItem = llm.findLastCompletelyVisibleItemPosition()
        val firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition()
        val items = mutableListOf<String>()
        for (index in
            max(0, firstVisibleItem).coerceAtMost(feedLastIndex)..
            min(lastVisibleItem.coerceAtLeast(0), feedLastIndex)
        ) {
            items.add(data.data.topPostsThumbnails[index].id)
        }
        ConsoleLog.d("ExplorePostsWidget", "handleVisibleItemsTracking items $items")
        trackVisibleItemsChange(items, data, widgetPosition)
    }

    /**
     * Called for every non-idle scroll state while the nudge is visible.
     */
    fun onScrolling() {
        videoPlaybackHandler?.stopPlayback()
    }

    private fun onFindVisibleVideosInWindow(
        data: MixedFeedExplorePostsNudgeData,
        items: List<Int>,
    ) {
        val visibleItems = mutableListOf<Int>()
        ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow")
        for (index in items) {
            // Positions with no laid-out view, or whose view has no video container, are skipped.
            val view = linearLayoutManager?.findViewByPosition(index) ?: continue
            val videoContainer = view.findViewById<View>(com.almerel.android.R.id.video_view_container) ?: continue
            val viewWidth = videoContainer.width
            ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow case0 $index: ${view.left} $viewWidth ${screenWidth - view.left}")
            // The item's left edge is compared with the screen width, while the width used is the
            // video container's own width.
            if (view.left >= 0) {
                // Space from the item's left edge to the screen's right edge. With screenWidth
                // 1080, left 300 and width 600, the visible width is 780, which exceeds 600, so
                // the item is selected.
                val visibleWidth = screenWidth - view.left
                ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow case1 $index: $visibleWidth $viewWidth ")
                if (visibleWidth > viewWidth) {
                    visibleItems.add(index)
                } else {
                    val visibleWidthRatio = abs(visibleWidth / viewWidth)
                    ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow case2 $index: $visibleWidthRatio")
                    if (visibleWidthRatio >= 0.9) {
                        visibleItems.add(index)
                    }
                }
            } else {
                // Share of the item cut off on the left. With left -40 and width 600 the ratio is
                // about 0.07, so the item is kept; with left -100 it is about 0.17, so it is
                // dropped.
                val visibleWidthRatio = abs(view.left).toFloat() / viewWidth
                ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow case3 $index: $visibleWidthRatio")
                if (visibleWidthRatio < 0.1f) {
                    visibleItems.add(index)
                }
            }
        }
        val visibleItemsIds =
            mutableListOf<VideoData>().apply {
                ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow --- $visibleItems")
                visibleItems.forEach { position ->

                    data.data.topPostsThumbnails[position].let {
                        val url = it.media.url
                        add(
                            VideoData(
                                it.id,
                                position,
                                url,
                                settings = getExplorePostsVideoSettings(),
                            ),
                        )
                    }
                }
                // Links each video to the next one, and the last wraps to the first: for A, B, C
                // this gives A→B, B→C, C→A. A single video points to itself.
                this.forEachIndexed { index, it ->
                    it.nextVideoId = getOrNull((index + 1) % size)?.videoId ?: return@forEachIndexed
                }
            }
        ConsoleLog.d("ExplorePostsWidget", "onFindVisibleVideosInWindow ----- $visibleItemsIds")
        // The holders are updated first, then the playback handler receives the same ordered list.
        onVisibleItemsChange(visibleItemsIds)
        videoPlaybackHandler?.onVisibleItemsChange(visibleItemsIds)
    }

    private fun trackVisibleItemsChange(
        newVisibleItems: List<String>,
        data: MixedFeedExplorePostsNudgeData,
        position: Int,
    ) {
        // The lambda is a membership test that runs with a collection receiver supplied by the
        // tracker. Only a non-empty result is reported, together with the nudge data and widget
        // position.
        viewedItemTracker
            .getViewedItems(newVisibleItems) { id ->
                any { it == id }
            }.let {
                if (it.isNotEmpty()) {
                    onItemViewed?.onContentViewed(it, data, position)
                }
            }
    }

    /**
     * Updates the list of currently visible items.
     * New items are bound to their video, and items no longer visible are recycled.
     * @param items The list of currently visible items.
     */
    private fun onVisibleItemsChange(items: List<VideoData>) {
        // Entries present in both lists are removed from newItems, which relies on VideoData
        // equality. Old entries left unmatched are recycled, and the entries remaining in newItems
        // get bound. For old [A, B] and new [B, C], A is recycled, C is bound and B is left alone.
        val newItems = items.toMutableList()
        currentVisibleItems.forEach {
            if (!newItems.remove(it)) {
                // The holder is null when the position is not attached, and it may be a non-video
                // holder; both cases are skipped.
                val holder = binding.postsList.findViewHolderForAdapterPosition(it.position)
                if (holder is ExplorePostHorizontalListAdapter.ExplorePostVideoViewHolder) {
                    holder.onViewRecycled()
                }
            }
        }

        newItems.forEach {
            val holder = binding.postsList.findViewHolderForAdapterPosition(it.position)
            if (holder is ExplorePostHorizontalListAdapter.ExplorePostVideoViewHolder) {
                holder.ensureBindVideo(it)
            }
        }
        // The stored list is replaced with every visible item, not only the newly bound ones.
        currentVisibleItems.clear()
        currentVisibleItems.addAll(items)
    }

    /**
     * Video binding for the widget as a whole goes through baseWidget, separate from the per-item
     * binding done in onVisibleItemsChange.
     */
    override fun ensureBindVideo(
        videoData: VideoData,
        listener: ExplorePostWidgetListener,
    ) = baseWidget.ensureBindVideo(
        videoData = videoData,
        listener = listener,
    )

    override val rootView: View
        get() = baseWidget.rootView

    override val views: WidgetViews
        get() = baseWidget.views

    override fun hide() = baseWidget.hide()

    override fun setTitle(title: Int) = baseWidget.setTitle(title)

    override fun setTitle(title: String?) = baseWidget.setTitle(title)

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) = baseWidget.setUpViewAllButton(
        data,
        deeplink,
        position,
        widgetClickListener,
    )

    override fun setVideoVolumeIcon(isMute: Boolean) = baseWidget.setVideoVolumeIcon(isMute)

    /**
     * Every VideoData this widget builds starts muted and set to autoplay.
     */
    private fun getExplorePostsVideoSettings(): VideoSettings =
        VideoSettings(
            mute = true,
            autoPlay = true,
        )

    override fun show() = baseWidget.show()

    /**
     * called when the explore posts widget is recycled
     */
    override fun onViewRecycled() {
        // Releases the video holders still attached, then clears the bound list, the tracker and
        // the handler's list reference, so a later bind starts from empty state.
        currentVisibleItems.forEach {
            val holder = binding.postsList.findViewHolderForAdapterPosition(it.position)
            if (holder is ExplorePostHorizontalListAdapter.ExplorePostVideoViewHolder) {
                holder.onViewRecycled()
            }
        }
        currentVisibleItems.clear()
        viewedItemTracker.reset()
        videoPlaybackHandler?.clearCurrentListParameters()
    }

    override fun update(
        data: MixedFeedExplorePostsNudgeData,
        position: Int,
    ) {
        // Only baseWidget is updated; the adapter and scroll listener keep the data from the last
        // bind.
        baseWidget.update(data, position)
    }
}
