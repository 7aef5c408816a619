package com.almerel.android.ui.home.v2.feed.mixed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.config.AppConfig
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.event.CommentEvent
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.event.LikeEvent
import com.almerel.android.ui.common.event.SaveEvent
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.event.data.LikeEventData
import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.customeviews.container.CollapsibleHeaderLayout
import com.almerel.android.ui.customeviews.tab.CollapsibleTabBarLayout
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.event.HomeMenuReselectedEvent
import com.almerel.android.ui.home.event.HomeMenuResetTabEvent
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.v2.feed.mixed.data.ContactUs
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.CloseKeyboardListener
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.extensions.resetItemDecoration

class MixedFeedFragment :
    KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle, GlobalBroker.Publisher {

    private var itemDecorator: DividerItemDecoration? = null
    var isFragmentHidden: Boolean = false
    private var homeMenuReselectSubscriber: Subscriber<Any>? = null
    private var likeSubscriber: Subscriber<LikeEventData>? = null
    private var saveSubscriber: Subscriber<SaveEventData>? = null
    private var contactPermissionEventSubscriber: Subscriber<Any>? = null
    private var commentSubscriber: Subscriber<CommentEventData>? = null
    private lateinit var searchViewModel: SearchViewModel
    private var collectionDataCallback: ((CollectionTabLoadData) -> Unit)? = null

    private fun setSnackbarPadding() {
        // Null arguments count as true, so the padding is applied. A Bundle without the key gives
        // false, so no padding.
        val isBottomPadding = arguments?.getBoolean("snack_bar_bottom_padding") != false
        binding?.snackBarContainer?.setPadding(0, 0, 0, if (isBottomPadding) findTopMargin() else 0)
    }

    /**
     * Returns (tab bar height, nav bar height) in pixels. The first value is 0 when no enclosing
     * CoordinatorLayout, CollapsibleHeaderLayout or CollapsibleTabBarLayout is found, or when the
     * tab bar is not yet measured.
     */
    fun getContentOffset(): Pair<Int, Int> {
        val navOffset = resources.getDimensionPixelSize(R.dimen.nav_bar_height)
        // The walk up the view tree stops at the activity's root view
        val rootView = activity?.getRootView()

        // Walk up to find the nearest parent CoordinatorLayout
        var current = this@MixedFeedFragment.view as? ViewParent ?: this@MixedFeedFragment.view?.parent
        var parentCoordinator: View? = null

        // Only the nearest CoordinatorLayout is used. The walk also ends when the hierarchy runs
        // out before reaching the root.
        while (current != null && current != rootView) {
            if (current is CoordinatorLayout) {
                parentCoordinator = current as View
                break
            }
            current = current.parent
        }

        // Only direct children are checked: the header must be a child of the coordinator, and the
        // tab bar a child of the header.
        val headerLayout = (parentCoordinator as? ViewGroup)?.children?.firstOrNull { it is CollapsibleHeaderLayout }
        val tabBarLayout = (headerLayout as? ViewGroup)?.children?.firstOrNull { it is CollapsibleTabBarLayout }
        val tabBarHeight = tabBarLayout?.height ?: 0

        return Pair(tabBarHeight, navOffset)
    }

    fun initSearchViewModels(isInitialize: Boolean?) {
        // searchViewModel is assigned only when the flag is true; otherwise it stays
        // uninitialized.
        if (isInitialize != true) return
        // It is activity-scoped, so the search state is shared with other fragments of the same
        // activity.
        searchViewModel = activityViewModels<SearchViewModel> { viewModelFactory }.value
        activity?.let { activity ->
            CloseKeyboardListener(activity as AppCompatActivity, binding?.mixedFeed) {}
        }
        // These observers follow the fragment's lifecycle, not the view's.
        searchViewModel.searchText.observe(this) {
            viewModel.handleSearchTextChange(it)
        }
        searchViewModel.updateRecentSearch.observe(this) {
            // A null value is treated as false.
            viewModel.updateRecentSearch(it ?: false)
        }
    }

    private fun handleEditPostResult(result: ActivityResult?) {
        // A null result or any code other than RESULT_OK leaves the post unchanged.
        if (result?.resultCode == AppCompatActivity.RESULT_OK) {
            viewModel.onCurrentPostEdited()
        }
    }

    private fun openWhatsApp(contactUs: ContactUs) {
        val message = when (contactUs.reason) {
            ContactUsReason.REPORT -> getString(R.string.report_message) + " ${contactUs.url}"
            ContactUsReason.BLOCK -> getString(R.string.block_message) + " ${contactUs.url}"
            ContactUsReason.GET_CREDITS -> getString(R.string.get_credits_whatsapp_message)
            // With no reason, WhatsApp opens with an empty message.
            ContactUsReason.UNSPECIFIED -> ""
        }
        // Any failure to start the intent, such as no app to handle it, is reported through the
        // view model instead of crashing.
        try {
            startActivity(getWhatsAppIntent(contactUs.number, message))
        } catch (exception: Exception) {
            viewModel.onReportFailure()
        }
    }

    fun handleItemDecorator(showDecorator: Boolean?) {
        binding?.mixedFeed?.let {
            // Null is treated as false and removes the divider.
            if (showDecorator == true) {
                itemDecorator?.let { decorator -> it.resetItemDecoration(decorator) }
            } else {
                itemDecorator?.let { decorator -> it.removeItemDecoration(decorator) }
            }
        }
    }

    private fun initEventListeners() {
        // This only subscribes while contact permission is missing. Once it is granted, the feed
        // is refreshed.
        if (!AppConfig.isContactPermissionGiven()) {
            contactPermissionEventSubscriber = object : Subscriber<Any> {
                override fun onPublish(message: Any) {
                    viewModel.onRefreshFeed(false)
                }
            }.also { ContactPermissionGivenEvent.Companion.instance?.subscribe(it) }
        }
        homeMenuReselectSubscriber = object : Subscriber<Any> {
            override fun onPublish(message: Any) {
                // A hidden instance ignores reselection. If the list can still scroll up, it
                // scrolls to the top; only when it is already at the top does reselection reset
                // the tab.
                if (!isFragmentHidden) {
                    if (binding?.mixedFeed?.canScrollVertically(-1) == true) {
                        scrollToTop()
                    } else {
                        HomeMenuResetTabEvent.Companion.instance?.publish(true)
                    }
                }
            }
        }.also { HomeMenuReselectedEvent.Companion.instance?.subscribe(it) }
        saveSubscriber = object : Subscriber<SaveEventData> {
            override fun onPublish(message: SaveEventData) {
                viewModel.onSaveEvent(message)
            }
        }
        likeSubscriber = object : Subscriber<LikeEventData> {
            override fun onPublish(message: LikeEventData) {
                viewModel.onLikeEvent(message)
            }
        }.also { LikeEvent.Companion.instance?.subscribe(it) }
        commentSubscriber = object : Subscriber<CommentEventData> {
            override fun onPublish(message: CommentEventData) {
                viewModel.onCommentEvent(message)
            }
        }.also { CommentEvent.Companion.instance?.subscribe(it) }
        // The save subscriber is created above but registered last, after the like and comment
        // subscribers.
        saveSubscriber?.let { SaveEvent.Companion.instance?.subscribe(it) }
    }

    override fun initViewModel() = viewModels<MixedFeedViewModel> { viewModelFactory }

    companion object {
        fun newInstance(
            url: String,
            source: String,
            dataType: String,
            snackbarBottomPadding: Boolean = true,
            getDataCallback: ((CollectionTabLoadData) -> Unit)? = null,
            tabId: Int = 0,
            screenName: String? = null,
            commonFeedData: CommonFeedData? = null,
            title: String? = null,
            selectedFilters: FilterRequest? = FilterRequest(),
            deeplinkUrl: String? = null,
            adId: String? = null,
            showDivider: Boolean = true,
            usedAsBottomNavScreen: Boolean = false,
            navItemIndex: Int = -1,
        ): MixedFeedFragment {
            return MixedFeedFragment().apply {
                // The callback is a plain field, not in the Bundle, so it is lost when the system
                // recreates the fragment from its arguments.
                collectionDataCallback = getDataCallback
                arguments = Bundle().apply {
                    putString("end_point", url)
                    putString("source", source)
                    // The screen name falls back to the source when it is not given.
                    putString("screen_name", screenName ?: source)
                    putString("data_type", dataType)
                    putBoolean("snack_bar_bottom_padding", snackbarBottomPadding)
                    putInt("tab_id", tabId)
                    putParcelable("mixed_feed_extra_data", commonFeedData)
                    putString("title", title)
                    // By default this is an empty FilterRequest, not null.
                    putParcelable("selected_filters", selectedFilters)
                    putString("deeplink_url", deeplinkUrl)
                    putString("ad_id", adId)
                    putBoolean("show_divider", showDivider)
                    putBoolean("used_as_bottom_nav_screen", usedAsBottomNavScreen)
                    // -1 means no bottom navigation index.
                    putInt("bottom_nav_index", navItemIndex)
                }
            }
        }
    }
}
