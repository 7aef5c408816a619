/*
 * Runs the discover feed screen. It injects its dependencies, then hands the binding, a video
 * playback handler and a pagination/click callback to a UI delegate, and loads the first page
 * through the view model. It reloads the feed from swipe-to-refresh, error retry buttons, applied
 * filters and deeplinks. It observes feed data, one-off actions and error states. It tracks
 * whether the screen is really shown in isFragmentHidden and forwards enter, exit and hidden
 * changes to the lifecycle observer and the video handler. initDagger must run before initViews,
 * which reads the injected lateinit fields.
 */
package com.almerel.android.ui.discover.v2.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentContentBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.ui.discover.analytics.SearchContentEventHelper
import com.almerel.android.ui.discover.v2.common.DiscoverFeedFetchConfig
import com.almerel.android.ui.discover.v2.common.DiscoverScreenAction
import com.almerel.android.ui.discover.v2.common.RatesClick
import com.almerel.android.ui.discover.v2.common.UpdateFilters
import com.almerel.android.ui.discover.v2.delegates.DiscoverFragmentUIActionsDelegate
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFragmentUIActions
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFragmentUICallback
import com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.url.addSource
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.toArrayList
import com.almerel.android.util.updateArgs
import javax.inject.Inject
import javax.inject.Named

/**
 * Displays discover feed as different TypeViews.
 */
