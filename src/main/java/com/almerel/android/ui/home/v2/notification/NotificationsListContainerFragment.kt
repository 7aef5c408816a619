/*
 * Shows a tabbed notifications screen: a pager of tab pages linked to a TabLayout, a horizontal
 * banner strip above it, and error handling that can show a no-internet layout, a snackbar or
 * signup and onboarding prompts. The view model drives it through LiveData: the tab list builds
 * the pager and tabs, banners fill the strip, highlightTab moves the pager, and
 * tabContentIndicator shows badge dots on other tabs. A shimmer covers the content until tab data
 * arrives or the no-internet layout is shown. A tab id from the arguments or from
 * updateTabPosition reaches the view model only once the pager has been laid out. Tab switches and
 * visibility changes go to tabsLifeCycleHandler, which observes the fragment lifecycle from
 * initDagger until onDestroy.
 */
package com.almerel.android.ui.home.v2.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.util.BUNDLE_TAB_ID
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.LayoutNotificationsListContainerBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.flow.invite.InviteUserFlow
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.NotificationHeaderAdapter
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.notification.adapter.NotificationsListPagerAdapter
import com.almerel.android.ui.home.v2.notification.data.GotoFollowFriendsSheet
import com.almerel.android.ui.home.v2.notification.data.GotoInviteFlow
import com.almerel.android.ui.home.v2.notification.data.NotificationNavigationTo
import com.almerel.android.ui.home.v2.notification.data.OpenDeeplink
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.url.addSource
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getLottieBadge
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import java.lang.ref.WeakReference

/**
 * As a ScreenLifeCycle, a host can drive this screen's enter, exit and hidden events, which go to
 * the inherited fragmentLifeCycleHandler rather than tabsLifeCycleHandler.
 */
