/*
 * Shows a feed of mixed posts in a staggered grid, configured from its arguments bundle and driven
 * by ExploreScreenViewModel. initViews turns the arguments into request parameters, builds a
 * GridPostsWidget whose interaction listener forwards every event to the view model, and starts
 * the first fetch. initObservers renders the feed, navigation and screen states from LiveData and
 * passes collection data to an optional callback. The resume, pause and screen callbacks keep
 * isFragmentHidden, the video feed visibility and lifeCycleObserver in step, while scroll-idle
 * events report the visible positions back to the view model.
 */
package com.almerel.android.ui.common.explore

import android.os.Bundle
import androidx.core.view.doOnAttach
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.ExploreScreenFragmentLayoutBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.common.event.UpdateListEvent
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.getContentAreaWidth
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.widget.GridPostsWidget
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenHeight
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.extensions.setOnInitialItemsLayoutCompleteListener
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject
import javax.inject.Named

/**
 * Also implements ScreenLifeCycle, so a parent can forward enter, exit and hidden changes through
 * the same path onResume and onPause use.
 */
class ExploreScreenFragment :
    KoloBaseFragment<ExploreScreenViewModel, BaseActivityListener, ExploreScreenFragmentLayoutBinding>(),
    ScreenLifeCycle {
    /**
     * Set only by newInstance and never stored in the arguments bundle; sendCollectionDetails does
     * nothing while it is null.
     */
    private var dataCallback: ((CollectionTabLoadData) -> Unit)? = null

    @Inject
    @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
    lateinit var lifeCycleObserver: ScreenLifeCycleObserver
    private var videoPlaybackHandler: VideoPlaybackHandler? = null

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool
    private var gridPostsWidget: GridPostsWidget? = null
    override fun getLayoutId() = R.layout.explore_screen_fragment_layout
    private var videoLifeCycleHandler = VideoLifeCycleHandlerImpl()
    /**
     * Starts true and is only cleared once onResume or onScreenEntered decides the screen is
     * actually showing.
     */
    private var isFragmentHidden = true

    override fun initDagger() {
        activity?.let { activity ->
            val component = activity.getActivityComponent()
            component?.inject(this)
        }
    }

    /**
     * When "show_appbar" is false the app bar is left in its layout state and no back handler is
     * attached to the toolbar.
     */
    override fun initViews(binding: ExploreScreenFragmentLayoutBinding) {
        arguments?.apply {
            if (getBoolean("show_appbar")) {
                binding.appbar.makeVisible()
                binding.toolbar.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }

        // The shimmer stays on until handleScreenState reaches a state that calls
        // showShimmer(false).
        showShimmer(true)
        val screenName = arguments?.getString("source")
        viewModel.initData()
        viewModel.apply {
            // If the fragment has no context while building ScreenConfig, initViews returns here,
            // before the refresh listener, widget, scroll listeners and first fetch are set up; a
            // missing "tab_id" argument becomes 0.
            setRequestParams(
                userId = arguments?.getString("user_id"),
                id = arguments?.getString("post_id"),
                tabId = arguments?.getInt("tab_id",0),
                tabUrl = arguments?.getString("url"),
                source = screenName,
                dataType = arguments?.getString("data_type"),
                adId = arguments?.getString("ad_id"),
                config = ScreenConfig(
                    getContentAreaWidth(context ?: return),
                    context?.let { getScreenHeight(it) } ?: return,
                    0,
                    0
                )
            )
        }

        // The refresh spinner is not stopped here; submitList clears it when the next feed
        // arrives.
        binding.itemsRefresh.setOnRefreshListener {
            showShimmer(true)
            viewModel.fetchPosts(forceRefresh = true)
        }

        // The same videoLifeCycleHandler is later told about feed visibility in onResume and
        // onPause, so the playback handler sees those changes.
        videoPlaybackHandler = VideoPlaybackHandlerImpl(null, videoLifeCycleHandler)
        val enablePostViewCount = viewModel.isPostViewCountEnable()
        gridPostsWidget = GridPostsWidget(
            enablePostViewCount,
            object : ExploreFeedInteractionListeners {
                override fun onClickPost(position: Int) {
                    viewModel.onPostClicked(position)
                }

                override fun onClickRelatedTag(
                    nudgeId: String,
                    position: Int,
                    data: NudgeCategoryTag
                ) {
                    viewModel.onClickRelatedPage(nudgeId, position, data)
                }

                override fun onNudgeShown(id: String, position: Int) {
                    viewModel.logNudgeShown(id, position)
                }

                override fun onClickNudgeItem(position: Int, itemPosition: Int) {
                    viewModel.onClickNudge(position, itemPosition)
                }

                override fun onAdTimeSpent(data: MixedFeedBase?, position: Int, timeInMS: Long) {
                    viewModel.onAdTimeSpent(data ?: return, position, timeInMS)
                }

                override fun onClickPostMedia(position: Int) {
                    viewModel.onClickSinglePostNudge(position)
                }
            },
            videoPlaybackHandler,
            videoPlayerPool,
            lifeCycleObserver
        )
        gridPostsWidget?.initListView(binding.itemsRv)
        // Visible positions are reported only when scrolling settles, not on every scroll frame.
        binding.itemsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollChanged()
                }
            }
        })
        // Reports the first laid-out items so the view model learns what is on screen before any
        // scroll happens.
        binding.itemsRv.setOnInitialItemsLayoutCompleteListener {
            onScrollChanged()
        }

        viewModel.fetchPosts(forceRefresh = true)

        binding.layoutNoInternetError.apply {
            // Hides the no-internet layout and restarts the shimmer before refetching, matching
            // the pull-to-refresh path.
            retryButton.setOnClickListener {
                root.makeGone()
                showShimmer(true)
                viewModel.fetchPosts(forceRefresh = true)
            }
        }

        // Pull-to-refresh is switched off for this source; the retry button can still refetch.
        if (screenName == "more_like_this_snippet") {
            binding.itemsRefresh.isEnabled = false
        }
    }

    override fun initObservers() {
        viewModel.apply {
            feedData.observe(viewLifecycleOwner) {
                submitList(it)
            }
            navigateTo.observe(viewLifecycleOwner) {
                handleNavigateTo(it)
            }
            screenUIState.observe(viewLifecycleOwner) {
                handleScreenState(it)
            }
            sendBackData.observe(viewLifecycleOwner) {
                sendCollectionDetails(it)
            }
        }
        // Registered on every initObservers call and removed only in onDestroy.
        UpdateListEvent.getInstance()?.subscribe(updateListSubscriber)
    }

    /**
     * Held in a field so the same instance can be passed to unsubscribe in onDestroy.
     */
    private val updateListSubscriber = object : Subscriber<UpdateListEventData> {
        override fun onPublish(message: UpdateListEventData) {
            viewModel.updateList(message)
        }
    }


    private fun submitList(newFeed: List<MixedFeedBase>?) {
        binding?.itemsRefresh?.isRefreshing = false
        // A null feed is shown as an empty list, and the widget gets a list built by toList rather
        // than the observed object itself.
        gridPostsWidget?.submitList(newFeed.orEmpty().toList())
    }

    private fun handleNavigateTo(navigationTo: NavigationTo) {
        requireActivity().handleNavigation(navigationTo, activityListener)
    }

    /**
     * Any other state leaves the current views unchanged.
     */
    private fun handleScreenState(state: ScreenUIState) {
        when (state) {
            ScreenUIState.ContentLoaded -> {
                showDataScreen()
            }

            is ScreenUIState.ContentEmpty -> {
                emptyScreen(state.title, state.desc)
            }

            ScreenUIState.Error -> {
                showErrorMessage()
            }

            ScreenUIState.NoInternet -> {
                showNoInternetScreen()
            }
            else -> {}
        }
    }

    /**
     * A null value from sendBackData is ignored rather than passed on.
     */
    private fun sendCollectionDetails(data: CollectionTabLoadData?) {
        if (data == null) {
            return
        } else {
            dataCallback?.invoke(data)
        }
    }

    private fun showDataScreen() {
        showShimmer(false)
        binding?.layoutEmptyScreen?.root?.makeGone()
        binding?.layoutNoInternetError?.root?.makeGone()
        binding?.itemsRv?.makeVisible()
    }

    /**
     * title and desc are string resource ids, set on the empty layout before it is shown in place
     * of the list.
     */
    private fun emptyScreen(title: Int, desc: Int) {
        showShimmer(false)
        binding?.layoutEmptyScreen?.noContentTitle?.setText(title)
        binding?.layoutEmptyScreen?.noContentDescription?.setText(desc)
        binding?.layoutEmptyScreen?.root?.makeVisible()
        binding?.itemsRv?.makeGone()
        binding?.layoutNoInternetError?.root?.makeGone()
    }

    /**
     * Unlike the empty state, the list stays visible and the failure is shown only as a centred
     * snackbar.
     */
    private fun showErrorMessage() {
        showShimmer(false)
        binding?.layoutEmptyScreen?.root?.makeGone()
        binding?.layoutNoInternetError?.root?.makeGone()
        binding?.itemsRv?.makeVisible()
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    /**
     * The list is kept visible together with the no-internet layout, so posts already loaded
     * remain in the view.
     */
    private fun showNoInternetScreen() {
        showShimmer(false)
        binding?.layoutEmptyScreen?.root?.makeGone()
        binding?.itemsRv?.makeVisible()
        binding?.layoutNoInternetError?.root?.makeVisible()
    }

    private fun showShimmer(show: Boolean) {
        if (show) {
            binding?.shimmer?.apply {
                makeVisible()
                startShimmer()
            }
        } else {
            binding?.shimmer?.apply {
                makeGone()
                stopShimmer()
            }
        }
    }

    /**
     * Resubmits the view model's current posts so the widget is refilled after returning to the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        videoLifeCycleHandler.updateFeedVisibility(isVisible = isVisible)
        submitList(viewModel.getPosts())
        // With no window token the view is not yet attached, so the visibility check is deferred
        // until attach.
        if (view?.windowToken == null) {
            view?.doOnAttach {
                // A fragment with no parent counts as shown; one nested in a parent counts as
                // hidden while isVisible is false.
                isFragmentHidden = parentFragment != null && !isVisible
                if (!isFragmentHidden) {
                    onScreenEntered()
                }
            }
        } else {
            isFragmentHidden = parentFragment != null && !isVisible
            if (!isFragmentHidden) {
                onScreenEntered()
            }
        }
    }

    /**
     * Pairs with the subscribe call in initObservers.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDetachView()
        UpdateListEvent.getInstance()?.unsubscribe(updateListSubscriber)
    }

    /**
     * Marks the feed invisible to video playback and always calls onScreenExited, whatever the
     * hidden state was.
     */
    override fun onPause() {
        super.onPause()
        videoLifeCycleHandler.updateFeedVisibility(isVisible = false)
        viewModel.onPause()
        onScreenExited()
    }

    /**
     * Called from onResume and possibly by a parent through ScreenLifeCycle; both paths set the
     * flag and notify lifeCycleObserver.
     */
    override fun onScreenEntered() {
        isFragmentHidden = false
        lifeCycleObserver.onScreenEntered()
    }

    override fun onScreenExited() {
        isFragmentHidden = true
        lifeCycleObserver.onScreenExited()
    }

    /**
     * Stores the value as given and forwards it, without touching video feed visibility.
     */
    override fun onScreenHiddenChanged(hidden: Boolean) {
        isFragmentHidden = hidden
        lifeCycleObserver.onScreenHiddenChanged(hidden)
    }

    /**
     * If the layout manager is not a StaggeredGridLayoutManager, both arrays stay null and the
     * view model is still called with nulls.
     */
    private fun onScrollChanged() {
        var visibleIndexes: IntArray? = null
        var fullyVisibleIndexes: IntArray? = null
        (binding?.itemsRv?.layoutManager as? StaggeredGridLayoutManager)?.apply {
            // Passing null lets StaggeredGridLayoutManager allocate a new array with one entry per
            // span.
            visibleIndexes = findLastCompletelyVisibleItemPositions(visibleIndexes)
            fullyVisibleIndexes = findFirstCompletelyVisibleItemPositions(fullyVisibleIndexes)
        }
        // The first-completely-visible positions go as the first argument and the
        // last-completely-visible positions as the second.
        viewModel.onVisibleItemsChanged(
            fullyVisibleIndexes,
            visibleIndexes
        )
    }

    override fun initViewModel(): Lazy<ExploreScreenViewModel> = viewModels { viewModelFactory }

    companion object {
        /**
         * Defaults give source "saved_posts", tab 0, no app bar and no ad id; userId, id and
         * dataType must be supplied.
         */
        fun newInstance(
            userId: String?,
            typeUrl: String? = null,
            source: String = "saved_posts",
            tabId: Int = 0,
            id: String?,
            getDataCallback: ((CollectionTabLoadData) -> Unit)? = null,
            dataType: String,
            showAppBar: Boolean = false,
            adId: String? = null
        ): ExploreScreenFragment {
            return ExploreScreenFragment().apply {
                // The callback lives only on this instance; the remaining values go into the
                // arguments bundle read by initViews.
                dataCallback = getDataCallback
                // The same source value is stored under both "screen_name" and "source"; initViews
                // reads only "source".
                Bundle().apply {
                    putString("screen_name", source)
                    putString("source", source)
                    putString("user_id", userId)
                    putString("url", typeUrl)
                    putInt("tab_id", tabId)
                    putString("post_id", id)
                    putString("data_type", dataType)
                    putBoolean("show_appbar", showAppBar)
                    putString("ad_id", adId)
                }.also {
                    arguments = it
                }
            }
        }
    }
}
