/*
 * Shows the community feed as tabs: a ViewPager2 of pages linked to a TabLayout, driven by
 * LiveData from CommunityContainerViewModel. initViews shows a shimmer and asks for tabs. When
 * communityTabData arrives, setTabData builds the pager adapter, names the tabs, applies any
 * pending "deeplink_tab_id" argument and then asks the view model for tooltips. A tab deeplink can
 * also arrive through setArguments once tabs exist, or through the TabDeeplinkEvent subscriber.
 * The create-discussion button is shown or hidden per tab through a callback object that the
 * adapter and the page-change listener share. Tooltip buttons feed back into the view model to
 * open a post or advance to the next tooltip.
 */
package com.almerel.android.ui.v2.community.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentCommunityContainerBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.tooltip.KoloTooltip
import com.almerel.android.dls.tooltip.data.ButtonData
import com.almerel.android.dls.tooltip.data.TooltipConfigData
import com.almerel.android.dls.tooltip.data.TooltipContentData
import com.almerel.android.dls.tooltip.data.TooltipData
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipNotchPosition
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.domain.model.community.TooltipTypeDetails
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ui.common.event.TabDeeplinkEvent
import com.almerel.android.ui.common.event.data.BottomNavTab
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.ui.nudge.KoloTooltipNudge
import com.almerel.android.ui.v2.community.CreateDiscussionPubSub
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.ui.v2.community.adapter.CommunityPagerAdapter
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel
import com.almerel.android.ui.v2.community.viewmodels.TooltipType
import com.almerel.android.url.addSource
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.debounceClick
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.greaterThanOrFalse
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.openUrl
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Fragment whose UI state is set almost entirely by observers on view-model LiveData; the methods
 * below mostly turn those values into view changes.
 */