class NotificationsListContainerFragment :
    KoloBaseFragment<NotificationsListContainerViewModel, BaseActivityListener, LayoutNotificationsListContainerBinding>(), ScreenLifeCycle {

    /**
     * Holds the fragment weakly; it receives tab switches from onTabSelected and setSelectedTabAt,
     * and hidden changes from onHiddenChanged.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))

    override fun getLayoutId(): Int = R.layout.layout_notifications_list_container

    override fun initViewModel(): Lazy<NotificationsListContainerViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        // Injection runs only while an activity is attached, but the lifecycle observer is added
        // either way.
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
        lifecycle.addObserver(tabsLifeCycleHandler)
    }

    override fun initViews(binding: LayoutNotificationsListContainerBinding) {
        // The shimmer starts before any load, so it covers the content until setTabData or
        // showNoInternetScreen hides it.
        showShimmer(true)
        viewModel.initData()
        // Both colors are resolved once from theme attributes and captured by the tab listener
        // below.
        val colorActive = getColor(requireContext(), com.almerel.android.dls.R.attr.typography_primary)
        val colorInActive = getColor(requireContext(), com.almerel.android.dls.R.attr.typography_inactive)
        binding.notificationsListPager.getRecyclerView().enforceSingleScrollDirection()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Selecting a tab hides its badge dot, so a dot only marks content on tabs the
                    // user is not viewing.
                    tab.getLottieBadge()?.makeGone()
                    val tvTitle = tab.customView?.findViewById<TextView>(R.id.titleTv)
                    tvTitle?.setTextColor(colorActive)
                    // If the tab has no custom view, the title passed here is the text "null",
                    // because toString on a null value yields that string.
                    viewModel.onTabSelected(tvTitle?.text.toString(), it.position)
                    tabsLifeCycleHandler.onTabChanged(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tvTitle = tab.customView?.findViewById<TextView>(R.id.titleTv)
                    tvTitle?.setTextColor(colorInActive)
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        // Retry hides the error layout and repeats the same loads as initViews, but it does not
        // start the shimmer again.
        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            viewModel.initData()
            viewModel.getNotificationsListTabs()
        }
        // The tab request is made last, after the tab listener and retry handler are in place.
        viewModel.getNotificationsListTabs()
    }

    override fun initObservers() {
        // Every observer is tied to viewLifecycleOwner, so no callbacks reach a destroyed view.
        viewModel.apply {
            notificationBannerData.observe(viewLifecycleOwner) {
                setBanners(it)
            }
            notificationsListTabData.observe(viewLifecycleOwner) {
                setTabData(it)
            }
            showErrorMessage.observe(viewLifecycleOwner) {
                handleErrorMessage(it)
            }
            navigateTo.observe(viewLifecycleOwner) { navigationTo ->
                handleNavigation(navigationTo)
            }
            highlightTab.observe(viewLifecycleOwner) {
                setSelectedTabAt(it)
            }
            tabContentIndicator.observe(viewLifecycleOwner) {
                trackIndicator(it)
            }
        }
    }

    /**
     * A dot is shown only for a tab that has content and is not selected. For example, with tab 0
     * selected, (2, true) shows the dot on tab 2, while (0, true) or (2, false) change nothing.
     * Dots are never hidden here; onTabSelected hides them.
     */
    private fun trackIndicator(data: Pair<Int, Boolean>?) = data?.let { (position, isContentAvailable) ->
        binding?.let {
            if (it.tabLayout.selectedTabPosition != position && isContentAvailable) it.tabLayout.getTabAt(position)?.getLottieBadge()?.makeVisible()
        }
    }

    private fun setBanners(data: List<BaseNotificationBannerItem>) {
        // An empty list keeps any adapter already set, so banners shown earlier stay on screen.
        if (data.isEmpty()) return
        binding?.let {
            // Each emission replaces the layout manager and adapter. Banner clicks and banner
            // impressions go back to the view model.
            it.notificationBannerList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            it.notificationBannerList.adapter = NotificationHeaderAdapter(
                requireContext(),
                data,
                onBannerClicked = { viewModel.onClickBanner(it) },
                { viewModel.onBannerShown(it) }
            )
        }
    }

    private fun setTabData(data: List<TabData>) {
        // The shimmer is hidden even if the binding is already gone.
        showShimmer(false)
        binding?.let {
            it.notificationsListPager.adapter = NotificationsListPagerAdapter(childFragmentManager, lifecycle, data)
            // The limit keeps every tab page alive. ViewPager2 rejects limits below 1 other than
            // its default, so an empty list gives 1 instead of 0.
            it.notificationsListPager.offscreenPageLimit = data.size.coerceAtLeast(1)
            // Each tab gets a custom view with titleTv; the tab listener later recolors that title
            // and reads its text.
            TabLayoutMediator(it.tabLayout, it.notificationsListPager) { tab, position ->
                val view = LayoutInflater.from(context).inflate(R.layout.tab_view_with_lottie_dot, it.tabLayout, false)
                view.findViewById<TextView>(R.id.titleTv).text = data[position].name
                tab.customView = view
            }.attach()
        }
        viewModel.logUnreadNotification()
        // Arguments are never cleared, so every emission of tab data sends the same tab id again.
        val tabId = arguments?.getString(BUNDLE_TAB_ID)
        // The deeplinked tab is applied only once the pager has been laid out
        binding?.notificationsListPager?.run {
            // When the pager is not laid out yet, or a layout is pending, a one-shot listener
            // removes itself and then sends the tab id. Otherwise the id is sent at once, together
            // with the currently selected tab position.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        tabId?.let {
                            viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
                        }
                    }
                })
            } else tabId?.let {
                viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
            }
        }
    }

    private fun setSelectedTabAt(position: Int) {
        // TabLayoutMediator keeps the tab strip in step with the pager, and the tabs handler is
        // told directly as well.
        binding?.notificationsListPager?.setCurrentItem(position)
        tabsLifeCycleHandler.onTabChanged(position)
    }

    private fun handleErrorMessage(errorMessage: ErrorMessage) {
        // Error types not matched by this chain are ignored.
        if (errorMessage is ErrorMessage.SomethingWentWrong) {
            requireView().getSnackbarCenterText(
                getString(R.string.something_went_wrong),
                Snackbar.LENGTH_LONG
            ).show()
        } else if (errorMessage is ErrorMessage.NoInternetError) {
            showNoInternetScreen()
        } else if (errorMessage is ErrorMessage.ShowCompleteSignup) {
            Utils.showSignupBottomSheet(requireActivity())
        } else if (errorMessage is ErrorMessage.ShowCompleteOnboardError) {
            showOnboardUser()
        }
    }

    private fun handleNavigation(navigationTo: NotificationNavigationTo) {
        // GotoFollowFriendsSheet is matched by equality, while the other two destinations are
        // matched by type because they carry data.
        if (navigationTo == GotoFollowFriendsSheet) {
            openFollowFriendsSheet()
        } else if (navigationTo is GotoInviteFlow) {
            startInviteFlow(navigationTo)
        } else if (navigationTo is OpenDeeplink) {
            openDeeplink(navigationTo)
        }
    }

    private fun openFollowFriendsSheet() {
        // Nothing is shown when the fragment is detached.
        activity?.let {
            SPUserInviteFragment.newInstance(
                "notification_banner",
                {},
                false
            ).show(it.supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
        }
    }

    private fun startInviteFlow(data: GotoInviteFlow) {
        // The invite flow gets its API services, token and helpers from the navigation event, not
        // from this fragment's injected fields.
        InviteUserFlow(
            permissionComponent = DialogBottomSheetPermissionComponent(
                requireActivity()
            ),
            networkInfo = NetworkInfo(
                apiServices = data.apiServices,
                token = data.token
            ),
            analyticsHelper = data.analyticsHelper,
            frcHelper = data.frcHelper
        ).start(requireActivity(), data.user, "notification_banner")
    }

    private fun openDeeplink(data: OpenDeeplink) = activity?.let {
        // A null url stays null through the safe call, and that null is passed on to openUrl.
        it.openUrl(activityListener, data.url?.addSource(data.source))
    }

    private fun showOnboardUser() {
        // Only these two host activities are handled; any other host shows no prompt. A
        // HomeActivity host is reached through the HomeActivityListener cast.
        if (activity is HomeActivity) {
            (activity as HomeActivityListener).showCompleteYourProfile(false)
        } else if (activity is PostActivity) {
            (activity as PostActivity).showCompleteYourProfile(false)
        }
    }

    /**
     * Public so that hosts can show the offline state; it also hides the shimmer, so the error
     * layout is not covered.
     */
    fun showNoInternetScreen() {
        showShimmer(false)
        binding?.layoutNoInternetError?.root?.makeVisible()
    }

    /**
     * Uses the same deferral as setTabData, for a tab id that arrives after the fragment already
     * exists.
     */
    fun updateTabPosition(tabId: String?) {
        binding?.notificationsListPager?.run {
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        tabId?.let {
                            viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
                        }
                    }
                })
            } else tabId?.let {
                viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
            }
        }
    }

    private fun showShimmer(show: Boolean) {
        // The shimmer and tabDetailsWrapper are always toggled in opposite directions, so exactly
        // one of them is visible.
        if (show) {
            binding?.tabDetailsWrapper?.makeGone()
            binding?.shimmer?.let {
                it.makeVisible()
                it.startShimmer()
            }
        } else {
            binding?.shimmer?.let {
                it.makeGone()
                it.stopShimmer()
            }
            binding?.tabDetailsWrapper?.makeVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes from fragment transactions go to the tabs handler, while host-driven ones
        // go through onScreenHiddenChanged.
        tabsLifeCycleHandler.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(tabsLifeCycleHandler)
    }

    companion object {
        /**
         * Both tab id and source may be null. The screen name is always set, and setTabData later
         * reads the tab id under BUNDLE_TAB_ID.
         */
        fun newInstance(tabId: String? = null, source: String? = null) =
            NotificationsListContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SCREEN_NAME", "notification")
                    putString(BUNDLE_TAB_ID, tabId)
                    putString("bundle_source", source)
                }
            }
    }

    override fun onScreenEntered() {
        // Host-driven enter and exit are translated into resume and pause on the inherited
        // handler.
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }
}
