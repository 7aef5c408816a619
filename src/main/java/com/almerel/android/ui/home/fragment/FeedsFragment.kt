/*
 * Runs the home feed: a pager of server-defined tabs under a header whose actions and colour the
 * presenter drives. initViews wires the buttons, registers the page callback and two event-bus
 * subscribers, then calls presenter.init and loadTabs. The presenter answers with showTabs or one
 * of two error views, and the error views' retry buttons call loadTabs again. Page changes,
 * bottom-nav selections and visibility changes go to the presenter, which calls back into the
 * header, navigation and nudge methods here. Nudges are only shown through the NCF client with a
 * rule that checks for other fragment nudges. onDestroyView undoes every registration made in
 * initViews and clears the view-bound state.
 */
package com.almerel.android.ui.home.fragment

import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentFeedLayoutBinding
import com.almerel.android.databinding.LayoutFeedGenericErrorBinding
import com.almerel.android.databinding.LayoutNoInternetBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.tooltip.KoloTooltip
import com.almerel.android.dls.tooltip.data.TooltipConfigData
import com.almerel.android.dls.tooltip.data.TooltipContentData
import com.almerel.android.dls.tooltip.data.TooltipData
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipNotchPosition
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.data.NudgeShownSuccessfully
import com.almerel.android.ncf.rule.NoOtherFragmentNudgePresentRule
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.TabDeeplinkEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.event.data.BottomNavTab
import com.almerel.android.ui.common.model.navigation.GotoCreateDiscussion
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.home.adapter.DynamicTabFeedsPagerAdapter
import com.almerel.android.ui.home.component.view.BottomNavUiState
import com.almerel.android.ui.home.event.FeedTabColorChangeEvent
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.mvp.FeedMvp
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.nudge.KoloBottomsheetNudge
import com.almerel.android.ui.nudge.KoloTooltipNudge
import com.almerel.android.ui.requirement.add.getUseCreditsForClientDetailsNudgeBottomSheet
import com.almerel.android.ui.signup.progressive.ProgressiveSignup
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.data.OptionListItemWithIconRes
import com.almerel.android.util.ui.getOptionListWithIconResBottomSheet
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.visibility.VisibilityTaskScheduler
import javax.inject.Inject

/**
 * Log tag for ConsoleLog messages from this screen.
 */
private const val TAG = "FeedsFragment"

/**
 * The Home tab (start destination feeds_tab_screen of base_navigation): the server-driven feed
 * tabs, one page each, under a collapsible header with search, create and notifications. Its
 * arguments are those of FeedsFragmentArgs; "deeplink_tab_id" opens a given tab once the tabs are
 * loaded.
 */
