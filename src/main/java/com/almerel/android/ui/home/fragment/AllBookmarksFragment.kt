/*
 * Shows a user's saved posts as a paged two-column staggered grid, driven by an AllBookmarkMvp
 * presenter. newInstance stores the request parameters in the arguments Bundle and keeps the
 * collection callback on the instance. initViews passes those arguments to the presenter, wires
 * pull-to-refresh, and builds the GridPostsWidget with video playback support. It then adds a
 * scroll listener that asks for the next page and starts the first fetch. The presenter reports
 * back through notifyDataUpdate, emptyScreen, showPost, showDetailRates, showErrorScreen and
 * sendCollectionDetails, and onResume resubmits the presenter's current list.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentAllBookmarksBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.mvp.AllBookmarkMvp
import com.almerel.android.ui.home.widget.GridPostsWidget
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.url.addSource
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import javax.inject.Inject
import javax.inject.Named

class AllBookmarksFragment :
    BaseFragment<AllBookmarkMvp.View, AllBookmarkMvp.Presenter, BaseActivityListener, FragmentAllBookmarksBinding>(),
    AllBookmarkMvp.View {

    companion object {
        fun newInstance(
            userId: String?,
            typeUrl: String? = null,
            source: String = "saved_posts",
            tabId: Int = 0,
            collectionId: String?,
            getDataCallback: (CollectionTabLoadData) -> Unit
        ) = AllBookmarksFragment().apply {
            // The lambda cannot go in the Bundle, so it is set only here; sendCollectionDetails
            // skips the call when this path has not run.
            this.dataCallback = getDataCallback
            val bundle = Bundle()
            // The same source string is stored under both keys; showDetailRates reads only
            // "bundle_source".
            bundle.putString("BUNDLE_SCREEN_NAME", source)
            bundle.putString("bundle_source", source)
            bundle.putString("bundle_userId", userId)
            bundle.putString("bundle_url", typeUrl)
            bundle.putInt("bundle_tab_id", tabId)
            bundle.putString("collection_id", collectionId)
            this.arguments = bundle
        }
    }

    /**
     * Stays uninitialized when the fragment is created without newInstance, for example when the
     * system recreates it. The isInitialized check in sendCollectionDetails covers that case.
     */
    lateinit var dataCallback: ((CollectionTabLoadData) -> Unit)
    private var gridPostsWidget: GridPostsWidget? = null

    @Inject
    @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
    lateinit var lifeCycleObserver: ScreenLifeCycleObserver
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllBookmarksBinding {
        return FragmentAllBookmarksBinding.inflate(inflater, container, false)
    }

    /**
     * Fills lifeCycleObserver and videoPlayerPool, which initViews passes to the widget. If
     * activity is null, nothing is injected and reading either lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    /**
     * Called with each new page or refresh result, so it also stops the pull-to-refresh spinner.
     */
    override fun notifyDataUpdate(newFeed: List<MixedFeedBase>) {
        binding.collectionPostRefresh.isRefreshing = false
        // toList hands the widget a new list instance rather than the presenter's own list.
        gridPostsWidget?.submitList(newFeed.orEmpty().toList())
    }

    override fun initViews() {
        // The tab id falls back to 0, matching the newInstance default.
        presenter.setRequestParams(
            arguments?.getString("bundle_userId"),
            arguments?.getString("collection_id"),
            arguments?.getInt("bundle_tab_id", 0),
            arguments?.getString("bundle_url")
        )
        binding.collectionPostRefresh.setOnRefreshListener {
            // A refresh passes true, while the scroll-triggered and initial loads use the
            // presenter's default argument.
            presenter.fetchBookmarks(true)
        }
        presenter.getPosts()
        val rv = binding.allBookmarkRv
        // No stats reporter is attached, and playback follows this fragment's own lifecycle
        // handler.
        videoPlaybackHandler = VideoPlaybackHandlerImpl(videoPlaybackStatsReporter = null, lifeCycleHandler = videoLifeCycleHandler)
        gridPostsWidget = GridPostsWidget(
            presenter.isPostViewCountEnable(),
            object : ExploreFeedInteractionListeners {
                // Only post taps are forwarded to the presenter. Ad time, media taps, tag taps and
                // nudge events are ignored on this screen.
                override fun onClickPost(position: Int) {
                    presenter.onPostClicked(position)
                }

                override fun onAdTimeSpent(adData: MixedFeedBase?, position: Int, timeSpentInMilliSeconds: Long) {
                }

                override fun onClickPostMedia(position: Int) {
                }

                override fun onClickRelatedTag(nudgeId: String, position: Int, data: NudgeCategoryTag) {
                }

                override fun onClickNudgeItem(position: Int, itemPosition: Int) {
                }

                override fun onNudgeShown(id: String, position: Int) {
                }
            },
            videoPlaybackHandler,
            videoPlayerPool,
            lifeCycleObserver
        )

        gridPostsWidget?.initListView(rv)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each int array from findLastCompletelyVisibleItemPositions holds one adapter
                // position per span (column).
                val layoutManager = binding.allBookmarkRv.layoutManager as StaggeredGridLayoutManager?
                val limitChecker = presenter.getPostSize() - 1
                val lastCompletelyVisible = presenter.getPostSize()
                // Worked example: with 20 posts, limitChecker is 19 and the threshold is 17, so a
                // fully visible position of 18 in column 0 triggers a fetch, while 16 does not.
                // The test runs on every scroll event, including repeated ones near the end.
                val lastVisibleItemPositions = layoutManager?.findLastCompletelyVisibleItemPositions(null)
                // Load the next page once a post among the last three is fully visible in either column
                if (lastVisibleItemPositions != null && lastVisibleItemPositions.isNotEmpty() && layoutManager != null &&
                    (((lastCompletelyVisible - 3) <= lastVisibleItemPositions[0]) && lastVisibleItemPositions[0] <= limitChecker ||
                            ((lastCompletelyVisible - 3) <= lastVisibleItemPositions[1]) && lastVisibleItemPositions[1] <= limitChecker)
                ) {
                    presenter.fetchBookmarks()
                }
            }
        })
        // Starts the first page after the list and listeners are in place, so the result has a
        // widget to land in.
        presenter.fetchBookmarks()
    }

    override fun showErrorScreen() {
        // Shown only when the fragment still has a view, because getSnackbarCenterText is called
        // through view?.
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    private var videoPlaybackHandler: VideoPlaybackHandler? = null

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    private var videoLifeCycleHandler: VideoLifeCycleHandlerImpl = VideoLifeCycleHandlerImpl()

    /**
     * Does nothing unless the host is a PostActivity, since the as? cast yields null for any other
     * activity.
     */
    override fun showPost(position: Int, param: java.util.ArrayList<UrlParam>) {
        (activity as? PostActivity)?.handleDeeplink(FeedFullScreenNavigation.getMixedFeedUrl(position, param))
    }

    override fun showDetailRates(url: Url) {
        // The source comes from the arguments and falls back to "saved_posts", the same default
        // newInstance uses.
        requireActivity().openUrl(
            activityListener,
            url.addSource(arguments?.getString("bundle_source") ?: "saved_posts")
        )
    }

    override fun sendCollectionDetails(data: CollectionTabLoadData) {
        if (this::dataCallback.isInitialized) {
            this.dataCallback.invoke(data)
        }
    }

    /**
     * Keeps the empty message and the grid mutually exclusive: exactly one of them is visible.
     */
    override fun emptyScreen(show: Boolean) {
        if (show) {
            binding.emptyTextView.makeVisible()
            binding.allBookmarkRv.makeGone()
        } else {
            binding.emptyTextView.makeGone()
            binding.allBookmarkRv.makeVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resubmits whatever the presenter holds, so changes made while another screen was on top
        // appear on return. It also clears any refresh spinner left running.
        notifyDataUpdate(presenter.getPosts())
    }
}
