/*
 * Shows feed posts in a two-column staggered grid and picks which visible video should autoplay.
 * initListView creates the adapter once, attaches it with the layout manager and spacing, and
 * registers listeners that call onScrollSettled after the first layout, on the first scroll event
 * and whenever scrolling goes idle. onScrollSettled reads the completely visible positions from
 * the shared layout manager, finds the first two items that carry video, and passes the first to
 * the playback handler with the second's id as nextVideoId. submitList forwards data to the
 * adapter, so it does nothing until initListView has run.
 */
package com.almerel.android.ui.home.widget

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.components.track.ScrollableDirection
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoSettings
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaStaggeredGridLayoutManager
import com.almerel.android.ui.home.adapter.PostListAdapter
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.GridSpacingItemDecoration
import com.almerel.android.widget.drawable.LoadingMediaDrawable

private const val TAG = "GridPostsWidget"

/**
 * postCountFlag and the other constructor values are only passed through to the adapter; the
 * widget itself uses only videoPlaybackHandler when reporting the chosen video.
 */
class GridPostsWidget(
    private val postCountFlag: Boolean = false,
    private val listener: ExploreFeedInteractionListeners,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    private val lifeCycleObserver: ScreenLifeCycleObserver,
) {

    /**
     * Stays null until initListView runs; after that the same adapter is kept, so a later
     * initListView call reuses it and the list it already holds.
     */
    private var postListAdapter: PostListAdapter? = null
    /**
     * onScrollSettled reads visible positions from this field rather than from the RecyclerView,
     * so it only gives meaningful results once initListView has attached it to a list.
     */
    private val gridLayoutManager = NpaStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)

    fun initListView(listView: RecyclerView) {
        // The elvis operator builds the adapter only on the first call; its loading drawable uses
        // the context of the list passed in that call, and tracking uses zero top and bottom
        // offsets.
        postListAdapter =
            postListAdapter ?: PostListAdapter(
                postCountFlag = postCountFlag,
                listener = listener,
                videoPlaybackHandler = videoPlaybackHandler,
                videoPlayerPool = videoPlayerPool,
                loadingMediaDrawable = LoadingMediaDrawable(listView.context),
                trackConfiguration =
                TrackConfiguration(
                    scrollDirection = ScrollableDirection.VERTICAL,
                    topOffset = 0f,
                    bottomOffset = 0f
                ),
                observer = lifeCycleObserver,
            )
        // The spacing comes from a theme attribute and is handed to the decoration along with the
        // column count of 2, matching the layout manager's span count.
        val spacing = listView.context.getDimensionInt(R.attr.spacing_4x)
        listView.apply {
            adapter = postListAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpacingItemDecoration(2, spacing, true))

            /* Disable item animations */
            itemAnimator = null

            // Check the visible items once after the next layout pass
            listView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before running the check, so the check happens
                    // once, on the next layout pass; this lets the first video start without the
                    // user having to scroll.
                    v.removeOnLayoutChangeListener(this)
                    onScrollSettled(listView)
                }
            })
            // Register the scroll listener once the list has been laid out
            if (!ViewCompat.isLaidOut(listView) || listView.isLayoutRequested) {
                // When the list has not been laid out yet, or a layout is pending, the scroll
                // listener is registered only after the next layout pass completes.
                listView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            // Each listener instance has its own flag, so only its first
                            // onScrolled call runs the check at once; later scroll events wait for
                            // the idle state.
                            var firstScroll: Boolean = true
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                // Checking only on SCROLL_STATE_IDLE avoids changing the playing
                                // video on every frame of a fling or drag.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    onScrollSettled(recyclerView)
                                }
                                super.onScrollStateChanged(recyclerView, newState)
                            }

                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                if (firstScroll) {
                                    onScrollSettled(recyclerView)
                                    firstScroll = false
                                }
                                super.onScrolled(recyclerView, dx, dy)
                            }
                        })
                    }
                })
            } else {
                // The list is already laid out and has no pending layout, so the same listener is
                // registered right away.
                listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var firstScroll: Boolean = true
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            onScrollSettled(recyclerView)
                        }
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (firstScroll) {
                            onScrollSettled(recyclerView)
                            firstScroll = false
                        }
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
            }
        }
    }

    private fun onScrollSettled(recyclerView: RecyclerView) {
        // The staggered layout manager returns one position per span, here two; passing null makes
        // it allocate the arrays, and a span with no completely visible item gives a negative
        // value.
        val firstVisibleItems: IntArray = gridLayoutManager.findFirstCompletelyVisibleItemPositions(null)
        val lastVisibleItems: IntArray = gridLayoutManager.findLastCompletelyVisibleItemPositions(null)
        ConsoleLog.d(TAG, "onScrollSettled all positions: ${firstVisibleItems.toList()}, ${lastVisibleItems.toList()}")
        // The first and last positions of both spans are merged, negatives are dropped and
        // duplicates removed. For example, firsts [4, 5] and lasts [8, 9] give {4, 5, 8, 9}, so
        // positions 6 and 7 are never examined, and partly visible items are left out.
        val sortedPositions = firstVisibleItems.toMutableList().apply {
            addAll(lastVisibleItems.toList())
        }.filter { it >= 0 }.toSortedSet()
        ConsoleLog.d(TAG, "onScrollSettled sorted positions: ${sortedPositions.toList()}")
        var firstVideoFeedBase: MixedFeedBase? = null
        var firstVideoPosition = -1
        var secondVideoFeedBase: MixedFeedBase? = null
        var secondVideoPosition = -1
        for (position in sortedPositions) {
            // getOrNull returns null for a position past the end of the current list, and a null
            // item is treated as having no video.
            val feedItem = postListAdapter?.currentList?.getOrNull(position)
            // An ad is judged by the feed item it wraps, so an ad around a video post counts as a
            // video.
            val feeedBase =
                when (feedItem) {
                    is AdData -> feedItem.data as MixedFeedBase
                    else -> feedItem
                }
            // A nudge counts as video through its wrapped item, while a post counts through its
            // own flag.
            val doesHaveVideo =
                (feeedBase is MixedFeedPostData && feeedBase.doesHaveVideo) || (feeedBase is MixedFeedSinglePostNudgeData && feeedBase.item.doesHaveVideo)
            if (doesHaveVideo) {
                // The scan stops at the second video. Only the first one plays, and the second
                // only lends its id as nextVideoId.
                if (firstVideoPosition != -1) {
                    secondVideoPosition = position
                    secondVideoFeedBase = feeedBase
                    break
                } else {
                    firstVideoPosition = position
                    firstVideoFeedBase = feeedBase
                }
            }
        }
        ConsoleLog.d(TAG, "onScrollSettled: video feed position $firstVideoPosition $secondVideoPosition")
        val feedBase = firstVideoFeedBase
        val position = firstVideoPosition
        // No call is made when no examined item has video.
        if (feedBase != null && (position >= -1)) {
            val videoUrl = feedBase.getFirstVideoUrl()
            val videoId = feedBase.getFirstVideoId()
            // The handler always receives a single-item list, muted and set to autoplay; if the
            // handler is null, nothing is reported.
            videoPlaybackHandler?.onVisibleItemsChange(
                visibleItems =
                listOf(
                    VideoData(
                        videoId = videoId,
                        position = position,
                        videoUrl = videoUrl,
                        nextVideoId = secondVideoFeedBase?.id,
                        settings = getContentNudgeVideoSettings()
                    )
                )
            )
        }
    }

    /**
     * For MixedFeedData the URL is the videoThumbnail of the first media entry, or an empty string
     * when there is no media or no thumbnail. A nudge defers to its wrapped item, and any other
     * type yields an empty string.
     */
    private fun MixedFeedBase.getFirstVideoUrl(): String =
        when (this) {
            is MixedFeedData -> this.mediaList.getOrNull(0)?.videoThumbnail.orEmpty()
            is MixedFeedSinglePostNudgeData -> this.item.getFirstVideoUrl()
            else -> ""
        }

    /**
     * This follows the same type dispatch as getFirstVideoUrl, but returns the item's own id
     * rather than a media field.
     */
    private fun MixedFeedBase.getFirstVideoId(): String =
        when (this) {
            is MixedFeedData -> this.id
            is MixedFeedSinglePostNudgeData -> this.item.getFirstVideoId()
            else -> ""
        }

    /**
     * A new settings object is built for every report; every video chosen here plays muted and
     * starts automatically.
     */
    private fun getContentNudgeVideoSettings(): VideoSettings {
        return VideoSettings(
            mute = true,
            autoPlay = true
        )
    }

    /**
     * The safe call makes this a no-op until initListView has created the adapter.
     */
    fun submitList(result: List<MixedFeedBase>) {
        postListAdapter?.submitList(result)
    }
}
