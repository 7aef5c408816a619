/*
 * Links the Discover fragment's recycler view to a GridPostsWidget and sends its user actions to a
 * DiscoverFragmentUICallback. initView builds the widget with a listener that routes post and
 * nudge-item clicks to the callback. It also adds a scroll listener that reports the last
 * completely visible grid positions so the callback can decide whether to load more.
 * notifyDataUpdate then pushes new feed lists into the widget. initView must run first, because
 * until then the widget reference is null and submitted lists are dropped.
 */
package com.almerel.android.ui.discover.v2.delegates

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.almerel.android.databinding.FragmentContentBinding
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFragmentUIActions
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFragmentUICallback
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.widget.GridPostsWidget
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.navigation.handleNavigation

class DiscoverFragmentUIActionsDelegate : DiscoverFragmentUIActions {

    /**
     * Null until initView runs; every later use goes through a safe call.
     */
    private var gridPostsWidget: GridPostsWidget? = null

    override fun initView(
        binding: FragmentContentBinding,
        isPostViewCountEnabled: Boolean,
        callback: DiscoverFragmentUICallback,
        videoPlaybackHandler: VideoPlaybackHandler?,
        videoPlayerPool: VideoPlayerPool,
        lifeCycleObserver: ScreenLifeCycleObserver
    ) {
        gridPostsWidget = GridPostsWidget(isPostViewCountEnabled, object :
            ExploreFeedInteractionListeners {
            // Taps on a post and on its media both go to onPostClicked with the same position.
            override fun onClickPost(position: Int) {
                callback.onPostClicked(position)
            }

            override fun onClickPostMedia(position: Int) {
                callback.onPostClicked(position)
            }

            // Related-tag clicks, ad time spent and nudge impressions are accepted and ignored
            // here.
            override fun onClickRelatedTag(nudgeId: String, position: Int, data: NudgeCategoryTag) {

            }

            override fun onAdTimeSpent(data: MixedFeedBase?, position: Int, timeInMS: Long) {

            }

            override fun onNudgeShown(id: String, position: Int) {

            }

            override fun onClickNudgeItem(position: Int, itemPosition: Int) {
                callback.onClickNudgeItem(position, itemPosition)
            }
        }, videoPlaybackHandler, videoPlayerPool, lifeCycleObserver)

        binding.contentRecyclerView.apply {
            gridPostsWidget?.initListView(this)
            // The listener runs on every scroll event in either direction, so the callback must
            // tolerate repeated calls with the same positions.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    performPagination(binding) { lastFirst, lastSecond ->
                        callback.shouldPerformPagination(lastFirst, lastSecond)
                    }
                }
            })
        }
    }

    override fun notifyDataUpdate(newFeed: List<MixedFeedBase>?) {
        // A null feed is submitted as an empty list, which clears the grid.
        val listData = newFeed?.toList()
        gridPostsWidget?.submitList(listData.orEmpty())
    }

    override fun onSearchClick(activity: Activity) {
        handleNavigation(activity, GotoGlobalSearch(0), null)
    }

    /**
     * The staggered grid returns one last-completely-visible position per span, and only the first
     * two spans are reported. In a two-column grid ending at items 18 and 19, the callback
     * receives (18, 19). A single-span layout, another layout manager type or a missing manager
     * gives no callback.
     */
    private fun performPagination(
        binding: FragmentContentBinding,
        callback: (Int, Int) -> Unit
    ) {
        binding.contentRecyclerView.layoutManager.let { layoutManager ->
            val lastCompletelyOrSecondVisiblePositions =
                (layoutManager as? StaggeredGridLayoutManager)?.findLastCompletelyVisibleItemPositions(
                    null
                )
            if (lastCompletelyOrSecondVisiblePositions != null && lastCompletelyOrSecondVisiblePositions.size > 1) {
                callback.invoke(
                    lastCompletelyOrSecondVisiblePositions[0],
                    lastCompletelyOrSecondVisiblePositions[1]
                )
            }
        }
    }
}