class DiscoverFragment : KoloBaseFragment<DiscoverViewModel, BaseActivityListener, FragmentContentBinding>(),
    DiscoverFragmentUIActions,
    ScreenLifeCycle {

    /**
     * Stays null until initViews runs, so an UpdateFilters action that arrives earlier is dropped
     * by the safe call.
     */
    private var filterAction: FilterBottomSheetManager? = null
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    override fun getLayoutId(): Int = R.layout.fragment_content

    /**
     * Marks the screen shown, then forwards entry to the base lifecycle handler, the injected
     * observer and the video visibility handler, in that order.
     */
    override fun onScreenEntered() {
        isFragmentHidden = false
        fragmentLifeCycleHandler.onResume()
        lifeCycleObserver.onScreenEntered()
        videoLifeCycleHandler.updateFeedVisibility(true)
    }

    /**
     * Mirror of onScreenEntered: marks the screen hidden and pauses each handler in the same
     * order.
     */
    override fun onScreenExited() {
        isFragmentHidden = true
        fragmentLifeCycleHandler.onPause()
        lifeCycleObserver.onScreenExited()
        videoLifeCycleHandler.updateFeedVisibility(false)
    }

    /**
     * A hidden value of true counts as not visible, so the video handler gets the negation.
     */
    override fun onScreenHiddenChanged(hidden: Boolean) {
        isFragmentHidden = hidden
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
        lifeCycleObserver.onScreenHiddenChanged(hidden)
        videoLifeCycleHandler.updateFeedVisibility(!hidden)
    }

    /**
     * Implements DiscoverFragmentUIActions. initView, notifyDataUpdate and onSearchClick below
     * only forward to it.
     */
    private val uiActionsDelegate = DiscoverFragmentUIActionsDelegate()

    @Inject
    @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
    lateinit var lifeCycleObserver: ScreenLifeCycleObserver

    /**
     * Created with the fragment and passed into the playback handler in initViews, so the playback
     * handler and the screen callbacks share one visibility state.
     */
    private var videoLifeCycleHandler = VideoLifeCycleHandlerImpl()
    private var videoPlaybackHandler: VideoPlaybackHandler? = null

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    /**
     * Starts true, so nothing counts as shown until the first onResume decides.
     */
    var isFragmentHidden = true
    var isFirstResume = true

    /**
     * Only the first resume decides visibility and may call onScreenEntered. Later resumes just
     * push isVisible to the video handler. A top-level fragment (parentFragment null) is always
     * treated as shown. A nested one is shown only if isVisible.
     */
    override fun onResume() {
        super.onResume()
        videoLifeCycleHandler.updateFeedVisibility(isVisible)
        if (isFirstResume) {
            // Without a window token the view may not be attached yet, so the decision waits until
            // attachment.
            if (view?.windowToken == null) {
                // View has no window token yet
                view?.let {
                    // Already attached even though the token is missing, so the decision is made
                    // now.
                    if (ViewCompat.isAttachedToWindow(it)) {
                        isFragmentHidden = parentFragment != null && !isVisible
                        isFirstResume = false
                        if (!isFragmentHidden) onScreenEntered()
                    } else {
                        // Attach listener to know when layout is ready
                        it.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {
                                    // Removed first so the decision runs once, on the first attach
                                    // only.
                                    it.removeOnAttachStateChangeListener(this)
                                    isFragmentHidden = parentFragment != null && !isVisible
                                    isFirstResume = false
                                    if (!isFragmentHidden) onScreenEntered()
                                }

                                override fun onViewDetachedFromWindow(v: View) {}
                            }
                        )
                    }
                }
            } else {
                isFragmentHidden = parentFragment != null && !isVisible
                isFirstResume = false
                if (!isFragmentHidden) onScreenEntered()
            }
        }
    }

    /**
     * Every pause counts as a screen exit, even when the screen was already hidden.
     */
    override fun onPause() {
        super.onPause()
        videoLifeCycleHandler.updateFeedVisibility(false)
        onScreenExited()
    }

    /**
     * If there is no activity or component, injection is skipped and the lateinit fields stay
     * unset. Reading them later then throws.
     */
    override fun initDagger() {
        activity?.let { hostActivity -> hostActivity.getActivityComponent()?.inject(this) }
    }

    /**
     * Order matters here. The playback handler is built before initView receives it. The filter
     * manager exists before initFilters runs. The network client is set up before the first
     * getContents call.
     */
    override fun initViews(binding: FragmentContentBinding) {
        videoPlaybackHandler = VideoPlaybackHandlerImpl(
            videoPlaybackStatsReporter = null,
            lifeCycleHandler = videoLifeCycleHandler,
        )
        initView(
            binding,
            viewModel.isPostViewCountEnabled(),
            object : DiscoverFragmentUICallback {
                override fun onPostClicked(layoutPosition: Int) {
                    viewModel.onPostClicked(layoutPosition, getSource())
                }

                override fun shouldPerformPagination(start: Int, end: Int) {
                    viewModel.performPagination(start, end)
                }

                override fun onClickNudgeItem(position: Int, itemPosition: Int) {
                    viewModel.onClickNudgeItem(position, itemPosition)
                }
            },
            videoPlaybackHandler = videoPlaybackHandler,
            videoPlayerPool = videoPlayerPool,
            lifeCycleObserver = lifeCycleObserver,
        )

        // applyFilters ignores both of its arguments and reloads the feed as a swipe refresh.
        filterAction = FilterBottomSheetManager(
            activity = requireActivity(),
            chipsView = binding.filterChipWrapper,
            eventDispatcher = SearchContentEventHelper(analyticsHelper),
            source = arguments?.getString("source") ?: "discover",
            applyFilters = { _, _ ->
                binding.swipeToRefreshView.isRefreshing = false
                refreshViews()
            },
        )

        initFilters()
        viewModel.forceRefresh()

        // The refresh spinner is cleared at once instead of waiting for the load to finish.
        binding.swipeToRefreshView.isEnabled = true
        viewModel.initNetworkClient(arguments?.getString("url"))
        viewModel.getContents(
            DiscoverFeedFetchConfig(
                isPagination = false,
                showFilter = true,
                swipeToRefresh = false,
            ),
        )
        binding.swipeToRefreshView.setOnRefreshListener {
            binding.swipeToRefreshView.isRefreshing = false
            viewModel.getContents(
                DiscoverFeedFetchConfig(
                    isPagination = false,
                    showFilter = true,
                    swipeToRefresh = true,
                ),
            )
        }

        // Hides the error layout and retries a plain first-page load, not flagged as a swipe.
        binding.layoutFeedGenericError.tryAgain.setOnClickListener {
            binding.layoutFeedGenericError.root.makeGone()
            viewModel.getContents(
                DiscoverFeedFetchConfig(
                    isPagination = false,
                    showFilter = true,
                    swipeToRefresh = false,
                ),
            )
        }

        // Same retry as the generic error, for the no-internet layout.
        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            viewModel.getContents(
                DiscoverFeedFetchConfig(
                    isPagination = false,
                    showFilter = true,
                    swipeToRefresh = false,
                ),
            )
        }
    }

    /**
     * Falls back to "discover" when the fragment was created without a source, as the filter-list
     * newInstance does.
     */
    private fun getSource() = arguments?.getString("source") ?: "discover"

    /**
     * initData runs before any observer is attached. The feed observer turns both null and empty
     * lists into null, so the delegate and the empty-text toggle always get the same value.
     */
    override fun initObservers() {
        viewModel.initData(arguments?.getString("source"))
        viewModel.getFeedData()?.feeds?.observe(this) {
            if (it.isNullOrEmpty().not()) {
                notifyDataUpdate(it)
                notifyFilterAndViewUpdate(it)
            } else {
                notifyDataUpdate(null)
                notifyFilterAndViewUpdate(null)
            }
        }

        viewModel.action.observe(this) {
            when (it) {
                is UpdateFilters -> {
                    filterAction?.submitData(it.filterList)
                }
                is RatesClick -> {
                    // addSource is applied only when the url is non-null. A null url is passed to
                    // openUrl unchanged.
                    requireActivity().openUrl(activityListener, it.url?.addSource(getSource()))
                }
                is DiscoverScreenAction.GotoPostFullScreen -> {
                    activity?.openUrl(activityListener, it.url)
                }
                DiscoverScreenAction.SearchClick -> onSearchClick(requireActivity())
            }
        }

        viewModel.screenUiState.observe(this, ::handleUiState)
    }

    /**
     * Only Error and NoInternet change the screen. Other states leave any shown error layout in
     * place; only the retry buttons hide it.
     */
    private fun handleUiState(state: ScreenUIState) {
        when (state) {
            is ScreenUIState.Error -> {
                showErrorScreen()
            }
            is ScreenUIState.NoInternet -> {
                showNoInternetScreen()
            }
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Hides the other error layout first so the two never show at the same time.
     */
    private fun showErrorScreen() {
        binding?.layoutNoInternetError?.root?.makeGone()
        binding?.layoutFeedGenericError?.root?.makeVisible()
    }

    private fun showNoInternetScreen() {
        binding?.layoutFeedGenericError?.root?.makeGone()
        binding?.layoutNoInternetError?.root?.makeVisible()
    }

    /**
     * Prefers the "bundle_params" list and falls back to the params of a Parcelable Url under
     * "url". Entries keyed "section" are removed. For example, [section=a, sort=b] becomes
     * [sort=b]. Returns null when neither argument is present.
     */
    private fun getContentFiltersFromArgs(): MutableList<UrlParam>? {
        return (arguments?.getParcelableArrayList<UrlParam>("bundle_params")
            ?: arguments?.getParcelable<Url>("url")?.params)
            ?.toMutableList()
            ?.apply {
                removeAll { it.key == "section" }
            }
    }

    /**
     * The filter list only acts as a presence check. When filters exist, initData runs again with
     * the source, and the list itself is not passed on.
     */
    private fun initFilters() {
        getContentFiltersFromArgs()?.let {
            viewModel.initData(arguments?.getString("source"))
        }
    }

    /**
     * Does nothing for a url without params. Otherwise it stores the params as "bundle_params", so
     * that getContentFiltersFromArgs picks them up, and then reloads from the first page.
     */
    fun onDeeplinkClicked(url: Url) {
        if (url.params.isNullOrEmpty()) return
        updateArgs(
            "bundle_params",
            url.params?.toArrayList() ?: ArrayList(),
        )
        initFilters()
        viewModel.forceRefresh()
        viewModel.getContents(
            DiscoverFeedFetchConfig(
                isPagination = false,
                showFilter = true,
                swipeToRefresh = false,
            ),
        )
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<DiscoverViewModel> { viewModelFactory }

    /**
     * Uses the same fetch config as swipe-to-refresh.
     */
    private fun refreshViews() =
        viewModel.getContents(
            DiscoverFeedFetchConfig(
                isPagination = false,
                showFilter = true,
                swipeToRefresh = true,
            ),
        )

    private fun notifyFilterAndViewUpdate(newFeed: List<MixedFeedBase>?) {
        // The empty message shows exactly when the feed is null or has no items.
        binding?.emptyTextView?.isVisible = newFeed.isNullOrEmpty()
    }

    override fun initView(
        binding: FragmentContentBinding,
        isPostViewCountEnabled: Boolean,
        callback: DiscoverFragmentUICallback,
        videoPlaybackHandler: VideoPlaybackHandler?,
        videoPlayerPool: VideoPlayerPool,
        lifeCycleObserver: ScreenLifeCycleObserver,
    ) = uiActionsDelegate.initView(
        binding,
        isPostViewCountEnabled,
        callback,
        videoPlaybackHandler,
        videoPlayerPool,
        lifeCycleObserver,
    )

    override fun notifyDataUpdate(newFeed: List<MixedFeedBase>?) =
        uiActionsDelegate.notifyDataUpdate(newFeed)

    override fun onSearchClick(activity: Activity) =
        uiActionsDelegate.onSearchClick(activity)

    /**
     * SCREEN_NAME is only the argument key. Each factory stores its own value under it.
     */
    companion object {
        private const val SCREEN_NAME = "screen_name"

        // Filters are stored only when non-empty. No "source" or "url" is set, so getSource
        // returns "discover" and initNetworkClient receives null.
        fun newInstance(contentFilters: List<UrlParam>?): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            if (contentFilters.isNullOrEmpty().not()) {
                args.putParcelableArrayList("bundle_params", contentFilters?.toArrayList())
            }
            args.putString(SCREEN_NAME, "discover")
            fragment.arguments = args
            return fragment
        }
        // The source doubles as the screen name. The url is stored as a plain string for
        // initNetworkClient.
        fun newInstance(
            source: String,
            url: String,
        ): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putString("url", url)
            args.putString(SCREEN_NAME, source)
            fragment.arguments = args
            return fragment
        }
    }
}
