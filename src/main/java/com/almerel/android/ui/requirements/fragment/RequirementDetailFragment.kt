/*
 * Renders one requirement screen: the requirement's details, the professionals interested in it, a
 * hired-user card and a bottom action bar, all driven by LiveData from RequirementDetailViewModel.
 * The fragment's arguments carry the requirement id, source, filter url and ad id, which initViews
 * hands to the view model to start loading. initObservers connects each LiveData to a handle
 * method that redraws one part of the view. User taps go back to the view model, which answers
 * with RequirementDetailOptions that handleOptions turns into bottom sheets, intents or
 * navigation. Sheet references, the list adapter, the lead-status handler and a one-shot margin
 * flag are kept as fields between these calls.
 */
package com.almerel.android.ui.requirements.fragment

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentRequirementDetailBinding
import com.almerel.android.databinding.RequirementHiredInfoBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.network.model.UserBadge
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.components.ScreenStateUIBinder
import com.almerel.android.ui.common.components.ScreenStateUiBinderListener
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.isErrorState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.notifications.GetNotificationsPermission
import com.almerel.android.ui.common.notifications.PermissionEngagementType
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.requirement.add.getClientDetailsUnlockedBottomSheet
import com.almerel.android.ui.requirement.add.getConfirmShareInterestsOnlySheet
import com.almerel.android.ui.requirement.add.getConfirmSpendCreditsBottomSheet
import com.almerel.android.ui.requirements.adapter.InterestedUsersListAdapter
import com.almerel.android.ui.requirements.adapter.RequirementInfoItemsAdapter
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction
import com.almerel.android.ui.requirements.data.RequirementDetailBottomActionState
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.data.SPHiredUser
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.ui.requirements.listener.RequirementDetailListener
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel
import com.almerel.android.util.copyTextToClipboard
import com.almerel.android.util.debounceClick
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.goToHome
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.openChromeTab
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.shareContent
import com.almerel.android.util.shareOnWhatsappIntent
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getAnimatedSingleActionBottomSheet
import com.almerel.android.util.ui.getDoubleActionConfirmationSheet
import com.almerel.android.util.ui.getHowToGetHiredBottomSheet
import com.almerel.android.util.ui.getOptionListBottomSheet
import com.almerel.android.util.ui.getStatsOptionListBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject

/**
 * Shows the details of a requirement along with the professionals interested in it.
 */
