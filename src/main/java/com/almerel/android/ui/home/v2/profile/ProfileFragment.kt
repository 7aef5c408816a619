/*
 * Shows a user's profile, either the signed-in user's own or another user's, and turns view-model
 * output into screen changes. initViews reads the arguments that newInstance wrote, hands them to
 * the view model's init and sends every click to the view model. initObservers routes each
 * LiveData to a handle method, which shows sheets, dialogs, nudges or navigation.
 * handleProfileType chooses an OwnProfileUi or OthersProfileUi selector to bind the header; until
 * it has run, the own-profile branches in onResume, onPause and onDetach are skipped. Profile tabs
 * live in a non-modal NotchBottomSheet, whose height is recalculated from the laid-out header
 * through adjustBottomSheetPosition and handleBottomsheetHeight.
 */
package com.almerel.android.ui.home.v2.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.config.AppConfig
import com.almerel.android.databinding.MutualContactLayoutBinding
import com.almerel.android.databinding.MutualContactNudgeLayoutBinding
import com.almerel.android.databinding.NoMutualContactLayoutBinding
import com.almerel.android.databinding.ProfileLayoutBinding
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
import com.almerel.android.dls.tooltip.data.TooltipStyle
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.rule.NoOtherFragmentNudgePresentRule
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.contacts.data.MutualDisplayState
import com.almerel.android.ui.common.contacts.data.ShowMutualContacts
import com.almerel.android.ui.common.contacts.data.ShowNoMutualContact
import com.almerel.android.ui.common.contacts.data.ShowNothing
import com.almerel.android.ui.common.contacts.data.ShowPermissionNudge
import com.almerel.android.ui.common.contacts.mutual.showMutualContactFeatureSignup
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.event.PostUpdatedEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.common.notifications.GetNotificationsPermission
import com.almerel.android.ui.common.notifications.PermissionEngagementType
import com.almerel.android.ui.customeviews.user.profile.data.ProfileCTAData
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.flow.invite.InviteUserFlow
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkEvent
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.home.v2.profile.component.event.ProfileUpdatedEvent
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileTabsView
import com.almerel.android.ui.home.v2.profile.component.ui.getProfileDescriptionBottomSheet
import com.almerel.android.ui.home.v2.profile.component.ui.getSettingsBottomSheet
import com.almerel.android.ui.home.v2.profile.component.ui.getUnfollowUserPrompt
import com.almerel.android.ui.home.v2.profile.component.ui.selector.OthersProfileUi
import com.almerel.android.ui.home.v2.profile.component.ui.selector.OwnProfileUi
import com.almerel.android.ui.home.v2.profile.component.ui.selector.ProfileUiTypeSelector
import com.almerel.android.ui.home.v2.profile.data.BottomSheetData
import com.almerel.android.ui.home.v2.profile.data.BottomsheetHeightData
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileTabData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiState
import com.almerel.android.ui.home.v2.profile.data.ProfileUiType
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.home.v2.profile.data.ShowNudge
import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.nudge.KoloBottomsheetNudge
import com.almerel.android.ui.nudge.KoloTooltipNudge
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.ui.profile.component.DeleteAccountHandler
import com.almerel.android.ui.requirement.add.getUseCreditsForClientDetailsNudgeBottomSheet
import com.almerel.android.ui.video.compressStats.ui.VideoStatsActivity
import com.almerel.android.util.dpToPx
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getCountStringWithPlus
import com.almerel.android.util.getRootView
import com.almerel.android.util.getViewPositionInParent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.greaterThanOrFalse
import com.almerel.android.util.isUploadInProgress
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.shareContent
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getChatFailedBottomSheet
import com.almerel.android.util.ui.getErrorMessageBottomSheet
import com.almerel.android.util.ui.getNoInternetBottomSheet
import com.almerel.android.util.ui.getOptionListWithIconResBottomSheet
import com.almerel.android.util.ui.getSomethingWentWrongBottomSheet
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.widget.drawable.AvatarDrawable

import javax.inject.Inject

private const val BOTTOMSHEET_OFFSET = 8f

private const val BOTTOMSHEET_MIN_HEIGHT = 96f