class FeedsFragment :
    BaseFragment<FeedMvp.View, FeedMvp.Presenter, HomeActivityListener, FragmentFeedLayoutBinding>(),
    FeedMvp.View, BottomNavUiState, ScreenLifeCycle {

    /**
     * Used by showCompleteSignup to present the next signup step in this screen's bottom-sheet
     * area.
     */
    @Inject
    lateinit var progressiveSignup: ProgressiveSignup

    /**
     * Every nudge on this screen goes through this client, together with a
     * NoOtherFragmentNudgePresentRule for this fragment.
     */
    @Inject
    lateinit var ncf: NCFClient

    /**
     * An attribute id; the presenter changes it with the selected tab's display format.
     */
    override var bottomNavBgColor: Int = com.almerel.android.dls.R.attr.fill_bg_primary
        private set

    /**
     * Null before showTabs runs and again after onDestroyView; the deeplink subscriber uses null
     * to decide whether to store the tab id or select the tab at once.
     */
    private var tabData: List<TabData>? = null
    /**
     * Both bindings are created lazily from stubs the first time their error is shown and are then
     * reused. A stub can only be inflated once, so a second error must reuse the cached binding
     * instead of inflating again.
     */
    private var genericErrorBinding: LayoutFeedGenericErrorBinding? = null
    private var noInternetBinding: LayoutNoInternetBinding? = null

    /**
     * Fires for swipes and also for programmatic setCurrentItem calls from selectTab and
     * handleTabReset, so the presenter hears about every tab change.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            presenter.onTabSelected(position)
        }
    }

    private val tabDeeplinkSubscriber = object : Subscriber<Pair<BottomNavTab, Url>> {
        override fun onPublish(message: Pair<BottomNavTab, Url>) {
            // Events for other bottom-nav tabs, and urls without an id, are ignored.
            if (message.first != BottomNavTab.FEED) return
            val tabId = message.second.id ?: return
            // Before the tabs arrive the id waits in the arguments, which showTabs reads.
            if (tabData == null) arguments?.putString("deeplink_tab_id", tabId) else selectTab(tabId)
        }
    }

    /**
     * Forwards every bottom-nav selection, including selections of other tabs; the presenter
     * decides what to do with each.
     */
    private val bottomNavSelectionSubscriber = object : Subscriber<BottomNavSelectionData> {
        override fun onPublish(message: BottomNavSelectionData) {
            presenter.onBottomNavSelection(message)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedLayoutBinding =
        FragmentFeedLayoutBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * The subscriptions and the page callback registered here are removed in onDestroyView, so
     * every new view registers them once again.
     */
    override fun initViews() {
        binding.create.setIcon(KoloIcon.IC_CREATE_PLUS)
        binding.createCollapsed.setIcon(KoloIcon.IC_CREATE_PLUS)
        binding.searchCollapsed.setIcon(KoloIcon.IC_SEARCH)
        binding.notificationView.notificationBellIcon.setIcon(KoloIcon.IC_NOTIFICATION_BELL)
        binding.search.setOnClickListener { presenter.onSearchClicked() }
        binding.searchCollapsed.setOnClickListener { presenter.onSearchClicked() }
        binding.create.setOnClickListener { presenter.onCreateClicked() }
        binding.createCollapsed.setOnClickListener { presenter.onCreateClicked() }
        binding.notificationView.root.setOnClickListener {
            startActivity(ProfileNavigation.getNotificationsScreenIntent(requireContext(), "feed"))
        }
        binding.feedPager.registerOnPageChangeCallback(pageChangeCallback)
        TabDeeplinkEvent.getInstance()?.subscribe(tabDeeplinkSubscriber)
        BottomNavItemSelectionEvent.getInstance()?.subscribe(bottomNavSelectionSubscriber)
        presenter.init()
        loadTabs()
    }

    /**
     * Used for the first load and by both retry buttons; it hides any error view that has been
     * inflated and shows the loader before asking for the tabs.
     */
    private fun loadTabs() {
        genericErrorBinding?.root?.makeGone()
        noInternetBinding?.root?.makeGone()
        binding.loading.makeVisible()
        presenter.getTabData()
    }

    /**
     * A new adapter and a new mediator are built on each call, and tab titles come from
     * TabData.name. The starting page is reported explicitly so the presenter knows the initial
     * tab. The stored deeplink id is removed before it is used, so a later showTabs does not apply
     * it again. For example, id "42" published before the tabs load is stored, then found here,
     * and the tab whose id.toString() is "42" is opened.
     */
    override fun showTabs(tabData: List<TabData>) {
        this.tabData = tabData
        binding.loading.makeGone()
        binding.feedPager.adapter = DynamicTabFeedsPagerAdapter(tabData, -1, this)
        TabLayoutMediator(binding.collapsibleTabBar, binding.feedPager) { tab, position ->
            tab.text = tabData[position].name
        }.attach()
        presenter.onTabSelected(binding.feedPager.currentItem)
        arguments?.getString("deeplink_tab_id")?.let {
            arguments?.remove("deeplink_tab_id")
            selectTab(it)
        }
        presenter.checkForLandingTooltip()
    }

    private fun selectTab(tabId: String) {
        // The index is -1 when there is no tab data or no tab matches, and the pager then stays
        // where it is. The jump uses no animation.
        val index = tabData?.indexOfFirst { it.id.toString() == tabId } ?: -1
        if (index >= 0) binding.feedPager.setCurrentItem(index, false)
        // The presenter logs an id that matches no tab.
        presenter.onReceiveTabDeeplink(tabId)
    }

    /**
     * The badge is refreshed from FeedSessionStorage on every resume. A count of 3 shows "3",
     * while 0 or less hides the badge.
     */
    override fun onResume() {
        super.onResume()
        val count = FeedSessionStorage.notificationCount
        binding.notificationView.notificationCountBadge.apply {
            text = count.toString()
            if (count > 0) makeVisible() else makeGone()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    /**
     * The subscribers and the page callback are removed before the view goes away. The stub
     * bindings and tabData are cleared because the next view inflates fresh stubs and must receive
     * its tabs again.
     */
    override fun onDestroyView() {
        TabDeeplinkEvent.getInstance()?.unsubscribe(tabDeeplinkSubscriber)
        BottomNavItemSelectionEvent.getInstance()?.unsubscribe(bottomNavSelectionSubscriber)
        binding.feedPager.unregisterOnPageChangeCallback(pageChangeCallback)
        genericErrorBinding = null
        noInternetBinding = null
        tabData = null
        super.onDestroyView()
    }

    /**
     * Visibility is forwarded only if the presenter implements VisibilityTaskScheduler; otherwise
     * these three callbacks do nothing.
     */
    override fun onScreenEntered() {
        (presenter as? VisibilityTaskScheduler)?.onVisibilityChanged(true)
    }

    override fun onScreenExited() {
        (presenter as? VisibilityTaskScheduler)?.onVisibilityChanged(false)
    }

    /**
     * The flag is inverted, so a hidden screen reports itself as not visible.
     */
    override fun onScreenHiddenChanged(isHidden: Boolean) {
        (presenter as? VisibilityTaskScheduler)?.onVisibilityChanged(!isHidden)
    }

    override fun openCreatePost() {
        activityListener.gotoCreatePostActivity(ArrayList(), "feed")
    }

    override fun openCreateRequirement() {
        handleNavigation(GotoPostRequirement("feed"))
    }

    override fun openCreateQuestion() {
        handleNavigation(GotoCreateDiscussion(null))
    }

    override fun openWhatsapp(mobile: String, action: ProfileAction?, userLink: String) {
        try {
            startActivity(getWhatsAppIntent(mobile, userLink))
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the WhatsApp intent; a bottom sheet then
            // explains that WhatsApp is missing.
            showBottomSheet(requireActivity(), getWhatsAppNotInstalledBottomSheet(binding.contentAreaBottomsheet))
        }
    }

    override fun expandHeader(currentTab: Int) {
        binding.appbar.setExpanded(true, true)
        // Expanding the header hides the collapsed search and create actions, which collapseHeader
        // shows again.
        binding.tabActionContainer.makeActionsHidden()
    }

    override fun collapseHeader(currentTab: Int, showCheckCredit: Boolean) {
        // The collapsed search and create actions slide in beside the tabs.
        binding.appbar.setExpanded(false, true)
        binding.tabActionContainer.makeActionsVisible()
    }

    override fun gotoSearch() {
        handleNavigation(GotoGlobalSearch(flow = 0, source = "feed"))
    }

    override fun handleTabReset(): Boolean {
        // A back press on a later tab first returns to the first tab.
        if (view == null || binding.feedPager.currentItem == 0) return false
        binding.feedPager.setCurrentItem(0, true)
        return true
    }

    override fun showCreateTooltip() {
        // Returns silently when the fragment has no view. The tooltip points up from the end of
        // the create button, its right button reports back to the presenter, and NCF decides
        // whether it actually appears.
        val container = view as? ViewGroup ?: return
        val tooltip = KoloTooltipNudge(container)
        tooltip.setData(
            TooltipData(
                targetView = binding.create,
                positionData = TooltipPositionData(TooltipNotchPosition.END, TooltipNotchDirection.UP),
                contentData = TooltipContentData(
                    title = getString(R.string.create_tooltip_title),
                    description = getString(R.string.create_tooltip_description),
                ),
                configData = TooltipConfigData(),
                interactionListener = object : KoloTooltip.InteractionListener {
                    override fun onClickRightButton() {
                        presenter.toolTipClicked()
                    }
                }
            )
        )
        ncf.showNudge(Nudge("FEED_CREATE_TOOLTIP", listOf(NoOtherFragmentNudgePresentRule(this)), tooltip), this)
    }

    override fun changeBottomNavColor(colorAtr: Int) {
        // bottomNavBgColor keeps the attribute id, so it is still current when read after this
        // screen comes back on top.
        bottomNavBgColor = colorAtr
        // BaseNavFragment passes it on to the activity while this screen is on top.
        FeedTabColorChangeEvent.getInstance().publish(colorAtr)
    }

    override fun displayUnverifiedErrorDialog() {
        activityListener.showVerificationError()
    }

    override fun handleNavigation(navigateTo: NavigationTo) {
        // Navigation requests are dropped while the fragment is detached.
        val activity = activity ?: return
        activity.handleNavigation(navigateTo, activityListener)
    }

    override fun showCompleteOnboarding() {
        activityListener.showCompleteYourProfile(false)
    }

    override fun showCompleteSignup() {
        // Progressive signup needs an AppCompatActivity host; with any other host nothing is
        // shown.
        val activity = activity as? AppCompatActivity ?: return
        progressiveSignup.showNextStep(activity, binding.contentAreaBottomsheet, "feed")
    }

    override fun startMutualContactsFlow() {
        // Reuses a flow fragment already added under this tag instead of adding a second one.
        val fragment = childFragmentManager.findFragmentByTag("mutual_contact_flow")
            ?: MutualContactFlowFragment().also {
                childFragmentManager.showFragment(it, "mutual_contact_flow")
            }
        (fragment as? MutualContactFlowFragment)?.start("feed") {
            ConsoleLog.d(TAG, "mutual contacts flow complete")
        }
    }

    override fun updateCommentCount(count: Int) {
        // Pages of a FragmentStateAdapter are tagged "f" plus their item id (the position here).
        (childFragmentManager.findFragmentByTag("f${binding.feedPager.currentItem}") as? CommentsListener)
            ?.updateCommentCount(count)
    }

    override fun showGenericError() {
        // The loader is hidden first. The stub is inflated only on the first error, with its retry
        // listener set once, and later errors just show the cached view again.
        binding.loading.makeGone()
        val errorBinding = genericErrorBinding
            ?: LayoutFeedGenericErrorBinding.bind(binding.layoutFeedGenericError.inflate()).also {
                it.tryAgain.setOnClickListener { loadTabs() }
                genericErrorBinding = it
            }
        errorBinding.root.makeVisible()
    }

    override fun showNoInternetError() {
        binding.loading.makeGone()
        val errorBinding = noInternetBinding
            ?: LayoutNoInternetBinding.bind(binding.layoutNoInternetError.inflate()).also {
                it.retryButton.setOnClickListener { loadTabs() }
                noInternetBinding = it
            }
        errorBinding.root.makeVisible()
    }

    override fun showUseCreditsNudge(data: IntroVideoData) {
        // The variable is declared before the sheet is built so the lambdas can dismiss the sheet
        // they belong to. The credit-info and check-credits actions dismiss it before telling the
        // presenter, while a thumbnail tap leaves it open.
        var bottomSheet: com.almerel.android.ui.common.bottomsheet.BottomSheet? = null
        bottomSheet = getUseCreditsForClientDetailsNudgeBottomSheet(
            binding.contentAreaBottomsheet,
            data.thumbnail,
            { bottomSheet?.dismiss(); presenter.onCreditInfoClicked() },
            { bottomSheet?.dismiss(); presenter.onCheckCreditsClicked() },
            { presenter.onClickVideoThumbnail(data.link) },
            { presenter.onUseCreditsNudgeDismiss() }
        )
        val result = ncf.showNudge(
            Nudge("USE_CREDITS_POPUP", listOf(NoOtherFragmentNudgePresentRule(this)), KoloBottomsheetNudge(bottomSheet)),
            this
        )
        // The presenter is told only when NCF actually displayed the sheet, so a nudge blocked by
        // its rule is not counted as shown.
        if (result is NudgeShownSuccessfully) presenter.useCreditsNudgeShown()
    }

    override fun showCreateOptions(options: List<OptionListItemWithIconRes>) {
        val sheet = getOptionListWithIconResBottomSheet(binding.contentAreaBottomsheet, options) {
            presenter.onSelectCreateOption(it)
        }
        showBottomSheet(requireActivity(), sheet)
    }
}