class CommunityContainerFragment :
    KoloBaseFragment<CommunityContainerViewModel, BaseActivityListener, FragmentCommunityContainerBinding>() {
    @Inject
    lateinit var ncf: NCFClient
    /**
     * Holds this fragment through a WeakReference. It is added as a lifecycle observer in
     * initDagger and removed in onDestroy, and it is told of every tab change and hidden-state
     * change.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_community_container
    }

    /**
     * Injection must run before any tooltip is shown, because showRequirementsTooltip and
     * showQnaTooltip use the lateinit ncf field.
     */
    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        lifecycle.addObserver(tabsLifeCycleHandler)
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A tab deeplink arriving after the tabs are loaded is handled right away
        arguments?.getString("deeplink_tab_id")?.let { tabId ->
            binding?.apply {
                // With no tabs loaded yet, the key stays in the arguments, and setTabData consumes
                // it once the tabs arrive.
                if (tabLayout?.tabCount.greaterThanOrFalse(0)) {
                    viewModel.onReceiveTabDeeplink(
                        tabId,
                        binding?.tabLayout?.selectedTabPosition,
                        arguments?.getString("source"),
                    )
                    // Removing the key keeps setTabData from applying the same deeplink a second
                    // time.
                    arguments?.remove("deeplink_tab_id")
                }
            }
        }
    }

    override fun initViews(binding: FragmentCommunityContainerBinding) {
        // The shimmer stays up until setTabData or one of the error screens turns it off.
        showShimmer(true)
        viewModel.checkSearchEnabled()
        viewModel.getFeedTabs()
        binding.communityPager.apply {
            // Swiping is disabled, so pages change only through tab taps or setCurrentItem calls.
            isUserInputEnabled = false
            getRecyclerView().enforceSingleScrollDirection()
        }
        binding.discussionCreateButton.setOnClickListener {
            binding.discussionCreateButton.debounceClick()
            // Publishes a bare Any() as a signal; whatever subscribed to CreateDiscussionPubSub
            // reacts to it. debounceClick runs first on every tap.
            CreateDiscussionPubSub.getInstance()?.publish(Any())
        }
        // Selection reports the tab's text to the view model and its position to the lifecycle
        // handler. Unselect and reselect are no-ops here; reselection reaches handleReselectTab
        // through the reselectTab LiveData instead.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewModel.onTabSelected(it.text.toString())
                    tabsLifeCycleHandler.onTabChanged(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Both retry buttons run the same steps: show the shimmer, hide both error layouts and
        // request the tabs again.
        binding.layoutFeedGenericError?.tryAgain?.setOnClickListener {
            showShimmer(true)
            hideErrorScreens()
            viewModel.getFeedTabs()
        }

        binding.layoutNoInternetError?.retryButton?.setOnClickListener {
            showShimmer(true)
            hideErrorScreens()
            viewModel.getFeedTabs()
        }

        binding.search.setOnClickListener { viewModel.onSearchClick() }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The subscription lasts until onDestroy, which can outlive the view, so the subscriber
        // reads tabLayout through a nullable binding.
        TabDeeplinkEvent.getInstance()?.subscribe(tabDeeplinkSubscriber)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none fires after the view is destroyed.
     */
    override fun initObservers() {
        with(viewModel) {
            communityTabData.observe(viewLifecycleOwner, ::setTabData)
            // A null message is ignored; a non-null one is shown as a long snackbar with centred
            // text.
            showErrorMessage.observe(viewLifecycleOwner) {
                it?.let { snackBarMessage ->
                    requireView().getSnackbarCenterText(snackBarMessage, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            highlightTab.observe(viewLifecycleOwner, ::setSelectedTabAt)
            showTooltip.observe(viewLifecycleOwner, ::showTooltip)
            showKnowMorePost.observe(viewLifecycleOwner, ::openPost)
            screenStatus.observe(
                viewLifecycleOwner,
                ::handleScreenStatus
            )
            reselectTab.observe(viewLifecycleOwner, ::handleReselectTab)
            searchClicked.observe(viewLifecycleOwner, ::goToSearch)
            showSearchBar.observe(viewLifecycleOwner, ::handleSearchVisibility)
        }
    }

    /**
     * Dispatches on tooltip type. FILTER is forwarded to each visible child fragment that is a
     * CommunityFragment, and it returns early when there are no children. Other types and a null
     * value do nothing.
     */
    private fun showTooltip(tooltipDetails: TooltipTypeDetails?) {
        tooltipDetails?.let {
            when (tooltipDetails.type) {
                TooltipType.REQUIREMENTS -> showRequirementsTooltip(tooltipDetails)
                TooltipType.QnA -> showQnaTooltip(tooltipDetails)
                TooltipType.FILTER -> {
                    // Returns early when there are no child fragments, so no visible page can take
                    // the filter tooltip.
                    if (childFragmentManager.fragments.size <= 0) return
                    for (fragment in childFragmentManager.fragments) {
                        if (fragment.isVisible) {
                            (fragment as? CommunityFragment)?.showFiltersTooltip()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Anchors the tooltip under the tab at details.position, with a centred notch pointing up.
     * Nothing is shown, and requirementTooltipShown is not called, if the root view is not a
     * ViewGroup, the position is null or no tab exists at that index.
     */
    private fun showRequirementsTooltip(details: TooltipTypeDetails) {
        (view as? ViewGroup)?.let { group ->
            details.position?.toInt()?.let { position ->
                binding?.tabLayout?.getTabAt(position)?.view?.let {
                    val reqTooltipBizLogic = KoloTooltipNudge(group)
                    val data = TooltipData(
                        targetView = it,
                        positionData = TooltipPositionData(
                            position = TooltipNotchPosition.CENTER,
                            direction = TooltipNotchDirection.UP,
                        ),
                        contentData = TooltipContentData(
                            title = getString(R.string.requirement_tooltip_title),
                            description = getString(R.string.requirement_tooltip_description),
                            leftButton = ButtonData(
                                getString(R.string.know_more_tooltip_button),
                                KoloIcon.IC_CHEVRON_RIGHT,
                            ),
                            rightButton = ButtonData(
                                getString(R.string.next),
                                KoloIcon.IC_CHEVRON_RIGHT,
                            ),
                        ),
                        configData = TooltipConfigData(),
                        interactionListener = getTooltipButtonCallback(details.type)
                    )

                    reqTooltipBizLogic.setData(data)
                    // The nudge id "COMMUNITY_REQMNT" with an empty rule list is handed to ncf
                    // with this fragment. Its result goes to the view model so the view model can
                    // track what was shown.
                    val result = ncf.showNudge(
                        nudge = Nudge(
                            id = "COMMUNITY_REQMNT",
                            rules = emptyList(),
                            nudge = reqTooltipBizLogic
                        ),
                        fragment = this
                    )
                    viewModel.requirementTooltipShown(result = result)
                }
            }
        }
    }

    /**
     * Built the same way as the requirements tooltip, but the description depends on
     * getIsHomeOwner(). It uses the id "COMMUNITY_QNA" and reports its result through
     * qnaTooltipShown.
     */
    private fun showQnaTooltip(details: TooltipTypeDetails) {
        (view as? ViewGroup)?.let { group ->
            details.position?.toInt()?.let { position ->
                binding?.tabLayout?.getTabAt(position)?.view?.let {
                    val qnaTooltipBizLogic = KoloTooltipNudge(group)
                    val data = TooltipData(
                        targetView = it,
                        positionData = TooltipPositionData(
                            position = TooltipNotchPosition.CENTER,
                            direction = TooltipNotchDirection.UP,
                        ),
                        contentData = TooltipContentData(
                            title = getString(R.string.QnA_tooltip_title),
                            description = if (viewModel.getIsHomeOwner()) getString(R.string.ho_QnA_tooltip_description) else
                                getString(R.string.sp_QnA_tooltip_description),
                            leftButton = ButtonData(
                                getString(R.string.know_more_tooltip_button),
                                KoloIcon.IC_CHEVRON_RIGHT,
                            ),
                            rightButton = ButtonData(
                                getString(R.string.next),
                                KoloIcon.IC_CHEVRON_RIGHT,
                            ),
                        ),
                        configData = TooltipConfigData(),
                        interactionListener = getTooltipButtonCallback(details.type)
                    )
                    qnaTooltipBizLogic.setData(data)
                    val result = ncf.showNudge(
                        nudge = Nudge(
                            id = "COMMUNITY_QNA",
                            rules = emptyList(),
                            nudge = qnaTooltipBizLogic
                        ),
                        fragment = this
                    )
                    viewModel.qnaTooltipShown(result)
                }
            }
        }
    }

    /**
     * TabLayoutMediator keeps the tab strip in sync with the pager, so only the pager is moved
     * here. The handler is then told of the new position.
     */
    private fun setSelectedTabAt(position:Int){
        binding?.communityPager?.setCurrentItem(position)
        tabsLifeCycleHandler.onTabChanged(position)
    }

    /**
     * Called with each communityTabData value; it also ends the shimmer started in initViews or by
     * a retry.
     */
    private fun setTabData(data: List<TabData>) {
        showShimmer(false)
        binding?.communityPager?.apply {
            // The adapter gets the button callback, so pages inside it can extend, shrink or hide
            // the create-discussion button.
            adapter = CommunityPagerAdapter(
                requireContext(),
                this@CommunityContainerFragment.childFragmentManager,
                this@CommunityContainerFragment.lifecycle,
                data,
                getButtonCallback(),
            )
            // On each page change the button is shown only if the view model allows creation on
            // that tab; for example, tab 2 with creation disabled hides it.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    getButtonCallback().setCurrentTabButtonVisibility(position)
                }
            })
        }
        // Tab titles come from data[position].name, so tab 0 shows data[0].name. Tabs exist only
        // after attach().
        binding?.apply { TabLayoutMediator(tabLayout, communityPager) { tab, position ->
            tab.text = data[position].name
        }.attach() }
        // Read after attach so selectedTabPosition reflects the populated TabLayout. As in
        // setArguments, the key is removed once handled.
        val deeplinkTabId = arguments?.getString("deeplink_tab_id")
        val source = arguments?.getString("source")
        // The deeplink is resolved against the tab currently selected, together with the source
        // argument given at creation.
        deeplinkTabId?.let {
            viewModel.onReceiveTabDeeplink(
                deeplinkTabId,
                binding?.tabLayout?.selectedTabPosition,
                source,
            )
            arguments?.remove("deeplink_tab_id")
        }
        // Tooltips anchor on tab views, so the check runs only after the mediator has created
        // them.
        viewModel.checkTooltip()
    }

    /**
     * Only the error and no-internet states change the UI here; any other state, including null,
     * is ignored.
     */
    private fun handleScreenStatus(screenState: ScreenState?) {
        when (screenState) {
            is ScreenState.ErrorScreen -> showErrorScreen()
            is ScreenState.NoInternetScreen -> showNoInternetScreen()
            else -> {}
        }
    }

    private fun handleReselectTab(index: Int?) {
        // A null index is ignored. If no tab exists at the index, the null text becomes the string
        // "null" through toString().
        index ?: return
        viewModel.onTabSelected(binding?.tabLayout?.getTabAt(index)?.text.toString())
    }

    private fun goToSearch(navigationTo: NavigationTo?) {
        // Returns when the fragment is detached, since navigation needs the activity.
        val activity = activity ?: return

        activity.handleNavigation(navigationTo, activityListener)
    }

    private fun handleSearchVisibility(showSearchBar: Boolean?) {
        // Both null and false hide the search button.
        if (showSearchBar == true) {
            binding?.search?.makeVisible()
        } else {
            binding?.search?.makeGone()
        }
    }

    /**
     * The two error layouts hide each other, so at most one of them is visible at a time. Both
     * also hide the create button and stop the shimmer.
     */
    private fun showErrorScreen() {
        showShimmer(false)
        binding?.layoutNoInternetError?.root?.makeGone()
        binding?.discussionCreateButton?.makeGone()
        binding?.errorScreen?.makeVisible()
    }

    private fun showNoInternetScreen() {
        showShimmer(false)
        binding?.errorScreen?.makeGone()
        binding?.discussionCreateButton?.makeGone()
        binding?.layoutNoInternetError?.root?.makeVisible()
    }

    /**
     * Used before a retry; it hides both error layouts and shows the create button again.
     */
    private fun hideErrorScreens() {
        binding?.errorScreen?.makeGone()
        binding?.layoutNoInternetError?.root?.makeGone()
        binding?.discussionCreateButton?.makeVisible()
    }

    /**
     * Returns a new object on each call. It keeps no state of its own, so every instance reads and
     * changes the same discussionCreateButton through the binding.
     */
    private fun getButtonCallback(): CreateDiscussionButtonCallback {
        return object : CreateDiscussionButtonCallback {
            /**
             * The getter reports the button's extended state, with a missing binding read as
             * false. The setter extends or shrinks the button.
             */
            override var buttonState: Boolean
                get() = binding?.discussionCreateButton?.isExtended == true
                set(isExtend) {
                    if (isExtend) {
                        binding?.discussionCreateButton?.extend()
                    } else {
                        binding?.discussionCreateButton?.shrink()
                    }
                }

            override fun setButtonVisibility(isVisible: Boolean) {
                // The button is visible only when the caller asks for it and the current tab
                // allows creation. A missing pager passes -1 as the tab index.
                binding?.discussionCreateButton?.visibility = if (isVisible &&
                    viewModel.isCreateEnabledForTab(binding?.communityPager?.currentItem ?: -1)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            /**
             * Unlike setButtonVisibility, this depends only on whether the given tab allows
             * creation.
             */
            override fun setCurrentTabButtonVisibility(position: Int) {
                binding?.discussionCreateButton?.visibility =
                    if (viewModel.isCreateEnabledForTab(position)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * Captures the tooltip type, so the right button tells the view model which tooltip to move on
     * from.
     */
    private fun getTooltipButtonCallback(type: TooltipType): KoloTooltip.InteractionListener {
        return object : KoloTooltip.InteractionListener {
            override fun onClickLeftButton() {
                viewModel.showKnowMorePost()
            }

            override fun onClickRightButton() {
                viewModel.setNextTooltip(type)
            }
        }
    }

    private fun openPost(url: Url?) {
        url?.apply {
            // Inside apply the Url is the receiver, so addSource tags this url with "discussion"
            // before it is opened.
            requireActivity().openUrl(activityListener, addSource("discussion"))
        }
    }

    /**
     * Visibility and animation are switched together, so the shimmer never animates while it is
     * gone.
     */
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

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwarded so the lifecycle handler can react when this fragment is shown or hidden
        // without being destroyed.
        tabsLifeCycleHandler.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the observer added in initDagger and the subscription made in initViews.
        lifecycle.removeObserver(tabsLifeCycleHandler)
        TabDeeplinkEvent.getInstance()?.unsubscribe(tabDeeplinkSubscriber)
    }

    override fun onDetach() {
        super.onDetach()
        // Calls clear on the shared CreateDiscussionPubSub instance when the fragment leaves its
        // activity.
        CreateDiscussionPubSub.getInstance()?.clear()
    }

    /**
     * The view model comes from the injected viewModelFactory and is scoped to this fragment.
     */
    override fun initViewModel() = viewModels<CommunityContainerViewModel> { viewModelFactory }
    private val tabDeeplinkSubscriber = object : Subscriber<Pair<BottomNavTab, Url>> {
        override fun onPublish(message: Pair<BottomNavTab, Url>) {
            val tabDeeplink = message.second
            val tabId = tabDeeplink.id
            // Acts only on messages for the COMMUNITY bottom tab whose Url carries a non-null id.
            // Unlike the argument path, this one does not check that tabs are loaded.
            if (message.first == BottomNavTab.COMMUNITY && tabId != null) {
                viewModel.onReceiveTabDeeplink(
                    tabId,
                    binding?.tabLayout?.selectedTabPosition,
                    arguments?.getString("source"),
                )
            }
        }
    }

    companion object {
        /**
         * Both optional values are stored even when null, so getString later returns null for
         * them. The screen name is stored under "BUNDLE_SCREEN_NAME".
         */
        fun newInstance(source: String? = null, tabDeeplinkId: String? = null) =
            CommunityContainerFragment().apply {
                val args = Bundle().apply {
                    putString("BUNDLE_SCREEN_NAME", screenName)
                    putString("deeplink_tab_id", tabDeeplinkId)
                    putString("source", source)
                }
                arguments = args
            }
        val screenName = "discussion"
    }
}