class ProfileFragment :
    KoloBaseFragment<ProfileViewModel, HomeActivityListener, ProfileLayoutBinding>() {

    /**
     * Shows the credits tooltip and the use-credits sheet as nudges, each with a
     * NoOtherFragmentNudgePresentRule for this fragment.
     */
    @Inject
    lateinit var ncf: NCFClient

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var factory: ViewModelFactory

    override fun getLayoutId(): Int = R.layout.profile_layout

    /**
     * Holds the pending delayed expand from expandBottomSheet so that onDetach can cancel it
     * before it fires on a detached fragment.
     */
    var timer: CountDownTimer? = null

    /**
     * Null until handleBottomSheet builds the tab sheet, and null again after onDetach. Every use
     * goes through a safe call, so calls made in those windows do nothing.
     */
    var bottomsheet: NotchBottomSheet? = null

    /**
     * Set only when the screen is a bottom-nav tab. onDetach releases it on the own-profile path.
     */
    private var bottomNavSelectionSubscriber: Subscriber<BottomNavSelectionData>? = null

    /**
     * Set only on another user's profile while contact permission is missing. onDetach
     * unsubscribes it on the non-own path.
     */
    private var contactPermissionSubscriber: Subscriber<Any>? = null

    /**
     * Assigned in handleProfileType. Its concrete type decides which branches onResume, onPause
     * and onDetach take, and a null value skips every own-profile branch.
     */
    var uiTypeSelector: ProfileUiTypeSelector? = null

    /**
     * Prompts for notification permission with the PROFILE engagement type. Its timer is cancelled
     * on pause and on detach.
     */
    private var notificationsPermission: GetNotificationsPermission? = null

    /**
     * Bindings for view stubs that are inflated lazily. A ViewStub can be inflated only once, so a
     * non-null binding also records that inflation has already happened.
     */
    private var mutualContactNudgeBinding: MutualContactNudgeLayoutBinding? = null

    private var noMutualContactBinding: NoMutualContactLayoutBinding? = null

    /**
     * Tab clicks go to the view model. When the visible tab's scrolling child changes, it is
     * handed to the bottom sheet so nested scrolling follows the current page; the change is
     * dropped while no sheet exists.
     */
    private val tabsView = ProfileTabsView(
        onTabClickListener = { viewModel.onClickTab() },
        onScrollingChildChange = { bottomsheet?.setNestedScrollingChild(it) },
    )
    /**
     * Callback for result from Profile Completion screen. Update profile details.
     */
    private val profileCompletionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { viewModel.onRefresh() }

    override fun onResume() {
        super.onResume()
        // Runs only when the fragment is not reported hidden and the own-profile selector is in
        // place. Before handleProfileType has run, the selector is null and this block is skipped.
        if(!fragmentLifeCycleHandler.isFragmentHidden() && uiTypeSelector is OwnProfileUi) {
            viewModel.onBecomeVisible()
            notificationsPermission?.handlePermission(PermissionEngagementType.PROFILE)
        }
    }

    override fun onPause() {
        super.onPause()
        // The permission timer is cancelled only on the own profile, matching the resume check.
        if(uiTypeSelector is OwnProfileUi) {
            notificationsPermission?.cancelTimer()
        }
    }

    override fun onDetach() {
        // The sheet reference and both timers are dropped first, so no pending expand or
        // permission timer acts on the detached fragment. super.onDetach is called last.
        bottomsheet = null
        timer?.cancel()
        notificationsPermission?.cancelTimer()
        if(uiTypeSelector is OwnProfileUi) {
            // initSubscribers registers on ProfileUpdatedEvent and ProfileDeeplinkEvent without
            // keeping the subscriber objects, so these buses are cleared rather than unsubscribed
            // one by one.
            ProfileUpdatedEvent.getInstance()?.clear()
            PostUpdatedEvent.getInstance()?.clear()
            ProfileDeeplinkEvent.getInstance()?.clear()
            BottomNavItemSelectionEvent.getInstance()?.unsubscribe(bottomNavSelectionSubscriber)
        } else {
            // On any other profile only the contact-permission subscriber is released. It is null
            // if permission was already granted or if handleProfileType never ran.
            ContactPermissionGivenEvent.getInstance()?.unsubscribe(contactPermissionSubscriber)
        }
        super.onDetach()
    }

    override fun initViewModel(): Lazy<ProfileViewModel> =
        viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(
        binding: ProfileLayoutBinding,
    ) {
        // Set before init so that it is already in place when init runs.
        viewModel.profileVisitInfo = profileVisitInfo
        // Keys and defaults mirror newInstance. A missing selected_tab gives -1, the same as
        // newInstance's default. A missing content-location flag gives false, while newInstance
        // defaults it to true.
        val usedAsBottomNavScreen = arguments?.getBoolean("used_as_bottom_nav_screen") ?: false
        val isOwnProfile = arguments?.getBoolean("is_own_profile") ?: false
        val userId = arguments?.getString("user_id")
        val currentTab = arguments?.getInt("selected_tab") ?: -1
        val showContentLocationChange = arguments?.getBoolean("is_show_content_location_change") ?: false
        val adId = arguments?.getString("ad_id")
        viewModel.init(isOwnProfile, userId, currentTab, showContentLocationChange, adId, usedAsBottomNavScreen)
        binding.apply {
            settings.setOnClickListener {
                viewModel.onClickSettings()
            }
            create.setOnClickListener {
                viewModel.onCreateClicked()
            }
            profileRefresh.setOnRefreshListener {
                viewModel.onRefresh()
            }
            profileBack.setOnClickListener {
                viewModel.onClickBack()
            }
            profileOptionsMore.setOnClickListener {
                viewModel.onClickProfileOptionMore()
            }
            followersText.setOnClickListener {
                viewModel.onClickFollowers()
            }
            followingText.setOnClickListener {
                viewModel.onClickFollowing()
            }
            followersCount.setOnClickListener {
                viewModel.onClickFollowers()
            }
            followingCount.setOnClickListener {
                viewModel.onClickFollowing()
            }
            hiredCount.setOnClickListener {
                viewModel.onClickHired()
            }
            hiredText.setOnClickListener {
                viewModel.onClickHired()
            }
            contentLocationChange.setOnClickListener {
                viewModel.onClickChangeLocation()
            }
            creditsContainer.setOnClickListener {
                viewModel.onClickCredits()
            }
            profileShare.setOnClickListener {
                viewModel.onClickShare()
            }
            profileDescription.onClickAction = {
                viewModel.onClickReadMore()
            }
            notificationView?.root?.setOnClickListener {
                viewModel.onClickNotifications()
            }
            profileCtaGroup.setOnClickListener { data: ProfileCTAData ->
                viewModel.onClickCTA(data)
            }
            profileBadgesUser?.badgesViewAll?.setOnClickListener {
                viewModel.onClickSeeAllBadges()
            }
            // An empty listener still makes the root clickable. Taps on blank areas therefore stop
            // at the root instead of reaching views behind the fragment.
            root.setOnClickListener {

            }
            // Only the bottom-nav instance subscribes to bottom-nav selection messages, which it
            // passes to the view model as the screen's source properties.
            if(usedAsBottomNavScreen) {
                bottomNavSelectionSubscriber = object : Subscriber<BottomNavSelectionData> {
                    override fun onPublish(message: BottomNavSelectionData) {
                        viewModel.setNavScreenSourceProperties(message)
                    }
                }
                BottomNavItemSelectionEvent.getInstance()?.subscribe(bottomNavSelectionSubscriber ?: return)
            }
            notificationsPermission = GetNotificationsPermission(this@ProfileFragment, lifecycleScope)
        }
    }

    /**
     * Recomputed on every read. A parcelable stored under profile_visit_info is used when present.
     * When it is absent or null, a ProfileVisitInfo is built from the plain source argument with a
     * null second field.
     */
    private val profileVisitInfo: ProfileVisitInfo
        get() = arguments?.getParcelable<ProfileVisitInfo>("profile_visit_info")
            ?: ProfileVisitInfo(arguments?.getString("source"), null)

    override fun initObservers() {
        viewModel.apply {
            // Each stream is observed with the fragment as lifecycle owner. Updates pause while it
            // is below STARTED and resume with the latest value.
            profileUiState.observe(this@ProfileFragment, ::handleProfileUiState)
            showBottomSheet.observe(this@ProfileFragment, ::handleBottomSheet)
            showOptions.observe(this@ProfileFragment, ::handleOptions)
            profileAction.observe(this@ProfileFragment, ::handleAction)
            screenUIState.observe(this@ProfileFragment, ::handleUiState)
            navigateTo.observe(this@ProfileFragment, ::handleNavigateTo)
            profileUiType.observe(this@ProfileFragment, ::handleProfileType)
            followUiData.observe(this@ProfileFragment, ::handleFollowUi)
            showNudge.observe(this@ProfileFragment, ::handleNudges)
            showLoader.observe(this@ProfileFragment, ::handleLoader)
            showErrorMessage.observe(this@ProfileFragment, ::handleErrorMessage)
            updateBottomsheetHeight.observe(this@ProfileFragment, ::handleBottomsheetHeight)
            refreshEvent.observe(this@ProfileFragment, ::handleRefresh)
            showBadges.observe(this@ProfileFragment, this@ProfileFragment::showBadges)
            profileCompletionData.observe(this@ProfileFragment, ::showProfileCompletionData)
            notificationCount.observe(this@ProfileFragment, ::showNotificationCount)
            showMutualContact.observe(this@ProfileFragment, ::handleMutualContacts)
            // A null balance leaves the previous credit text on screen.
            balanceCredits.observe(this@ProfileFragment) { balanceCredits ->
                balanceCredits?.let {
                    binding?.creditsTv?.text = it.toString()
                }
            }
        }
        // Creates a fresh permission helper and asks at once, for every profile type. onResume, by
        // contrast, asks only on the own profile.
        notificationsPermission = GetNotificationsPermission(this, lifecycleScope).also {
            it.handlePermission(PermissionEngagementType.PROFILE)
        }
    }


    internal fun handleProfileUiState(data: ProfileUiState){
        // Loading shows the dimmed loader. A loaded state binds the data, which also hides the
        // loader; any other state is ignored.
        when(data) {
            is ProfileUiState.ProfileInfoLoading -> {
                handleLoader(true)
            }
            is ProfileUiState.ProfileInfoLoaded -> showProfileData(data.data)
            else -> {}
        }
    }

    internal fun handleBottomSheet(data: BottomSheetData){
        // Builds the tab pages into a NotchBottomSheet that is non-modal, non-dismissible and
        // starts collapsed at the given peek height. If either the container or the tab view is
        // missing, no sheet is created and the tab observers below are never attached.
        val container = binding?.bottomSheetContainer
        val view = tabsView.getProfileTabsView(
            fragment = this,
            tabsData = data.tabData,
            sessionId = data.sessionId,
            user = data.user,
            enableAnswersFirstQna = data.enableAnswersFirstQna,
            adId = data.adId,
        )
        // A zero peek height leaves the scroll view's padding untouched. Any other value sets the
        // scroll view's bottom padding to margin pixels.
        if(data.bottomsheetHeightData.peekHeight != 0) {
            binding?.profileScrollview?.setPadding(0, 0, 0, data.bottomsheetHeightData.margin)
        }
        if(container != null && view != null) {
            bottomsheet = NotchBottomSheet(
                container,
                view,
                BottomSheetConfig.NotchBottomSheetConfig(
                    modal = false,
                    dismissible = false,
                    peekHeight = data.bottomsheetHeightData.peekHeight,
                    initialState = BottomSheetState.COLLAPSED,
                ),
            ).apply {
                // switchTab and updateTabData are observed only once the sheet is shown. LiveData
                // delivers its current value to a new active observer, so any tab switch or tab
                // data set earlier still arrives then.
                show {
                    viewModel.apply {
                        switchTab.observe(this@ProfileFragment, ::handleTabs)
                        updateTabData.observe(this@ProfileFragment, ::handleTabData)
                    }
                    // The view model is notified after the tab observers are registered.
                    viewModel.onBottomSheetShown()
                }
            }
            tabsView.getTabLayout()?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Reads the position from the tab layout rather than from the callback's
                        // tab. A missing layout reports 0.
                        viewModel.onTabChanged(tabsView.getTabLayout()?.selectedTabPosition ?: 0)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    internal fun handleFollowUi(data: FollowUiData) {
        uiTypeSelector?.showFollowingFollowers(data)
    }

    /**
     * Any option not listed here falls through to else and does nothing.
     */
    internal fun handleOptions(option: ShowProfileOptions) {
        when (option) {
            is ShowProfileOptions.SettingsOption -> showSettings(option)
            is ShowProfileOptions.ProfileDescriptionOption -> showDescriptionBottomSheet(option)
            is ShowProfileOptions.ShowUnfollowPrompt -> showUnfollowPrompt(option.name)
            is ShowProfileOptions.ShowInviteUser -> showInviteUser(option)
            is ShowProfileOptions.ShowMutualContactList -> showMutualContactsList(option)
            is ShowProfileOptions.ShowMutualContactsSignUp -> showMutualContactFeatureSignup(option)
            ShowProfileOptions.ShowFollowFriends -> showFollowFriends()
            ShowProfileOptions.ShowMuteUserPrompt -> showMuteUserPrompt()
            ShowProfileOptions.ExpandBottomSheet -> expandBottomSheet()
            ShowProfileOptions.StartMutualContactsFlow -> startMutualContactsFlow()
            ShowProfileOptions.ShowCreditsTooltip -> showCreditsTooltip()
            is ShowProfileOptions.ShowUseCreditsNudgeSheet -> showUseCreditsNudgeSheet(option.videoData)
            ShowProfileOptions.DeleteAccount -> {
                // Runs in lifecycleScope, so its coroutines are cancelled when the fragment's
                // lifecycle is destroyed.
                DeleteAccountHandler(requireActivity(), lifecycleScope).start()
            }
            else -> {}
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal fun handleAction(action: ProfileAction) {
        when (action) {
            ProfileAction.ChangeLanguage -> activityListener?.goToLanguageActivity()
            ProfileAction.Logout -> activityListener?.restartApp()
            is ProfileAction.ProfileAnalytics ->
                SettingsNavigation.openProfileAnalytics(requireActivity(), action.userId, "profile")
            is ProfileAction.InviteFriends -> inviteFriends(action.name)
            is ProfileAction.ContactUs -> openWhatsApp(action)
            is ProfileAction.ShareWebsite -> shareUserWebsite(action)
            is ProfileAction.ContactUser -> contactUser(action.whatsAppLink)
            is ProfileAction.VideoStats -> startActivity(
                Intent(
                    requireActivity(),
                    VideoStatsActivity::class.java,
                ),
            )
            is ProfileAction.OpenDeeplinkWithUrl -> activity?.openUrl(activityListener, action.url)
            is ProfileAction.OpenTab -> viewModel.gotoProfileTab(action.tabType)
            is ProfileAction.OpenProfileCompletionFlow -> openProfileCompletionFlow(action.url)
            is ProfileAction.ShowBadgeBottomSheet -> {
                // The badge sheet attaches to the activity's content view. Without an activity
                // nothing is shown, and back handling is attached only while the activity is still
                // present.
                val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
                val bottomSheet =
                    BadgeBottomSheet.showBadgeBottomSheet(
                        container,
                        activityListener,
                        Triple(action.badges, action.userName, action.userId),
                        true,
                        analyticsHelper,
                    )
                BottomSheetBackHandling().setWindowCallback(activity ?: return, bottomSheet)
            }
            is ProfileAction.ShowCreateOptions -> {
                // While a post upload is running, the create options are replaced by the notice
                // from showUploadInProgress. Otherwise the chosen option goes back to
                // viewModel.onSelectCreateOption.
                if(isUploadInProgress()){
                    showUploadInProgress()
                }else {
                    activity?.getRootView()?.let {
                        showBottomSheet(requireActivity(), getOptionListWithIconResBottomSheet(it, action.list,{viewModel.onSelectCreateOption(it)}))
                    }
                }
            }
        }
    }

    /**
     * Opens the [PostActivity] for profile completion data upload.
     *
     * @param url URL passed on to the [PostActivity].
     */
    private fun openProfileCompletionFlow(url: Url) {
        // Launched through profileCompletionLauncher, so returning from PostActivity triggers
        // viewModel.onRefresh whatever the result code.
        profileCompletionLauncher.launch(
            Intent(activity, PostActivity::class.java).apply {
                putExtra("intent_url_data", url)
            },
        )
    }

    internal fun handleUiState(uiState: ScreenUIState) {
        when (uiState) {
            ScreenUIState.Loading -> handleLoader(true)
            // Hides the loader directly and leaves its background alpha as it is, unlike
            // handleLoader(false).
            ScreenUIState.ContentLoaded -> binding?.fullscreenLoader?.makeGone()
            else -> {}
        }
    }

    internal fun handleNavigateTo(navigationTo: NavigationTo) {
        handleNavigation(requireActivity(), navigationTo, activityListener)
    }

    internal fun handleProfileType(profileUiType: ProfileUiType) {
        // On the own profile the bus subscriptions are made before the selector is created. Both
        // branches then call initView on the new selector.
        if (profileUiType == ProfileUiType.OwnProfile) {
            initSubscribers()
            uiTypeSelector = OwnProfileUi(binding, viewModel)
        } else if (profileUiType == ProfileUiType.OthersProfile) {
            uiTypeSelector = OthersProfileUi(binding, viewModel)
            // Another user's profile subscribes to contact-permission grants only while permission
            // is still missing, and refreshes the profile whenever a grant is published.
            if(!AppConfig.isContactPermissionGiven) {
                ConsoleLog.d("ProfileFragment", "Subscribing to permission change")
                val subscriber = object: Subscriber<Any> {
                    override fun onPublish(message: Any) {
                        ConsoleLog.d("ProfileFragment", "permission changed")
                        viewModel.onRefresh()
                    }
                }
                ContactPermissionGivenEvent.getInstance()?.subscribe(subscriber)
                contactPermissionSubscriber = subscriber
            }
        }
        // For any other ProfileUiType the selector is left unchanged, and initView runs on it
        // again if one exists.
        uiTypeSelector?.initView()
    }

    internal fun handleNudges(showNudge: ShowNudge) {
        when(showNudge) {
            is ShowNudge.ShowReviewNudge -> showReviewNudge(showNudge.tabIndex)
        }
    }

    internal fun handleLoader(show: Boolean) {
        binding?.fullscreenLoader?.apply {
            // mutate() gives this loader its own drawable state, so the alpha change does not
            // reach other views that share the same background resource.
            background = background.mutate().apply {
                // 0.5 × 255 = 127.5, which toInt truncates to 127, about half opacity.
                alpha = (0.5f * 255).toInt()
            }
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    internal fun handleErrorMessage(errorMessage: ErrorMessage) {
        // Every case needs the content view. Without an activity, even the signup, onboarding and
        // verify dialogs are skipped.
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        var sheet: BottomSheet? = null
        // The WhatsApp, generic, no-internet and chat failures build a sheet that is shown below.
        // The signup, onboarding and verify cases show their own dialogs and leave sheet null.
        if (errorMessage is ErrorMessage.WhatsAppNotInstalled) {
            sheet = getWhatsAppNotInstalledBottomSheet(container)
        } else if (errorMessage is ErrorMessage.SomethingWentWrong) {
            sheet = getSomethingWentWrongBottomSheet(container)
        } else if (errorMessage is ErrorMessage.NoInternetError) {
            // The retry button on this sheet refreshes the profile.
            sheet = getNoInternetBottomSheet(
                container,
                clickListener = { viewModel.onRefresh() }
            )
        } else if (errorMessage is ErrorMessage.ChatFailed) {
            sheet = getChatFailedBottomSheet(container)
        } else if (errorMessage is ErrorMessage.ShowCompleteSignup) {
            Utils.showSignupBottomSheet(requireActivity())
        } else if (errorMessage is ErrorMessage.ShowCompleteOnboardError) {
            Utils.showCompleteProfileBottomSheet(requireActivity().supportFragmentManager,errorMessage.userType)
        } else if (errorMessage == ErrorMessage.ShowVerifyError) {
            UnverifiedErrorDialog().show(requireActivity().supportFragmentManager, "UnverifiedErrorDialog")
        }
        // Only a built sheet receives back-press handling and is shown. The three dialog cases
        // skip this step.
        sheet?.apply {
            BottomSheetBackHandling().setWindowCallback(requireActivity(), this)
            show()
        }
    }

    /**
     * A null value is ignored. The bottom padding changes only for a non-zero margin, while the
     * peek height is always applied; it is lost if no sheet exists yet.
     */
    internal fun handleBottomsheetHeight(data: BottomsheetHeightData?){
        data?.let {
            if(data.margin != 0) {
                binding?.profileScrollview?.setPadding(0, 0, 0, data.margin)
            }
            bottomsheet?.setPeekHeight(it.peekHeight)
        }
    }

    /**
     * A null userId publishes nothing. Otherwise the refresh is announced on both the profile and
     * post buses.
     */
    internal fun handleRefresh(userId: String?) {
        userId?.let {
            ProfileRefreshEvent.getInstance()?.publish(userId)
            PostUpdatedEvent.getInstance()?.publish(Any())
        }
    }

    internal fun handleTabs(index: Int?) {
        index?.let {
            // Comparing first means a repeated index does not expand the sheet again. A new index
            // both moves the pager and expands the sheet.
            if (tabsView.getPager()?.currentItem != index) {
                tabsView.getPager()?.currentItem = index
                bottomsheet?.expand()
            }
        }
    }

    internal fun handleTabData(data: List<ProfileTabData>?) {
        data?.let {
            // A null or empty list keeps the current tab names.
            if (it.isNotEmpty()) {
                tabsView.updateTabNames(requireContext(), it)
            }
        }
    }

    private fun showProfileData(data: ProfileUiData) {
        // The loader is hidden before binding, whichever selector is active.
        handleLoader(false)
        uiTypeSelector?.bindData(data)
        // The photo click is attached only when a picture URL exists.
        if(data.profilePictureUrl != null) {
            binding?.profilePhoto?.setOnClickListener {
                viewModel.onClickProfilePhoto()
            }
        }
        /**
         * Without a description the last view marks the bottom, else we wait for the text to be shown.
         */
        if(data.description.isNullOrEmpty()) {
            /**
             * If UI is laid out already
             *  adjust the bottom sheet position now.
             * else
             *  create a listener for layout event.
             */
            val lastView = uiTypeSelector?.getLastView()
            // A null last view skips the bottom-sheet adjustment entirely.
            lastView?.let {
                if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                    adjustBottomSheetPosition()
                } else {
                    lastView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so the adjustment runs once per
                            // bind rather than on every later relayout.
                            view.removeOnLayoutChangeListener(this)
                            adjustBottomSheetPosition()
                        }
                    })
                }
            }
        } else {
            // onShowText fires when the description is shown. doOnPreDraw then waits until the
            // text is measured, so the last view's bottom already includes it.
            binding?.profileDescription?.onShowText = {
                binding?.profileDescription?.doOnPreDraw {
                    adjustBottomSheetPosition()
                }
            }
        }
    }

    fun showBadges(data: List<ProfileBadge>) {
        uiTypeSelector?.showBadges(data)
    }

    fun showProfileCompletionData(data: ProfileCompletionData) {
        uiTypeSelector?.showProfileCompletionData(data)
    }

    /**
     * Measures how much of the scroll view is left below the header's last view. It passes that
     * space to the view model together with the 96 dp expand height and the 8 dp margin, both
     * converted to pixels. Example: a 1800 px scroll view whose last view ends at 1400 px gives
     * freeSpace 400; at density 3 the expand height is 288 px and the margin 24 px. Nothing
     * happens without a binding or a last view.
     */
    fun adjustBottomSheetPosition() {
        binding?.also { binding ->
            uiTypeSelector?.getLastView()?.let { lastView ->
                val viewPosInContainer =
                    getViewPositionInParent(lastView, binding.profileContainer)
                // The position is measured relative to profileContainer. freeSpace is negative
                // when the header is taller than the scroll view.
                val freeSpace = binding.profileScrollview.height - viewPosInContainer.bottom
                val expandHeight = dpToPx(96f, resources).toInt()
                val expandMargin = dpToPx(8f, resources).toInt()
                viewModel.onLayoutContent(freeSpace, expandHeight, expandMargin)
            }
        }
    }

    /**
     * The chosen setting goes to viewModel.onSelectProfileOption. Without an activity no sheet is
     * shown.
     */
    private fun showSettings(option: ShowProfileOptions.SettingsOption) {
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bottomSheet = container.getSettingsBottomSheet(
            options = option.options,
            listener = viewModel::onSelectProfileOption,
        )
        bottomSheet.show()
        BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
    }

    private fun showDescriptionBottomSheet(option: ShowProfileOptions.ProfileDescriptionOption) {
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bottomSheet = container.getProfileDescriptionBottomSheet(
            description = option.description,
            address = option.address,
            pincode = option.pincode,
        )
        bottomSheet.show()
        BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
    }

    private fun showMuteUserPrompt() {
        // The mute is sent to the view model only after the user confirms in the sheet.
        showConfirmMuteSheet(activity) {
            viewModel.onConfirmMute()
        }
    }

    private fun showUnfollowPrompt(name: String) {
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The unfollow request is sent only from the confirm callback.
        val bottomSheet = container.getUnfollowUserPrompt(name) {
            viewModel.onConfirmUnfollow()
        }
        bottomSheet.show()
        BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
    }

    private fun showInviteUser(option: ShowProfileOptions.ShowInviteUser) {
        // Runs the invite flow with a dialog-style permission component. The network, analytics
        // and frc helpers, the user and the source all come from the option.
        InviteUserFlow(
            DialogBottomSheetPermissionComponent(
                requireActivity(),
            ),
            option.networkInfo,
            option.analyticsHelper,
            option.frcHelper,
        ).start(requireActivity(), option.user, option.source)
    }

    private fun showMutualContactsList(option: ShowProfileOptions.ShowMutualContactList) {
        // Returns before requireActivity, which throws when the fragment is not attached.
        activity ?: return
        MutualContactListDisplayHelper(requireActivity(), "profile")
            .showMutualContactList(option.list, option.userId, option.profession)
    }

    private fun showFollowFriends() {
        activity?.let {
            // Shows the invite sheet on the activity's fragment manager with a no-op listener and
            // without the notch permission component.
            SPUserInviteFragment.newInstance(source = "profile", listener = {}, notchPermissionComponent = false).show(it.supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
        }
    }

    private fun inviteFriends(name: String) {
        // The shared text is the formatted invite string followed by a store link built from this
        // app's package name.
        val message =
            getString(R.string.invite_friends_message, name) +
                "https://play.google.com/store/apps/details?id=" + activity?.packageName
        shareContent(requireActivity(), message)
    }

    private fun openWhatsApp(contactUs: ProfileAction.ContactUs) {
        val message =
            when (contactUs.reason) {
                ContactUsReason.GET_CREDITS -> getString(R.string.get_credits_whatsapp_message)
                ContactUsReason.REPORT -> getString(R.string.report_message) + " ${contactUs.userLink}"
                ContactUsReason.BLOCK -> getString(R.string.block_message) + " ${contactUs.userLink}"
                ContactUsReason.UNSPECIFIED -> ""
            }
        // Any failure to start the intent, such as no app being able to handle it, goes to the
        // view model instead of crashing.
        try {
            startActivity(getWhatsAppIntent(contactUs.number, message))
        } catch (e: Exception) {
            viewModel.onContactUsFailure()
        }
    }

    private fun shareUserWebsite(data: ProfileAction.ShareWebsite) {
        // The detailed text needs both a name and an area; if either is missing the plain text is
        // used. The message is appended in both cases.
        if (data.name != null && data.area != null) {
            shareContent(
                requireActivity(),
                getString(R.string.share_user_text_with_details, data.name, data.area) + data.message,
            )
        } else {
            shareContent(requireActivity(), getString(R.string.share_user_text) + data.message)
        }
    }

    private fun contactUser(link: String?) {
        try {
            // A null link is sent as an empty string. Any exception is reported to the view model
            // as WhatsApp not installed.
            startActivity(getWhatsAppIntentfromUrl(link.orEmpty(), requireContext()))
        } catch (e: Exception) {
            viewModel.whatsAppNotInstalled()
        }
    }

    private fun showReviewNudge(tabIndex: Int) {
        // No tab at tabIndex means no nudge. The ask-now and not-now clicks go to the view model,
        // and the nudge itself appears only after the sheet expands.
        tabsView.getTabLayout()?.getTabAt(tabIndex)?.also {
            showReviewNudge(
                requireActivity(),
                it.view,
                {
                    viewModel.onClickAskNow()
                },
                {
                    viewModel.onClickReviewNotNow()
                },
                bottomsheet,
            )
        }
    }

    private fun expandBottomSheet() {
        tabsView.getPager()?.also {
            // If the pager is settled, the expand waits one second on a CountDownTimer kept in
            // timer, so onDetach can cancel it. While a swipe or settle is still running, it waits
            // for the IDLE state instead.
            if (it.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // nudge to expand when in idle state after a tab switch
                timer = object : CountDownTimer(1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        bottomsheet?.expand()
                    }
                }
                timer?.start()
            } else {
                it.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                // The callback unregisters itself before retrying, so it fires
                                // only once. The retry then finds the pager idle and starts the
                                // timer.
                                it.unregisterOnPageChangeCallback(this)
                                expandBottomSheet()
                            }
                        }
                    },
                )
            }
        }
    }

    internal fun showNotificationCount(count: Int?) {
        // The bell is made visible on every update, even for a null count. Only the badge depends
        // on the value.
        binding?.notificationView?.root?.makeVisible()
        if (count.greaterThanOrFalse(0)) {
            binding?.notificationView?.notificationCountBadge?.apply {
                // The badge text comes from getCountStringWithPlus with a limit of 99. Counts not
                // above zero take the else branch and hide the badge.
                text = getCountStringWithPlus(count, 99)
                makeVisible()
            }
        } else {
            binding?.notificationView?.notificationCountBadge?.apply {
                makeGone()
            }
        }
    }

    internal fun handleMutualContacts(state: MutualDisplayState){
        when(state){
            ShowNothing -> {
                // Hides the whole container. Stubs that were already inflated keep their views for
                // later states.
                binding?.mutualContactContainer?.makeGone()
            }
            ShowPermissionNudge -> {
                // The click listener is attached inside the inflate callback because the real
                // nudge view exists only after inflation. Once a binding exists, later calls skip
                // the inflation.
                if(mutualContactNudgeBinding == null){
                    binding?.mutualNudge?.apply {
                        setOnInflateListener { _, inflated ->
                            mutualContactNudgeBinding = MutualContactNudgeLayoutBinding.bind(inflated)
                            mutualContactNudgeBinding?.root?.setOnClickListener {
                                viewModel.onClickMutualContactsNudge()
                            }
                        }
                        viewStub?.inflate()
                    }
                }
            }
            ShowNoMutualContact ->{
                mutualContactNudgeBinding?.root?.makeGone()
                // Hides the permission nudge, then inflates the empty-state view the first time or
                // shows it again on later calls.
                if(noMutualContactBinding == null){
                    binding?.noMutualContact?.viewStub?.apply {
                        setOnInflateListener { _, inflated ->
                            noMutualContactBinding = NoMutualContactLayoutBinding.bind(inflated)
                        }
                        inflate()
                    }
                }else{
                    noMutualContactBinding?.root?.makeVisible()
                }
            }
            is ShowMutualContacts -> {
                // Hides the nudge and empty-state views, then binds this state's data in the
                // inflate callback once the list stub expands.
                mutualContactNudgeBinding?.root?.makeGone()
                noMutualContactBinding?.root?.makeGone()
                binding?.mutualContact?.setOnInflateListener { _, inflated ->
                    val binding = MutualContactLayoutBinding.bind(inflated)
                    showMutualContactData(binding, state)
                }
                binding?.mutualContact?.viewStub?.inflate()
            }
        }
    }

    private fun showMutualContactData(binding: MutualContactLayoutBinding, data: ShowMutualContacts){
        binding.root.run {
            // If the context is null, this return exits the whole method, so no text, icon or
            // click listener is set.
            setText(data.displayText.toString(context?: return))
            // The initials avatar is set first as a fallback. A parsable image URI replaces it,
            // and a parse failure is swallowed so the initials stay.
            setIcon(AvatarDrawable(data.initial))
            data.image?.let {
                try {
                    val uri = Uri.parse(it)
                    setIcon(uri)
                } catch (e: Exception) {}

            }
            setOnClickListener {
                viewModel.onClickMutualContacts()
            }
        }
    }

    private fun showMutualContactFeatureSignup(option: ShowProfileOptions.ShowMutualContactsSignUp) {
        // Needs the activity. askContactPermission is passed through unchanged, and the sign-up
        // click goes to the view model.
        val activity = activity ?: return
        activity.showMutualContactFeatureSignup(option.askContactPermission) {
            viewModel.onClickMutualContactSignUp()
        }
    }

    private fun showUploadInProgress(){
        val container = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Declared before assignment so the OK button's click lambda can dismiss the sheet it
        // belongs to.
        var bottomSheet: BottomSheet? = null
        bottomSheet = getErrorMessageBottomSheet(
            container,
            imageRes = R.drawable.ic_server_error,
            title = R.string.uploading_your_post,
            desc = R.string.create_post_block,
            button = R.string.okay,
            clickListener = {
                bottomSheet?.dismiss()
            },
        )
        BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
        bottomSheet?.show()
    }

    private fun initSubscribers() {
        // The subscribers are anonymous and not stored. For the own profile, onDetach clears these
        // buses.
        ProfileUpdatedEvent.getInstance()?.subscribe(
            object : Subscriber<Any> {
                override fun onPublish(message: Any) {
                    viewModel.onProfileUpdate()
                }
            },
        )
        ProfileDeeplinkEvent.getInstance()?.subscribe(
            object : Subscriber<ProfileDeeplinkData> {
                override fun onPublish(message: ProfileDeeplinkData) {
                    viewModel.onDeeplink(message)
                }
            },
        )
    }

    private fun startMutualContactsFlow() {
        // Reusing the child fragment found by tag stops repeated starts from adding a second flow
        // fragment. If the tagged fragment is some other type, the safe cast gives null and
        // nothing starts; when the flow completes, the profile refreshes.
        val fragment = childFragmentManager.findFragmentByTag("mutual_contact_flow")
            ?: MutualContactFlowFragment().also {
                childFragmentManager.showFragment(it, "mutual_contact_flow")
            }
        (fragment as? MutualContactFlowFragment)?.start("profile") {
            viewModel.onRefresh()
        }
    }
    private fun showCreditsTooltip(){
        // Returns without showing anything when the root view is not a ViewGroup or the credits
        // container is missing. The know-more button reports the click with the profile source.
        val parentView = view as? ViewGroup ?: return
        val tooltip = KoloTooltipNudge(parentView)
        tooltip.setData(
            data = TooltipData(
                targetView = binding?.creditsContainer?: return,
                positionData = TooltipPositionData(
                    TooltipNotchPosition.CENTER,
                    TooltipNotchDirection.UP,
                ),
                contentData = TooltipContentData(
                    title = getString(R.string.credits_tooltip_title),
                    description = getString(R.string.credits_tooltip_desc),
                    rightButton = ButtonData(text = getString(R.string.know_more_tooltip_button), icon = KoloIcon.IC_CHEVRON_RIGHT),
                ),
                configData = TooltipConfigData(),
                interactionListener = object: KoloTooltip.InteractionListener {
                    override fun onClickRightButton() {
                        viewModel.onCreditsInfoClicked(source = "profile")
                    }
                },
                tooltipStyleData = TooltipStyle.SECONDARY
            ))
        // Handed to ncf under the id CREDITS_TOOLTIP. ncf decides whether and when it appears,
        // using the rule list.
        ncf.showNudge(
            nudge = Nudge(
                id ="CREDITS_TOOLTIP",
                rules = listOf(NoOtherFragmentNudgePresentRule(this)),
                nudge = tooltip,
            ),
            fragment = this
        )
    }

    private fun showUseCreditsNudgeSheet(videoData: IntroVideoData){
        // Returns early when the root is not a ViewGroup.
        val parentView = binding?.root as? ViewGroup ?: return
        // A var so the listeners can reach the sheet created in the same expression. also fills it
        // in before ncf sees it, and the dismiss listener clears it.
        var bottomSheet: BottomSheet? = null
        bottomSheet = getUseCreditsForClientDetailsNudgeBottomSheet(
            parentView,
            thumbnail = videoData.thumbnail,
            aboutCreditsActionListener = {
                bottomSheet?.dismiss()
                viewModel.onCreditsInfoClicked("credit info snippet")
            },
            checkCreditsActionListener = {
                bottomSheet?.dismiss()
                viewModel.onClickCheckCredits()
            },
            videoThumbnailActionListener = {
                viewModel.onClickVideoThumbnail(videoData.link )
            },
            dismissListener = {
                viewModel.onUseCreditsNudgeDismiss()
                bottomSheet = null
            }
        ).also {
            // The nudge counts as shown only once the sheet expands, not when it is built.
            it.setExpandedListener {
                viewModel.useCreditsNudgeShown()
            }
            bottomSheet = it
        }
        // Uses the id USE_CREDITS_POPUP. The elvis return skips the nudge if the sheet reference
        // is null.
        ncf.showNudge(
            nudge = Nudge(
                id ="USE_CREDITS_POPUP",
                rules = listOf(NoOtherFragmentNudgePresentRule(this)),
                nudge = KoloBottomsheetNudge(bottomSheet ?: return),
            ),
            fragment = this
        )
    }

    companion object {

        /**
         * Writes every argument that initViews and the profileVisitInfo getter read back, plus a
         * screen_name chosen by isOwnProfile.
         */
        fun newInstance(
            isOwnProfile: Boolean,
            userId: String? = null,
            source: String? = null,
            profileVisitInfo: ProfileVisitInfo? = null,
            selectedTab: Int = -1,
            showContentLocationChange: Boolean = true,
            adId: String? = null,
            usedAsBottomNavScreen: Boolean = false,
        ): ProfileFragment {
            val bundle =
                Bundle().apply {
                    putBoolean("is_own_profile", isOwnProfile)
                    putString("user_id", userId)
                    putString("source", source)
                    putParcelable("profile_visit_info", profileVisitInfo)
                    putInt("selected_tab", selectedTab)
                    putBoolean("is_show_content_location_change", showContentLocationChange)
                    putString(
                        "screen_name",
                        if (isOwnProfile) {
                            "Profile"
                        } else {
                            "Others profile"
                        },
                    )
                    putString("ad_id", adId)
                    putBoolean("used_as_bottom_nav_screen", usedAsBottomNavScreen)
                }
            return ProfileFragment().apply {
                arguments = bundle
            }
        }
    }
}
