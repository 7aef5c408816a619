package com.almerel.android.ui.home.v2.feed.mixed

import android.view.View
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.search.component.LocationFilterEvent
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MixedFeedFragment : KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle, GlobalBroker.Publisher {

    private lateinit var searchViewModel: SearchViewModel
    private var collectionDataCallback: ((CollectionTabLoadData) -> Unit)? = null


    /**
     * Forwards each published location filter to the view model.
     */
    private val locationFilterSubscriber = object : Subscriber<LocationFilter> {
        override fun onPublish(message: LocationFilter) {
            viewModel.setLocationFilter(message)
        }
    }
    private var bottomNavSelectionSubscriber: Subscriber<BottomNavSelectionData>? = null

    override fun initObservers() {
        viewModel.uiState.observe(this) {
            (activity as? HomeActivity)?.onScreenStateChanged(this, it)
        }
        viewModel.feedData.observe(this) { extractDataCallback?.onFooterModelsExtracted(it) }
        viewModel.showOptions.observe(this) { callBack?.saveFeed(it) }
        viewModel.navigateTo.observe(this) { extractDataCallback?.navigateToTab(it) }
        viewModel.visibleVideoItems.observe(this) { extractDataCallback?.updateVisibleVideoItems(it) }
        viewModel.shareFeedItem.observe(this) { shareCallBack?.handleShareFeed(it) }
        viewModel.refreshComplete.observe(this) { CommonExtensions.makeGone(shimmerLayout, true) }
        viewModel.report.observe(this) {
            val dialog = ReportBottomSheetDialog(it)
            dialog.show(parentFragmentManager, ReportBottomSheetDialog::class.java.name)
        }
        viewModel.showLoading.observe(this) { loading ->
            loading?.let {
                // A null loading value is ignored and leaves the current indicator state as it is.
                when {
                    it -> showLoading(true, requireActivity())
                    else -> showLoading(false)
                }
            }
        }
        viewModel.playbackOption.observe(this) { callBack?.playMedia(it) }
        viewModel.visibleVideoPositions.observe(this) { callBack?.onVideoVisible(it) }
        viewModel.visibleImagePositions.observe(this) { callBack?.onImageVisible(it) }
        viewModel.savePost.observe(this) {
            // A post without an item id goes to the login flow instead of the media dialog. A
            // missing media URL is passed as an empty string.
            if (it.itemId.isNullOrEmpty()) handleLoginEvent()
            else MediaDialog(it.mediaUrl ?: "", it.itemId, LiftUIMode.PRELOAD, openChatForReview = { itemId ->
                openChat(itemId)
            }, mediaSaveFeedback = {
                if (it) callBack?.onShowItemDecorator(true)
            }).show(childFragmentManager, MediaDialog.TAG)
        }

        viewModel.visibleItems.observe(this) { callBack?.updateVisibleItems(it) }
        viewModel.updateVideoVolume.observe(this) { callBack?.onUpdateVideoVolume(it) }
        viewModel.showItemDecorator.observe(this) {
            postDelayed(100) { callBack?.onShowItemDecorator(it) }
        }
        viewModel.collectionInfo.observe(this) {
            it?.let {
                // An absent key gives 0 from getInt, and no arguments gives null, which is also
                // mapped to 0.
                val tabId = arguments?.getInt(ARG_TAB_ID, 0)
                collectionDataCallback?.invoke(
                    CollectionTabLoadData(
                        collectionTabName = "",
                        title = "",
                        subtitle = "",
                        tabId = tabId ?: 0,
                        collectionInfo = it
                    )
                )
            }
        }
        viewModel.showAppBar.observe(this) { callBack?.onAppBarVisibilityChanged(it) }
        viewModel.pageConfig.observe(this) {
            // Only an explicit true mirrors the side container to RTL. Null or false keeps LTR.
            binding?.side?.layoutDirection = when (it.showBulletListOnLeft) {
                true -> View.LAYOUT_DIRECTION_RTL
                else -> View.LAYOUT_DIRECTION_LTR
            }
        }
        viewModel.initSearchModels.observe(this) {
            callBack?.onSearchEntityLoaded(it)
        }
        viewModel.searchHint.observe(this) {
            // A null string resource leaves the current hint unchanged.
            binding?.search?.setHintText(getString(it ?: return@observe))
        }
        viewModel.recentSearchQuery.observe(this) { query ->
            // The search view model is only set up once the search models have been initialised
            if (::searchViewModel.isInitialized) {
                hideKeyboard(activity)
                searchViewModel.onClickRecentSearchQuery(query)
            }
        }

        viewModel.filters.observe(this) {
            // No filters restores the default label and icon and hides the dot indicator.
            if (it == null) {
                binding?.filter?.displayText = "Filters"
                binding?.filter?.setFilterImage(R.drawable.ic_filter)
                binding?.filter?.showDotIndicator(false)
            } else {
                showFilters(it)
            }
        }
        viewModel.showPostReqButton.observe(this) {
            handlePostReqButtonVisibility(it)
        }

        initEventListeners()


        viewModel.locationFilter.observe(this) {
            binding?.locationFilter?.visibility = if (it.name.isNotNullOrBlank()) View.VISIBLE else View.GONE
            binding?.locationText?.text = it.name
            LocationFilterEvent.instance?.subscribe(locationFilterSubscriber)
        }
    }

    private fun handlePostReqButtonVisibility(showReqButton: Boolean?) {
        // Null is treated like false and hides the button. Each time it is shown, the click
        // listener is replaced.
        if (showReqButton == true) {
            binding?.postReqBtn?.root?.makeVisible()
            binding?.postReqBtn?.postRequirement?.setOnClickListener {
                viewModel.postRequirement()
            }
        } else binding?.postReqBtn?.root?.makeGone()
    }

    /**
     * If "data_type" or "source" is missing, the `return` inside the argument list exits before
     * init runs, so the view model stays uninitialised and no bottom-nav subscriber is registered.
     * A missing "end_point" only becomes an empty id.
     */
    private fun initViewModelWithArgs() {
        viewModel.init(
            entityId = arguments?.getString("end_point") ?: "",
            type = arguments?.getString("data_type") ?: return,
            source = arguments?.getString("source") ?: return,
            tabDetail = Pair(arguments?.getString("screen_name"), arguments?.getInt("tab_id")),
            mixedFeedFooterMetaData = arguments?.getParcelable<CommonFeedData?>("mixed_feed_extra_data"),
            title = arguments?.getString("title"),
            filterRequest = arguments?.getParcelable("selected_filters"),
            deeplinkUrl = arguments?.getString("deeplink_url"),
            adId = arguments?.getString("ad_id"),
            showDivider = arguments?.getBoolean("show_divider") ?: true,
            navItemIndex = arguments?.getInt("bottom_nav_index") ?: -1,
        )
        // Only fragments hosted as a bottom-nav screen react to nav selection. The subscriber is
        // kept in a field so the same instance stays referenced.
        if (arguments?.getBoolean("used_as_bottom_nav_screen") == true) {
            bottomNavSelectionSubscriber = object : Subscriber<BottomNavSelectionData> {
                override fun onPublish(message: BottomNavSelectionData) {
                    viewModel.setNavScreenProperties(message)
                }
            }
            BottomNavItemSelectionEvent.instance?.subscribe(bottomNavSelectionSubscriber ?: return)
        }
    }

}

private const val ARG_TAB_ID = "tab_id"
