package com.almerel.android.ui.home.v2.feed.mixed

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.analytics.store.DBStore
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedFooterAdapter
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackHandler
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.util.dpToPx
import com.almerel.android.util.goToHome
import com.almerel.android.util.makeGone
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.resetItemDecoration

class MixedFeedFragment :
    KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle,
    GlobalBroker.Publisher {
    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var footerAdapter: MixedFeedFooterAdapter
    private lateinit var videoLifeCycleHandler: VideoLifeCycleHandlerImpl

    private var itemDecorator: DividerItemDecoration? = null
    private var videoPlaybackStatsReporter: VideoPlaybackStatsReporter? = null
    private var videoPlaybackHandler: MixedFeedVideoPlaybackHandler? = null
    private var shareAction: ShareActionFlow? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var filterAction: FilterBottomSheetManager? = null

    override fun initViews(binding: MixedFeedLayoutBinding) {
        initViewModelWithArgs()
        view?.let { mainView ->
            mainView.doOnAttach {
                val (leftOffset, topOffset) = getContentOffset()
                viewModel.updateScreenConfig(
                    ScreenConfig(
                        widthPx = resources.displayMetrics.widthPixels,
                        heightPx = resources.displayMetrics.heightPixels,
                        leftOffsetPx = leftOffset,
                        topOffsetPx = topOffset,
                    ),
                    240f.dpToPx(mainView.resources).toInt(),
                )
            }
        }
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views that share the same background. 76 of 255 is about 30% opacity.
        binding.fullscreenLoader.background = binding.fullscreenLoader.background.mutate().also {
            it.alpha = 76
        }

        val decoration = DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be loaded, initViews returns here. The scroll listener,
        // refresh, share, video and filter setup below are then all skipped.
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.mixed_feed_divider,
        )?.let {
            decoration.setDrawable(it)
        } ?: return
        itemDecorator = decoration

        with(binding.mixedFeed) {
            enforceSingleScrollDirection()
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // While no layout manager is set, the view model receives -1 as the last
                        // visible position.
                        viewModel.onScrollList(linearLayoutManager?.findLastVisibleItemPosition() ?: -1)
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // Visible items are recomputed only when scrolling stops, not on every
                        // scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            onChangeVisibleItems()
                        }
                    }
                },
            )
            itemDecorator?.let {
                resetItemDecoration(it)
            }
        }

        // The footer is cleared and video state is reset before reloading, so stale items and
        // playback do not carry over into the new feed.
        binding.refreshMixedFeed.setOnRefreshListener {
            footerAdapter.setData(null)
            videoLifeCycleHandler.reset()
            viewModel.onRefreshFeed()
        }

        binding.search.setOnClickListener {
            viewModel.goToSearch()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.spDashboardToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // requestPermissionLauncher is lateinit and must already be registered here, or this line
        // throws.
        shareAction = ShareActionFlow(
            parentActivity = requireActivity(),
            snackBarContainer = binding.snackBarContainer,
            eventHelper = viewModel.eventHelper,
            requestPermissionLauncher = requestPermissionLauncher,
        ).apply {
            // Without arguments, the tab id falls back to 0.
            setCurrentTabId(arguments?.getInt("tab_id") ?: 0)
        }
        videoPlaybackStatsReporter = VideoPlaybackStatsReporter(
            repository = DBStore(
                videoViewedRepository = repository,
                scope = lifecycleScope,
                ioContext = ioContext,
            ),
            scope = lifecycleScope,
        )
        // The stats reporter was assigned just above, so !! cannot fail. videoLifeCycleHandler
        // must already be initialized.
        videoPlaybackHandler = MixedFeedVideoPlaybackHandler(
            VideoPlaybackHandlerImpl(videoPlaybackStatsReporter!!, videoLifeCycleHandler),
        )

        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            footerAdapter.setData(null)
            videoLifeCycleHandler.reset()
            viewModel.onRefreshFeed()
        }

        binding.toolbarSearch.setOnClickListener {
            viewModel.goToSearch()
        }

        binding.invalidDeeplinkScreen.gotoFeed.setOnClickListener {
            goToHome()
        }

        filterAction = FilterBottomSheetManager(
            parentActivity = requireActivity(),
            filterChipWrapper = binding.filterChipWrapper,
            eventHelper = viewModel.eventHelper,
            screenName = source,
            tabMetaData = viewModel.subSource,
            adId = arguments?.getString("ad_id"),
            onReloadFeed = { _, _ ->
                footerAdapter.setData(null)
                viewModel.onRefreshFeed()
            },
        )

        binding.changeLocationFilter.setOnClickListener {
            viewModel.changeLocationFilter()
        }
    }
}