class RequirementDetailFragment : KoloBaseFragment<RequirementDetailViewModel,
        BaseActivityListener,
        FragmentRequirementDetailBinding>(),
    RequirementDetailListener,
    ScreenLifeCycle,
    ScreenStateUiBinderListener {

    /**
     * Layout whose generated binding is FragmentRequirementDetailBinding, the binding type this
     * fragment is declared with.
     */
    override fun getLayoutId() = R.layout.fragment_requirement_detail
    /**
     * Each sheet field holds the sheet currently on screen so that the sheet's own button
     * callbacks can dismiss it; the dismiss or show callbacks set the field back to null.
     */
    private var optionsBottomSheet: BottomSheet? = null
    private var deactivateConfirmBottomSheet: BottomSheet? = null
    /**
     * Internal rather than private, so other code in the module can reach the deactivation sheet.
     */
    internal var deactivationCompletedBottomSheet: BottomSheet? = null
    private var getHiredBottomSheet: BottomSheet? = null
    /**
     * Kept between emissions so that handleInterestedSpList can reuse the adapter, and so the
     * scroll listener can read the last visible position from this same layout manager.
     */
    private var spListAdapter: InterestedUsersListAdapter? = null
    private var spListLayoutManager: LinearLayoutManager? = null
    /**
     * Binding for the hired-user card, which is inflated from a ViewStub the first time a hired
     * user arrives.
     */
    private var hiredStateBinding: RequirementHiredInfoBinding? = null
    /**
     * Set after the first filter emission, so handleBottomMargin adjusts the header layout only
     * once for this fragment instance.
     */
    private var isBottomMarginSet = false
    /**
     * Created on first use by either lead-status sheet and then shared by the choose-status and
     * status-history sheets.
     */
    private var reqLeadStatusAction: RequirementLeadStatusHandler? = null
    /**
     * Built on the first error state from the current view's error container; initViews clears it
     * so a new view gets a new binder.
     */
    private var screenStateUiBinder: ScreenStateUIBinder? = null
    /**
     * Draws the filter chips and opens the filter sheet; stays null when initViews returns before
     * creating it.
     */
    private var filterAction : FilterBottomSheetManager? = null
    private var notificationsPermission : GetNotificationsPermission? = null

    /**
     * Injected by initDagger and later passed to BadgeBottomSheet.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Shows the loading shimmer, wires the toolbar buttons and, when the arguments contain a
     * requirement id, starts loading that requirement. Without that id the view model is never
     * initialised, so nothing is fetched and the bottom buttons have no listeners.
     */
    override fun initViews(binding: FragmentRequirementDetailBinding) {
        // A new view needs its own error binder, created on the next error state.
        screenStateUiBinder = null

        with(binding) {

            // The page shimmer stays visible until handleRequirement or a non-loading screen state
            // hides it.
            this.shimmer.root.run {
                startShimmer()
                makeVisible()
            }


            // debounceClick is applied to the tapped view before the view model is called, and the
            // more-options button below follows the same pattern.
            toolbarShare.setOnClickListener {
                it.debounceClick()
                viewModel.onShareClicked()
            }
            toolbarMore.setOnClickListener {
                it.debounceClick()
                viewModel.onClickMoreOptions()
            }

            // Navigation taps are only tracked when the how-to-get-hired sheet is not showing; a
            // null sheet counts as not showing, because isShowing() != true also holds for null.
            toolbar.setNavigationOnClickListener {
                if (getHiredBottomSheet?.isShowing() != true) {
                    viewModel.trackBackClick()
                }
            }

            // Keys read here must match the ones written by newInstance.
            arguments?.run {
                getString("requirement_id")?.let {
                    // init runs first, so the view model knows the requirement id before it
                    // receives the filter url and the load request.
                    viewModel.init(it)
                    // The Url parcelable may be null when the screen was opened without a filter
                    // link.
                    viewModel.setFilters(
                        getParcelable("url")
                    )
                    viewModel.getRequirement(
                        it,
                        getString("source"),
                        getString("ad_id")
                    )
                    // The bottom buttons are wired only once a requirement id is known, because
                    // each of them acts on that requirement.
                    addButtonClickListeners()

                    // If requirementsEventsHelper is null, the elvis return exits initViews
                    // entirely, so neither this filter manager nor the permission helper below is
                    // created. Applied filters go back through viewModel.applyFilters.
                    filterAction = FilterBottomSheetManager(
                        requireActivity(),
                        filterChipWrapper,
                        viewModel.requirementsEventsHelper ?: return,
                        "requirement detail",
                        "requirements"
                    ) { appliedFilters, selectedFilters ->
                        viewModel.applyFilters(appliedFilters, selectedFilters)
                    }
                    // Records one more requirement visit on the notification-permission helper.
                    notificationsPermission = GetNotificationsPermission(this@RequirementDetailFragment,
                        lifecycleScope)
                    notificationsPermission?.updateReqVisitedCount()

                }
            }
        }
    }

    /**
     * Wires the three bottom-bar buttons to the view model; whether each one is visible is decided
     * separately in handleBottomButton.
     */
    private fun addButtonClickListeners() {
        binding?.bottomBtnContainer?.run {
            bottomBtn.setOnClickListener {
                viewModel.onClickBottomButton()
            }
            callBtn.setOnClickListener {
                // The string is the source label passed to the view model; showCallClientSheet
                // calls the same method with "client number unlocked".
                viewModel.onCallClicked("requirement detail")
            }
            getHelpBtn.setOnClickListener {
                viewModel.onSupportClick()
            }
        }
    }

    /**
     * Injects this fragment's fields through the activity component; if the fragment has no
     * activity, nothing is injected and the expression yields Unit.
     */
    override fun initDagger() = activity?.getActivityComponent()?.inject(this) ?: Unit

    /**
     * Every LiveData is observed with the fragment itself as the lifecycle owner. Each observer
     * maps one stream onto one render or action method, so a new emission only redraws its own
     * part of the screen.
     */
    override fun initObservers() = with(viewModel) {

        channelInitialised.observe(this@RequirementDetailFragment, ::onChannelInitialised)
        whatsappWithLink.observe(this@RequirementDetailFragment, ::openWhatsappWithLink)
        // Only an explicit true opens the complete-profile flow; false and null are ignored.
        completeOnBoarding.observe(this@RequirementDetailFragment) { shouldShowCompleteProfile ->
            if (shouldShowCompleteProfile == true) {
                showCompleteOnBoarding()
            }
        }

        // Guest users are shown the signup sheet; if the fragment is detached, the lambda returns
        // without showing it.
        guestUserError.observe(this@RequirementDetailFragment) { shouldShowSignup ->
            if (shouldShowSignup == true) {
                Utils.showSignupBottomSheet(activity ?: return@observe)
            }
        }

        // Null messages are skipped; other messages appear in a centred snackbar on the activity
        // root view.
        showErrorMessage.observe(this@RequirementDetailFragment) { message ->
            message?.let { msg ->
                activity?.getRootView()?.getSnackbarCenterText(msg, 0)?.show()
            }
        }

        // The deeplink is opened outside the app, and a CallLaunchedHandler bound to this fragment
        // is passed along with it.
        contactViaMobile.observe(this@RequirementDetailFragment) {
            it?.let { deeplink ->
                openDeeplinkExternal(deeplink, activity, CallLaunchedHandler(this@RequirementDetailFragment))
            }
        }

        navigationTo.observe(this@RequirementDetailFragment, ::handleNavigation)
        requirementDeactivated.observe(this@RequirementDetailFragment, ::handleRequirementDeactivate)
        // Null requirements are ignored, so a requirement that is already on screen stays visible.
        requirement.observe(this@RequirementDetailFragment) { it?.let(::handleRequirement) }
        getCurrentScreenState().observe(this@RequirementDetailFragment, ::handleScreenState)
        interestedSPList.observe(this@RequirementDetailFragment, ::handleInterestedSpList)
        bottomButtonState.observe(this@RequirementDetailFragment, ::handleBottomButton)
        options.observe(this@RequirementDetailFragment, ::handleOptions)
        hiredUser.observe(this@RequirementDetailFragment, ::handleHiredUserState)

        // When the nudge is shown, its click listener is set again on every true emission; false
        // hides the nudge but keeps the old listener.
        showMutualContactNudge.observe(this@RequirementDetailFragment) { shouldShowNudge ->
            if (shouldShowNudge) {
                binding?.mutualContactNudge?.run {
                    makeVisible()
                    setOnClickListener {
                        viewModel.onClickMutualContactNudge()
                    }
                }
            } else {
                binding?.mutualContactNudge?.run {
                    makeGone()
                }
            }
        }

        startMutualContactFlow.observe(this@RequirementDetailFragment, ::handleMutualContactFlow)
        filters.observe(this@RequirementDetailFragment, ::updateFilters)
        // Drives only the shimmer over the interested-professionals list, not the page shimmer.
        isInterestsListLoading.observe(this@RequirementDetailFragment) {
            if (it == true) {
                binding?.interestedProfilesShimmer?.let { view ->
                    view.makeVisible()
                }
            } else {
                binding?.interestedProfilesShimmer?.let { view ->
                    view.makeGone()
                }
            }
        }
        // A helper created here replaces any helper stored by initViews, and it also records a
        // requirement visit.
        notificationsPermission = GetNotificationsPermission(this@RequirementDetailFragment,
            lifecycleScope).apply { updateReqVisitedCount() }
    }

    /**
     * Callbacks from InterestedUsersListAdapter, which receives this fragment as its listener.
     * Most of them forward only user.basicUser, while hire and more-on-message forward the whole
     * SPUser.
     */
    override fun onClickUserProfile(user: SPUser) {
        viewModel.onClickUserProfile(user.basicUser)
    }

    override fun onClickUserCall(user: SPUser) {
        viewModel.onClickContactUser(user.basicUser)
    }

    override fun onClickUserChat(user: SPUser) {
        viewModel.onChatMessageClicked(user.basicUser)
    }

    override fun onClickUserHire(user: SPUser) {
        viewModel.onClickUserHire(user)
    }

    override fun onClickMoreOnInterestedMessage(user: SPUser) {
        viewModel.moreClickOnInterestedMessage(user)
    }

    override fun onClickMutualContacts(user: SPUser, isBadge: Boolean) {
        viewModel.onClickMutualContact(user.basicUser, isBadge)
    }

    override fun onClickUserBadge(user: SPUser) {
        viewModel.onClickUserBadge(user.basicUser)
    }

    override fun onClickUserStats(user: SPUser) {
        viewModel.onClickUserStats(user.basicUser)
    }

    /**
     * Called by ScreenStateUIBinder from the buttons on the error screen.
     */
    override fun onClickRefreshButton() = viewModel.refresh()

    override fun onClickGoToHomeButton() = goToHome()

    /**
     * Swaps the page shimmer for the detail card, shows the toolbar share and more buttons, and
     * fills the card. Each optional section is shown only when its data is present. A title needs
     * to be non-blank, while posted-by and posted-at only need to be non-null, so an empty string
     * still shows an empty view.
     */
    internal fun handleRequirement(requirement: Requirement) {
        binding?.requirementDetailedInfo?.run {
            binding?.shimmer?.root?.run {
                makeGone()
            }
            root.makeVisible()
            binding?.toolbarMore?.run {
                makeVisible()
            }
            binding?.toolbarShare?.run {
                makeVisible()
            }

            // client and lead user status
            requirement.leadSource?.run {
                // The tag is shown with the lead-source text when there is one, and hidden
                // otherwise.
                leadSourceTag.setTagText(this)
                leadSourceTag.makeVisible()
            } ?: leadSourceTag.makeGone()

            // stateInfo supplies the icon and colour resources; both the icon tint and the text
            // use textColor, and bgColor fills the container. Without stateInfo the whole block is
            // hidden.
            requirement.actionData.stateInfo?.run {
                leadStateIcon.apply {
                    setIcon(stateIcon)
                    setColorFilter(getColor(context, this@run.textColor))
                }
                leadStateText.apply {
                    text = this@run.text
                    setTextColor(getColor(context, this@run.textColor))
                }
                leadState.apply {
                    setBackgroundColor(getColor(context, this@run.bgColor))
                    makeVisible()
                }
            } ?: leadState.makeGone()

            requirement.leadSource?.run {
                leadSourceTag.setTagText(this)
                leadSourceTag.makeVisible()
            } ?: leadSourceTag.makeGone()

            // description
            val desc = enableKoloLinks(description.context,
                requirement.description,
                viewModel::onClickLink
            )
            // The description is passed through enableKoloLinks so links in it can be tapped, each
            // tap going to viewModel.onClickLink; the resulting text is then set through
            // setTextResizable.
            description.setTextResizable(desc)

            title.run {
                isVisible = requirement.title.isNotNullOrBlank()
                text = requirement.title
            }
            postedBy.run {
                isVisible = requirement.postedByText != null
                text = requirement.postedByText
            }
            postedAt.run {
                isVisible = requirement.postedAtText != null
                text = requirement.postedAtText
            }

            // user type
            userType.text = requirement.creator.profession

            // location
            locationText.text = requirement.location

            // system tags
            systemTagsList.run {
                // The row is hidden when there are no system tags. Tapping any pill calls
                // onClickSystemTags with no index, because the view model opens the full tag list
                // itself.
                isVisible = requirement.systemTags.isNotEmpty()
                setPillList(requirement.systemTags.map { it.title }) {
                    viewModel.onClickSystemTags()
                }
            }

            // details
            if (requirement.detailTags.isNotEmpty()) {
                // The summary section and its detail pills appear only when detail tags exist; any
                // pill tap opens the whole detail-tag sheet.
                reqSummary.makeVisible()
                detailsTagsList.setPillList(requirement.detailTags.map { it.title }) {
                    viewModel.onClickDetailsTags()
                }
            } else {
                reqSummary.makeGone()
            }

            //custom glance
            if (requirement.customInfoItems.isNotEmpty()) {

                // A new adapter is built on each call. The vertical layout manager is set only
                // when the RecyclerView does not already have one, so repeated emissions reuse it.
                glanceInfo.makeVisible()
                val adapter = RequirementInfoItemsAdapter(requirement.customInfoItems)
                customParamsList.apply {
                    if (layoutManager == null) {
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }
                    this.adapter = adapter
                }
            } else {
                // This is the same glanceInfo view as above, reached through the fragment binding
                // from inside the run block.
                this@RequirementDetailFragment.binding?.requirementDetailedInfo?.glanceInfo?.makeGone()
            }
        }
    }

    /**
     * Maps a screen state onto the page. Loading shows only the page shimmer, ContentLoaded shows
     * only the list and its title, and every other state hides all three. For example,
     * ContentEmpty hides the shimmer, the list and the title, and handleFiltersEmptyMessage shows
     * the empty view with the state's title and desc. Error states also hide the toolbar actions
     * and hand the state to ScreenStateUIBinder.
     */
    internal fun handleScreenState(screenUIState: ScreenUIState?) {
        // When there is no view, the state is dropped.
        val binding = binding ?: return

        binding.shimmer.root.run {
            visibility = if (screenUIState == ScreenUIState.Loading) View.VISIBLE else View.GONE
        }
        binding.interestedProfilesList.run {
            visibility =
                if (screenUIState == ScreenUIState.ContentLoaded) View.VISIBLE else View.GONE
        }
        binding.interestedProfilesTitle.run {
            visibility =
                if (screenUIState == ScreenUIState.ContentLoaded) View.VISIBLE else View.GONE
        }
        handleFiltersEmptyMessage(screenUIState)

        // A null state is not treated as an error, so it takes the else branch and hides the error
        // container.
        if (screenUIState != null && screenUIState.isErrorState()) {
            binding.interestedProfilesShimmer?.let {
                it.makeGone()
            }
            binding.shimmer?.root?.let {
                it.makeGone()
            }
            binding.toolbarMore?.let {
                it.makeGone()
            }
            binding.toolbarShare?.let {
                it.makeGone()
            }
            // The binder is built once per view from errorScreenContainer, and later error states
            // reuse it.
            if (screenStateUiBinder == null) {
                screenStateUiBinder =
                    ScreenStateUIBinder(
                        binding.errorScreenContainer,
                        this@RequirementDetailFragment
                    )
            }
            screenStateUiBinder?.handleScreenState(screenUIState)
        } else {
            binding.errorScreenContainer.root.makeGone()
        }
    }

    /**
     * Shows the empty-search view filled with a ContentEmpty state's title and desc; any other
     * state, including null, hides it.
     */
    private fun handleFiltersEmptyMessage(screenUIState: ScreenUIState?) {
        binding?.run {
            emptyViewSearch.root.isVisible = if (screenUIState is ScreenUIState.ContentEmpty) {
                screenUIState.run {
                    emptyViewSearch.noResultTextView.setText(title)
                    emptyViewSearch.useFilterTextView.setText(desc)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Turns each one-shot command from the view model into a UI action. Null and any unmatched
     * type fall through to the empty else branch, so nothing happens for them.
     */
    internal fun handleOptions(options: RequirementDetailOptions?) {
        when (options) {
            is RequirementDetailOptions.ShowMoreOptions -> {
                showMoreOptions(options.items)
            }
            RequirementDetailOptions.ShowDeactivateConfirmation -> {
                showDeactivateConfirmationDialog()
            }
            is RequirementDetailOptions.ContactSupport -> {
                handleShareSupport(options.message)
            }
            is RequirementDetailOptions.Share -> {
                handleShare(options.message)
            }

            is RequirementDetailOptions.ShowErrorMessage -> {
                showSnackBar(options.message)
            }

            is RequirementDetailOptions.ShowMutualContacts -> {
                showMutualContactsList(options)
            }

            is RequirementDetailOptions.ShowBadgeBottomSheet -> {
                showBadgeBottomSheet(options.badges, options.userName, options.userId)
            }
            is RequirementDetailOptions.ShowConfirmSpendCreditsSheet -> {
                showConfirmSpendCreditsScreen(options)
            }
            RequirementDetailOptions.ShowHowToGetHiredBottomSheet -> {
                showHowToGetHiredBottomSheet()
            }
            is RequirementDetailOptions.CloseFlow -> {
                // Closing the flow is done by dispatching a back press to the activity.
                activity?.onBackPressed()
            }
            is RequirementDetailOptions.ShowStatsOption -> {
                showStatsSheet(options)
            }
            is RequirementDetailOptions.ShowWorkTags -> {
                showWorkTagsBottomSheet(options.tags)
            }
            is RequirementDetailOptions.ShowDetailsTags -> {
                showDetailsTagsBottomSheet(options.tags)
            }
            RequirementDetailOptions.ShowCallClientSheet -> {
                showCallClientSheet()
            }
            is RequirementDetailOptions.ShowConfirmShareInterestSheet -> {
                showConfirmShareInterestSheet(options)
            }

            is RequirementDetailOptions.OpenWA -> {
                openWhatsApp(options)
            }

            is RequirementDetailOptions.OpenWAWithoutNumber -> {
                openWhatsAppWithoutNumber(options)
            }

            RequirementDetailOptions.ShowNotificationPermissionSheet -> {
                // The lambda passed here makes the activity go back; when it runs is decided by
                // GetNotificationsPermission.
                notificationsPermission?.handlePermission(PermissionEngagementType.REQUIREMENT) {
                    activity?.onBackPressed()
                }
            }

            is RequirementDetailOptions.ShowChooseLeadStatusSheet -> {
                showChooseLeadStatusSheet(options.leadId)
            }
            is RequirementDetailOptions.ShowLeadStatusHistorySheet -> {
                showLeadStatusHistorySheet(options.leadId)
            }

            is RequirementDetailOptions.ShowInterestShareOptions -> {
                showShareInterestOptions(options)
            }
            else -> {}
        }
    }

    /**
     * Attaches the badge sheet to the activity's content view, then registers it with
     * BottomSheetBackHandling on the activity window. If the fragment is detached at either step,
     * it returns early.
     */
    private fun showBadgeBottomSheet(
        userBadges: List<UserBadge>,
        name: String,
        id: String
    ) {
        val rootView = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bottomSheet = BadgeBottomSheet.showBadgeBottomSheet(
            rootView,
            activityListener,
            Triple(userBadges, name, id),
            false,
            analyticsHelper
        )
        BottomSheetBackHandling().setWindowCallback((activity ?: return), bottomSheet)
    }

    /**
     * Receives the current list together with the total interested count. The title uses the
     * count, not the list size: with 10 users loaded and a count of 25, the title is formatted
     * with 25.
     */
    internal fun handleInterestedSpList(result: Pair<List<SPUser>, Int>) {
        val list = result.first
        val interestedCount = result.second
        val binding = this.binding ?: return
        binding.interestedProfilesTitle.text = getString(
            R.string.interested_professionals,
            interestedCount
        )
        // The adapter, layout manager and scroll listener are built only on the first emission for
        // each list view, so the listener is never added twice. Later emissions only diff in the
        // new list.
        if (spListAdapter == null || spListLayoutManager == null ||
            binding.interestedProfilesList.adapter == null
        ) {
            // Checking the RecyclerView's own adapter as well means a recreated view, whose new
            // list has no adapter, gets a fresh setup even though the fields are still set.
            spListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            spListAdapter = InterestedUsersListAdapter(this)
            binding.interestedProfilesList.run {
                layoutManager = spListLayoutManager
                adapter = spListAdapter
                spListAdapter?.submitList(list)
                // Every scroll reports the last visible position to onEndReached, or -1 when the
                // layout manager is missing. For example, when items 0 to 9 are on screen, the
                // call is onEndReached(9).
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lastVisibleItem =
                            spListLayoutManager?.findLastVisibleItemPosition() ?: -1
                        viewModel.onEndReached(lastVisibleItem)
                    }
                })
            }
        } else {
            spListAdapter?.submitList(list)
        }
    }

    /**
     * Null hides both the hired card and the requirement-state container and returns. Otherwise it
     * shows the container, inflates the card once, and binds the hired user's info, click actions
     * and hired-on chip.
     */
    internal fun handleHiredUserState(hiredUserData: SPHiredUser?) {
        if (hiredUserData == null) {
            hiredStateBinding?.root?.run {
                makeGone()
            }
            binding?.reqStates?.root?.run {
                makeGone()
            }
            return
        }

        binding?.reqStates?.root?.run {
            makeVisible()
        }

        val stub = binding?.reqStates?.hiredInfoStub
        // A ViewStub can be inflated only once, because it replaces itself in the hierarchy. The
        // binding from the first inflation is therefore kept and reused for later users.
        if (hiredStateBinding == null && stub != null) {
            val inflatedView = stub.inflate()
            hiredStateBinding = RequirementHiredInfoBinding.bind(inflatedView)
        }

        hiredStateBinding?.run {
            cardView.run {
                setUserInfo(hiredUserData.basicUser)
                handleFeatureTag(hiredUserData.basicUser.featured)
                // The contact button is hidden only when isSelfHired is exactly true; null counts
                // as not self-hired.
                if (hiredUserData.isSelfHired == true) hideContactButton()
                setContactButtonClickListener {
                    viewModel.onClickContactUser(hiredUserData.basicUser)
                }
                setMutualBadgeClickListener {
                    viewModel.onClickMutualContact(hiredUserData.basicUser, true)
                }
                setOnBadgeClickListener {
                    viewModel.onClickUserBadge(hiredUserData.basicUser)
                }
                setOnStatsClickListener {
                    viewModel.onClickUserStats(hiredUserData.basicUser)
                }
                setOnProfileClickListener {
                    viewModel.onClickUserProfile(hiredUserData.basicUser)
                }


            }

            root.run {
                makeVisible()
            }

            hiredText.text = hiredUserData.hiredMessage
            hiredOnTv.run {
                setIcon(KoloIcon.IC_HIRED_TINY)
                setTagText(hiredUserData.hiredOnMessage)
                setChipColor(FillColor.FILL_SUCCESS)
                setIconText(null)
            }
            // Hides the interested-list shimmer once a hired user is shown.
            binding?.interestedProfilesShimmer?.run {
                makeGone()
            }
        }
    }

    /**
     * Starts the mutual-contact flow only on true. It reuses a child fragment already added under
     * the tag, so repeated emissions do not add a second copy. When the flow completes, the screen
     * is refreshed.
     */
    internal fun handleMutualContactFlow(shouldStartFlow: Boolean?) {

        if (shouldStartFlow == true) {
            var manageContactFragment = childFragmentManager
                .findFragmentByTag("mutual_contact_flow")

            if (manageContactFragment == null) {
                manageContactFragment = MutualContactFlowFragment()
                childFragmentManager.showFragment(
                    manageContactFragment,
                    "mutual_contact_flow"
                )
            }
            (manageContactFragment as? MutualContactFlowFragment)?.start("requirement detail") {
                viewModel.refresh()
            }
        }
    }

    /**
     * Ignores a null action. Otherwise it hides the whole bar for HIDDEN and shows or hides the
     * lead-status row depending on spLeadStatus. The main button is shown for five states, the
     * unlock container for the two unlocked states, and the credits block for
     * SEND_INTEREST_OR_CALL and LOCKED_CLIENT_DETAILS.
     */
    internal fun handleBottomButton(action: RequirementDetailBottomAction?) {
        action ?: return
        binding?.bottomBtnContainer?.run {
            root.isVisible =
                action.state != RequirementDetailBottomActionState.HIDDEN
            binding?.requirementDetailedInfo?.run {
                when (val spLeadStatus = action.spLeadStatus) {
                    null -> {
                        statusHistory.makeGone()
                        statusContainer.makeGone()
                        historyBtn.makeGone()
                    }
                    else -> {
                        spLeadStatus.let {
                            statusHistory.makeVisible()

                            // A disabled lead status is drawn at half opacity; the click listeners
                            // below are attached either way.
                            statusContainer.alpha = if (action.spLeadStatusEnabled) {
                                1f
                            } else {
                                0.5f
                            }
                            statusContainer.makeVisible()
                            historyBtn.makeVisible()

                            status.run {
                                text = it.title
                                // The colour string is given to Color.parseColor, which accepts
                                // forms such as #RRGGBB. A null colour leaves the current text
                                // colour and flag tint unchanged.
                                it.color?.let { color ->
                                    setTextColor(Color.parseColor(color))
                                    flag.setColorFilter(Color.parseColor(color))
                                }

                            }

                            statusContainer.setOnClickListener {
                                viewModel.onClickChooseStatus()
                            }

                            historyBtn.setOnClickListener {
                                viewModel.onClickCheckStatusHistory()
                            }
                        }
                    }
                }
            }

            bottomBtn.run {
                isVisible = action.state == RequirementDetailBottomActionState.ADD_REVIEW ||
                        action.state == RequirementDetailBottomActionState.REQUEST_REVIEW ||
                        action.state == RequirementDetailBottomActionState.SEND_INTEREST_OR_CALL ||
                        action.state == RequirementDetailBottomActionState.SIGNUP_TO_CONTINUE ||
                        action.state == RequirementDetailBottomActionState.LOCKED_CLIENT_DETAILS
                text = action.actionText.toString()
                if (action.state == RequirementDetailBottomActionState.LOCKED_CLIENT_DETAILS) {
                    setIcon(KoloIcon.IC_CALL)
                }

            }

            unlockDetailsBtnContainer.isVisible =
                action.state == RequirementDetailBottomActionState.UNLOCKED_CLIENT_DETAILS
                        || action.state == RequirementDetailBottomActionState.UNLOCKED_DEACTIVATED_REQ

            binding?.creditsContainer?.isVisible =
                action.state == RequirementDetailBottomActionState.SEND_INTEREST_OR_CALL
                        || action.state == RequirementDetailBottomActionState.LOCKED_CLIENT_DETAILS

            // A null balance sets null text, so the credits view shows nothing.
            binding?.credits?.text = action.creditsBalance?.toString()
        }
    }

    /**
     * The first emission decides the header layout through handleBottomMargin; every emission is
     * passed to the filter manager, if one was created.
     */
    internal fun updateFilters(data: List<CategoryItem>) {
        handleBottomMargin(data.isEmpty())
        filterAction?.submitData(data)
    }

    /**
     * Forwards an initialised chat channel to the activity, but only when the activity implements
     * SendBirdActionListener; a null link or other-user id is sent as an empty string.
     */
    internal fun onChannelInitialised(messageChannelDetails: MessageChannelDetails?) {
        messageChannelDetails ?: return
        if (activity is SendBirdActionListener) {
            (activity as SendBirdActionListener).onClickOnChannel(
                messageChannelDetails.channelLink.orEmpty(),
                messageChannelDetails.userBlocked,
                messageChannelDetails.otherUserId.orEmpty(),
                messageChannelDetails.name,
                messageChannelDetails.initialMessage
            )
        }
    }

    /**
     * Opens WhatsApp from a link. Any exception, including a missing app, shows the
     * install-WhatsApp snackbar instead.
     */
    internal fun openWhatsappWithLink(link: String?) {
        link ?: return
        try {
            activity?.startActivity(getWhatsAppIntentfromUrl(link, activity ?: return))
        } catch (e: Exception) {
            activity?.getRootView()?.getSnackbarCenterText(
                R.string.please_install_whatsapp_to_invite_friends,
                0
            )?.show()
        }
    }

    /**
     * Asks the host activity to show the complete-profile prompt. HomeActivity is reached through
     * HomeActivityListener; any other activity is reached only if it implements
     * PostActivityListener, and otherwise nothing happens.
     */
    private fun showCompleteOnBoarding() {
        if (activity is HomeActivity) {
            (activity as HomeActivityListener).showCompleteYourProfile(false)
        } else {
            (activity as? PostActivityListener)?.showCompleteYourProfile(false)
        }
    }

    /**
     * Only ActivityNotFoundException is caught here, and it leads to the shared WhatsApp snackbar.
     */
    private fun handleShare(message: String) {
        try {
            shareContent((activity ?: return), message)
        } catch (e: ActivityNotFoundException) {
            shareException()
        }
    }

    /**
     * Opens a WhatsApp chat with the fixed support number, prefilled with the view model's
     * message.
     */
    private fun handleShareSupport(message: String) {
        try {
            startActivity(getWhatsAppIntent("910000000000", message))
        } catch (e: ActivityNotFoundException) {
            shareException()
        }
    }

    /**
     * Delegates to the activity's handleNavigation extension; nothing happens when the fragment is
     * detached.
     */
    internal fun handleNavigation(navigationTo: NavigationTo?) {
        (activity ?: return).handleNavigation(navigationTo, activityListener)
    }

    /**
     * A non-null id means the deactivation succeeded, so an animated confirmation sheet is shown.
     * Its button dismisses the sheet, and the dismiss callback then clears the field and backs out
     * of the screen. Tapping okay therefore both closes the sheet and leaves the page.
     */
    internal fun handleRequirementDeactivate(deletedInfoUserId: String?) {
        deletedInfoUserId ?: return
        activity?.getRootView()?.run {
            deactivationCompletedBottomSheet = getAnimatedSingleActionBottomSheet(
                "req_deleted-animation.json",
                getString(R.string.req_deactivated_successfully),
                getString(R.string.please_add_more_req),
                R.string.okay_complete,
                {
                    deactivationCompletedBottomSheet?.dismiss()
                },
                {
                    deactivationCompletedBottomSheet = null
                    activity?.onBackPressed()
                }
            )
            deactivationCompletedBottomSheet?.run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * The positive button dismisses the sheet before asking the view model to deactivate, and a
     * successful deactivation later arrives through handleRequirementDeactivate. The dismiss
     * listener clears the field.
     */
    private fun showDeactivateConfirmationDialog() {
        activity?.getRootView()?.let { view ->
            val bottomSheet = view.run {
                getDoubleActionConfirmationSheet(
                    container = this,
                    title = R.string.deactivate_requirement_question_mark,
                    desc = R.string.deactivate_requirement_not_visible,
                    positiveButton = R.string.deactivate,
                    negativeButton = R.string.no,
                    positiveActionListener = {
                        deactivateConfirmBottomSheet?.dismiss()
                        viewModel.deactivateRequirement()
                    },
                    negativeActionListener = {
                        deactivateConfirmBottomSheet?.dismiss()
                    },
                    dismissListener = {
                        deactivateConfirmBottomSheet = null
                    }
                )
            }
            deactivateConfirmBottomSheet = bottomSheet
            bottomSheet?.run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * Builds the options sheet from the view model's items and sends each tapped item back to
     * onOptionClicked. The lambda given to show clears the field; if the fragment is detached, the
     * early return skips showing the sheet.
     */
    private fun showMoreOptions(items: List<OptionListItem>) {
        activity?.getRootView()?.run {
            optionsBottomSheet = getOptionListBottomSheet(this,
                items,
                listener = {
                    viewModel.onOptionClicked(it)
                }
            )
            optionsBottomSheet?.let { bottomSheet ->
                BottomSheetBackHandling().setWindowCallback((activity ?: return), bottomSheet)
                bottomSheet.show {
                    optionsBottomSheet = null
                }
            }
        }
    }

    /**
     * Shared fallback for share and WhatsApp failures: a centred snackbar asking the user to
     * install WhatsApp.
     */
    private fun shareException() {
        val rootView = activity?.getRootView()
        rootView?.getSnackbarCenterText(
            R.string.please_install_whatsapp_to_share_posts,
            0
        )?.show()
    }

    private fun copyText(message: String) {
        val rootView = activity?.getRootView()
        rootView?.let {
            copyTextToClipboard(it, message, "snackBar") {
                it.getSnackbarCenterText(R.string.kolo_10_referral_code_copy, 0).show()
            }
        }
    }

    /**
     * The local sheet variable is captured by the callbacks so that the confirm button can dismiss
     * the sheet before the credits are spent. If the fragment has no context while the texts are
     * being resolved, the method returns and no sheet is shown.
     */
    private fun showConfirmSpendCreditsScreen(data: RequirementDetailOptions.ShowConfirmSpendCreditsSheet) {
        var bottomSheet: BottomSheet? = null
        activity?.getRootView()?.run {
            bottomSheet = getConfirmSpendCreditsBottomSheet(
                container = this,
                title = data.title.toString(this@RequirementDetailFragment.context ?: return),
                btnText = data.btnText.toString(this@RequirementDetailFragment.context ?: return),
                actionListener = {
                    bottomSheet?.dismiss()
                    viewModel.handleConfirmSpendCreditsClick()
                },
                checkBoxListener = { isChecked ->
                    viewModel.logCheckBoxClicked(isChecked)
                },
                tNCListener = {
                    openChromeTab(
                        "https://terms.example/terms-conditions",
                        "requirement detail",
                        requireActivity(),
                        10001
                    )
                },
                dismissListener = {
                    bottomSheet = null
                }
            )

        }
        bottomSheet?.run {
            activity?.showBottomSheet(this)
        }
    }

    /**
     * This sheet is attached to the fragment root. Its CTA dismisses the sheet and notifies the
     * view model, and its dismiss callback clears the field and backs out. While the sheet is
     * showing, toolbar back taps are not tracked.
     */
    private fun showHowToGetHiredBottomSheet() {
        (binding?.root as? ViewGroup)?.run {
            getHiredBottomSheet = getHowToGetHiredBottomSheet(this,
                {
                    // cta action
                    getHiredBottomSheet?.dismiss()
                    viewModel.onClickHowToGetHired()
                },
                {
                    getHiredBottomSheet?.dismiss()
                },
                {
                    getHiredBottomSheet = null
                    activity?.onBackPressed()
                }
            )
            getHiredBottomSheet?.run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * Shows the sheet listing every work tag; its taps are handled inside the sheet.
     */
    private fun showWorkTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.getRootView()?.run {
            getWorkTagsBottomSheet(this, tags).run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * Same as the work-tag sheet, but listing the requirement's detail tags.
     */
    private fun showDetailsTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.getRootView()?.run {
            getDetailTagsBottomSheet(this, tags).run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * After client details are unlocked, this sheet lets the user call. The call button dismisses
     * the sheet and reports the call with the source "client number unlocked".
     */
    private fun showCallClientSheet() {
        var bottomSheet: BottomSheet? = null
        (binding?.root as? ViewGroup)?.run {
            bottomSheet = getClientDetailsUnlockedBottomSheet(
                this,
                {
                    bottomSheet?.dismiss()
                    viewModel.onCallClicked("client number unlocked")
                },
                {
                    bottomSheet = null
                }
            )
            bottomSheet?.run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * Offers two choices. Call animates the tapped view, asks to unlock the client details and
     * dismisses the sheet; the interest-only choice confirms the interest and then dismisses.
     */
    private fun showConfirmShareInterestSheet(data: RequirementDetailOptions.ShowConfirmShareInterestSheet) {
        var bottomSheet: BottomSheet? = null
        (binding?.root as? ViewGroup)?.run {
            bottomSheet = getConfirmShareInterestsOnlySheet(
                container = this,
                creditsNeeded = data.creditsNeeded.toString(),
                interestsCount = data.interestsCount,
                callListener = {
                    ScaleAnimator(it)
                    viewModel.onClickUnlockClientDetails("requirement detail")
                    bottomSheet?.dismiss()
                },
                interestListener = {
                    viewModel.onlyShareInterestConfirmed()
                    bottomSheet?.dismiss()
                },
                dismissListener = {
                    bottomSheet = null
                }
            )
            bottomSheet?.run {
                activity?.showBottomSheet(this)
            }
        }
    }

    /**
     * Lists a user's mutual contacts; if the fragment is detached, the early return skips it.
     */
    private fun showMutualContactsList(option: RequirementDetailOptions.ShowMutualContacts) {
        MutualContactListDisplayHelper(
            activity ?: return,
            "requirement detail"
        ).showMutualContactList(option.contacts, option.userId, option.profession)
    }

    /**
     * Shows the user's trust markers with their name in the title. Tapping an option does nothing,
     * and closing the sheet is tracked as "trust markers".
     */
    private fun showStatsSheet(option: RequirementDetailOptions.ShowStatsOption) {
        activity?.run {
            val statsOptionListBottomSheet = getStatsOptionListBottomSheet(
                getRootView(),
                getString(R.string.trust_markers, option.name),
                option.option
            ) {
                // option clicks need no handling here
            }
            statsOptionListBottomSheet.registerDismissLister {
                viewModel.trackSheetClosed("trust markers")
            }
            showBottomSheet(statsOptionListBottomSheet)
        }
    }

    /**
     * Runs once per fragment instance, so the first filter emission decides the header layout.
     * Empty filters make the filter toolbar wrap its content and remove the title container's
     * bottom margin. Non-empty filters make the toolbar fill the width and apply
     * req_detail_filter_margin. For example, an empty first emission followed by a non-empty one
     * keeps the wrap layout.
     */
    private fun handleBottomMargin(isEmpty: Boolean) {

        if (isBottomMarginSet) return

        if (isEmpty) {
            // remove bottom margin
            binding?.run {
                filtersToolbar?.run {
                    updateLayoutParams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                detailTitleContainer?.run {
                    // Changing a margin needs the params to be assigned back to the view, which
                    // makes the view lay itself out again.
                    val newParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, 0)
                    }
                    layoutParams = newParams
                }
            }

        } else {
            // add bottom margin
            binding?.run {
                filtersToolbar?.run {
                    updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            // getDimension returns pixels as a float, and toInt drops the fraction.
            val bottomMargin = resources.getDimension(com.almerel.android.R.dimen.req_detail_filter_margin).toInt()
            binding?.run {
                detailTitleContainer?.run {
                    val newParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                    }
                    layoutParams = newParams
                }
            }
        }
        isBottomMarginSet = true
    }

    /**
     * Opens a WhatsApp chat with the given number and message; any failure shows the
     * install-WhatsApp snackbar.
     */
    private fun openWhatsApp(option: RequirementDetailOptions.OpenWA) {
        try {
            startActivity(
                getWhatsAppIntent(
                    option.number,
                    option.message
                )
            )
        } catch (e: Exception) {
            shareException()
        }
    }

    /**
     * Shares the message through WhatsApp without a target number, so the user picks the chat; any
     * failure shows the same snackbar.
     */
    private fun openWhatsAppWithoutNumber(option: RequirementDetailOptions.OpenWAWithoutNumber) {
        try {
            startActivity(
                shareOnWhatsappIntent(requireContext(), option.message)
            )
        } catch (e: Exception) {
            shareException()
        }
    }

    /**
     * Creates the shared lead-status handler on first use, with a sheet height of half the root
     * view's height; a root height of 1800 gives 900. It returns without a sheet if the binding or
     * the events helper is null. After a status is chosen, the screen is refreshed.
     */
    private fun showChooseLeadStatusSheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            val height = binding?.root?.height ?: return
            reqLeadStatusAction = RequirementLeadStatusHandler(
                activity = requireActivity(),
                coroutineScope = lifecycleScope,
                eventDispatcher = viewModel.requirementsEventsHelper ?: return,
                sheetHeight = (height * 0.5).toInt()
            )
        }
        reqLeadStatusAction?.showChooseStatusSheet(leadId) {
            viewModel.refresh()
        }
    }

    /**
     * Uses the same lazy handler setup as the choose-status sheet, then shows the status history,
     * which triggers no refresh.
     */
    private fun showLeadStatusHistorySheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            val height = binding?.root?.height ?: return
            reqLeadStatusAction = RequirementLeadStatusHandler(
                activity = requireActivity(),
                coroutineScope = lifecycleScope,
                eventDispatcher = viewModel.requirementsEventsHelper ?: return,
                sheetHeight = (height * 0.5).toInt()
            )
        }
        reqLeadStatusAction?.showStatusHistorySheet(leadId)
    }


    private fun setScrollBehavior(
        collapsableToolbar: CollapsingToolbarLayout,
        enable: Boolean
    ) {
        collapsableToolbar.run {
            val params = layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = if (enable) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }

            layoutParams = params
        }

    }

    /**
     * Both screen entry and resume notify the view model; on resume this happens only when the
     * fragment is visible.
     */
    override fun onScreenEntered() {
        viewModel.onBecomeVisible()
    }

    override fun onResume() {
        super.onResume()
        // isVisible requires the fragment to be added, not hidden, and its view to be attached and
        // visible, so a hidden fragment that resumes does not report.
        if (isVisible) viewModel.onBecomeVisible()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
    }

    override fun onScreenExited() {
    }

    /**
     * The view model is scoped to this fragment and created by the base class's viewModelFactory.
     */
    override fun initViewModel(): Lazy<RequirementDetailViewModel> = viewModels { viewModelFactory }

    /**
     * Opens the interest-sharing options sheet for the requirement carried by the command.
     */
    private fun showShareInterestOptions(options: RequirementDetailOptions.ShowInterestShareOptions){
        val bottomSheetHandler = RequirementInterestOptionBottomSheetHandler(this)
        bottomSheetHandler.showBottomSheet(activity, options.requirement, true)
    }

    companion object {

        /**
         * Builds the fragment with the argument bundle that initViews reads back. The keys must
         * match on both sides, and adId defaults to null.
         */
        fun newInstance(
            requirementId: String,
            source: String,
            url: Url?,
            adId: String? = null
        ) = RequirementDetailFragment().apply {
            arguments = bundleOf(
                "requirement_id" to requirementId,
                "source" to source,
                "url" to url,
                "ad_id" to adId
            )
        }

    }
}
