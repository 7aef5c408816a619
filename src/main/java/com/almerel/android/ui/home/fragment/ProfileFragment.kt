/*
 * Shows a user's profile, either one's own or another user's, as the passive view of a ProfileMvp
 * presenter. initViews reads the argument bundle built by newInstance, hands visit info and the
 * user id to the presenter, and subscribes to the refresh, deeplink and bottom-navigation event
 * brokers. onDestroy undoes those subscriptions. The presenter decides what happens and calls back
 * into the view methods here to draw the header, build the tab pager, show toolbars, sheets,
 * dialogs and snackbars, or start other screens. Profile reloads arrive through the presenter's
 * refreshUser LiveData, which swipe-to-refresh and a successful edit-profile result both end up
 * triggering.
 */
package com.almerel.android.ui.home.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.FragmentProfileLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.flow.invite.InviteUserFlow
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.ProfilePagerAdapter
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ProfileParentListener
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.mvp.ProfileMvp
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkEvent
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.component.ui.getSettingsBottomSheet
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.navigation.web.WebViewNavigation
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.ui.profile.component.DeleteAccountHandler
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openChromeTab
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.openUrl
import com.almerel.android.util.shareContent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getCountStringWithPlus
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.showCustomDialogWithTitle
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.extensions.isHomeOwner
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject

const val RESULT_CODE = 102

class ProfileFragment : BaseFragment<ProfileMvp.View, ProfileMvp.Presenter, BaseActivityListener, FragmentProfileLayoutBinding>(), ProfileMvp.View, ProfileParentListener {
    /**
     * Kept current by the pager's page-change callback. initTabs reuses it so that a refresh
     * reopens the tab the user was on.
     */
    var currentTabPosition = 0

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var sessionStorage: SessionStorage


    /**
     * Rebuilt on every initTabs call and installed as the pager's adapter.
     */
    private var profilePagerAdapter: ProfilePagerAdapter? = null

    /**
     * Stays null unless the fragment is used as a bottom navigation screen; onDestroy passes it to
     * unsubscribe even when null.
     */
    private var bottomNavSelectionSubscriber: Subscriber<BottomNavSelectionData>? = null

    private var isEmptyPosts: Boolean = false
    private var isEmptyRates: Boolean = false

    /**
     * Held in a field so that onDestroy can unsubscribe the same instance that initViews
     * subscribed.
     */
    private val refreshSubscriber: Subscriber<String> =
            object : Subscriber<String> {
                override fun onPublish(screenKey: String) {
                    presenter.onRefreshProfile(screenKey)
                }
            }

    /**
     * Forwards profile deeplink messages to the presenter for as long as the subscription from
     * initViews lasts.
     */
    private val profileDeeplinkSubscriber: Subscriber<ProfileDeeplinkData> =
            object : Subscriber<ProfileDeeplinkData> {
                override fun onPublish(message: ProfileDeeplinkData) {
                    presenter.onReceiveDeeplink(message)
                }
            }

    /**
     * Filled in by initTabs from the loaded user.
     */
    private var isHomeOwner = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileLayoutBinding =
        FragmentProfileLayoutBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * Returns an empty string when there are no arguments or no user_id.
     */
    override fun getUserId(): String =
        arguments?.getString("user_id").orEmpty()

    /**
     * Returns false while the presenter is not ready, so the presenter is never consulted early.
     */
    override fun isSelf(): Boolean = isPresenterReady() && presenter.isSelf()

    override fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.url_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * Visit info is set first, before initProfile, so the presenter has it when the profile is
     * loaded. Every value emitted by the refreshUser LiveData triggers a refresh fetch;
     * onActivityResult feeds it after a successful profile edit.
     */
    override fun initViews() {
        presenter.setProfileVisitInfo(getProfileVisitInfo())
        val refreshUserData = presenter.refreshUser()
        refreshUserData.observe(this) {
            presenter.fetchProfile(isRefresh = true)
        }
        binding.swipeToRefreshView.apply {
            // Starts disabled. The app bar listener below turns it on only while the app bar is
            // fully expanded, at offset 0, so a pull inside a collapsed header does not start a
            // refresh.
            isEnabled = false
            setOnRefreshListener {
                // Sharing stays off during a refresh. refreshView turns it back on when new data
                // arrives.
                binding.profileShare.isEnabled = false
                presenter.fetchProfile(isRefresh = true)
                presenter.getSwipeToRefresh().value = true
            }
        }
        binding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeToRefreshView.isEnabled = verticalOffset == 0
        }
        binding.profileHeaderView.apply {
            setListener { event, model, data ->
                presenter.handleProfileHeaderAction(event, model, data)
            }
            setRequirementWidgetClickListener(
                object : RequirementsWidgetClickListener{
                    override fun onClickViewAll(deeplink: String?, position: Int) = presenter.viewAllRequirements()
                    override fun onClickRequirement(requirement: Requirement, position: Int) = presenter.onClickRequirement(requirement)
                    override fun onClickCreateRequirement() = presenter.postRequirement()
                    override fun onReqReadMoreClicked(requirement: Requirement, position: Int) = presenter.onClickReqReadMore(requirement)
                    override fun onClickWebLink(link: String, position: Int) = presenter.onClickWebLink(link, position)
                    override fun onClickItem(data: MixedFeedNudgeData, itemPosition: Int, widgetPosition: Int) {}
                    override fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int) {}
                    override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) = presenter.onClickRequirementSystemTag(requirement)
                    override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) = presenter.onClickRequirementDetailsTag(requirement)
                }
            )
        }
        if(arguments?.getBoolean("is_invite_flow") == true) {
            presenter.onReceiveDeeplink(arguments?.getString("profile_invite_user"))
            // The flag is cleared after the invite deeplink is passed on, so running initViews
            // again with the same arguments does not replay it.
            arguments?.putBoolean("is_invite_flow", false)
        }
        presenter.initProfile(arguments?.getString("user_id"))
        ProfileRefreshEvent.getInstance()?.subscribe(refreshSubscriber)
        ProfileDeeplinkEvent.getInstance()?.subscribe(profileDeeplinkSubscriber)

        // As a bottom navigation screen, screen properties come from each selection event.
        // Otherwise they are set once from the user_id argument.
        if(arguments?.getBoolean("used_as_bottom_nav_screen") == true) {
            bottomNavSelectionSubscriber =
                object : Subscriber<BottomNavSelectionData> {
                    override fun onPublish(message: BottomNavSelectionData) {
                        presenter.setScreenProperties(message)
                    }
                }
            bottomNavSelectionSubscriber?.let { BottomNavItemSelectionEvent.getInstance()?.subscribe(it) }
        } else {
            presenter.setScreenProperties(arguments?.getString("user_id"))
        }
    }

    override fun onResume() {
        super.onResume()

        // The unread count is only asked for while the fragment is visible and the presenter
        // exists. A resume before initialisation or while hidden skips it.
        if (!fragmentLifeCycleHandler.isFragmentHidden() && isPresenterReady()) {
            presenter.handleUnreadNotificationCount()
        }
    }

    /**
     * The location screen is started from the activity. Its result goes to the activity, not to
     * this fragment's onActivityResult.
     */
    override fun changeContentLocation() {
        Intent(requireActivity(), OnboardV3Activity::class.java).also {
            it.putExtra("ONBOARD_INTENT_TYPE", OnboardIntentType.CHANGE_LOCATION.ordinal)
            it.putExtra("isFromFeed", true)
        }.let { requireActivity().startActivityForResult(it, OnboardV3Activity.LOCATION_UPDATE_REQ_CODE) }
    }

    override fun launchCampaign(campaignUrl: String?) {
        startActivity(WebViewNavigation.getWebViewIntent(requireContext(), campaignUrl.orEmpty()))
    }

    override fun handleNavigation(navigationTo: NavigationTo) {
        // Returns quietly when the fragment is no longer attached.
        val activity = this.activity ?: return
        handleNavigation(activity, navigationTo, activityListener)
    }

    /**
     * The adapter and tab titles are rebuilt on every call. isRefresh only decides which tab is
     * shown afterwards.
     */
    override fun initTabs(isRefresh: Boolean, sessionId: String) {
        val tabNames: Array<String>

        // profession id 13 gets the home owner tab titles
        if (presenter.getUser().value?.professionId == 13)
            tabNames = resources.getStringArray(R.array.profile_pager_titlesHO)
        else
            tabNames = resources.getStringArray(R.array.profile_pager_titles)


        profilePagerAdapter = ProfilePagerAdapter(
            this,
            presenter.getUser().value,
            sessionId,
            this
        )
        isHomeOwner = presenter.getUser().value.isHomeOwner()

        val pageToOpen = if (!isRefresh) {
            // On a first load, the selected_tab argument wins. Because getInt returns 0 when the
            // key is missing, currentTabPosition is used only when arguments is null. On a
            // refresh, the current tab is kept; for example, tab 2 stays selected.
            arguments?.getInt("selected_tab") ?: currentTabPosition
        } else {
            currentTabPosition
        }

        // The pager is configured in a posted block so it runs after the current message. The tab
        // is selected in doOnLayout, once the pager has been laid out, so that the requested page
        // exists when currentItem is set.
        binding.profilePager.post {
            binding.profilePager.apply {
                // to disable state restoration
                isSaveEnabled = false
                adapter = profilePagerAdapter
                // Keeps up to three pages on each side of the current one alive, so switching tabs
                // does not rebuild them.
                offscreenPageLimit = 3
            }

            TabLayoutMediator(binding.tabLayout, binding.profilePager) { tab, position ->
                tab.text = tabNames[position]
            }.attach()

            binding.profilePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTabPosition = position
                }
            })

            binding.profilePager.doOnLayout {
                selectTab(pageToOpen)
            }
            // Applied to ViewPager2's inner RecyclerView.
            binding.profilePager.getRecyclerView().enforceSingleScrollDirection()
        }
    }

    override fun showSelfToolbar() {
        // The own-profile toolbar shows notifications, options, share and edit, hides the back
        // button, and sets the profile title.
        binding.notificationView.notificationWithCount.makeVisible()
        binding.profileBack.makeGone()
        binding.profileOptions.makeVisible()
        binding.profileShare.makeVisible()
        binding.profileEdit.makeVisible()
        binding.toolbar.title = resources.getString(R.string.profile)
    }

    override fun showUserToolbar() {
        // The other-user toolbar hides notifications, shows back, options and share, and sets a
        // blank title.
        binding.notificationView.notificationWithCount.makeGone()
        binding.profileBack.makeVisible()
        binding.profileOptions.makeVisible()
        binding.profileShare.makeVisible()
        binding.toolbar.title = resources.getString(R.string.no_text)
    }

    override fun onChannelInitialised(
        channelLink: String,
        userBlocked: Boolean,
        otherUserId: String,
        name: String,
        initialMessage: PreviewMessage
    ) {
        // The progress bar is hidden first. The channel is then handed to the activity only if it
        // implements SendBirdActionListener.
        handleProgressBar(false)
        (activity as? SendBirdActionListener)?.onClickOnChannel(channelLink, userBlocked, otherUserId, name, initialMessage)
    }

    override fun handleProgressBar(isVisible: Boolean) {
        binding.progressbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profileOptions.setOnClickListener {
            presenter.onClickOptions()
        }

        binding.profileBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.profileShare.setOnClickListener {
            presenter.onClickShare()
        }

        binding.profileEdit.setOnClickListener {
            // Does nothing until the presenter has a user. In PostActivity the activity opens the
            // edit screen itself. In HomeActivity a new PostActivity is started for result, and
            // onActivityResult handles that result.
            presenter.getUser().value?.also { data ->
                presenter.onEditProfileClicked()

                when (activity) {
                    is PostActivity -> (activity as PostActivity).gotoEditProfile(data)
                    is HomeActivity -> {
                        Intent(context, PostActivity::class.java).apply {
                            putExtra("intent_profile_data", data)
                        }.also { intent ->
                            startActivityForResult(intent, 102)
                        }
                    }
                }
            }
        }

        binding.notificationView.root.setOnClickListener {
            val url = Url(null, UrlType.USER_NOTIFICATIONS)
            activity?.openUrl(activityListener, url)
        }
    }

    override fun onDestroy() {
        ProfileRefreshEvent.getInstance()?.unsubscribe(refreshSubscriber)
        ProfileDeeplinkEvent.getInstance()?.unsubscribe(profileDeeplinkSubscriber)
        // The bottom-navigation subscriber is unsubscribed even if it was never created, in which
        // case null is passed.
        BottomNavItemSelectionEvent.getInstance()?.unsubscribe(bottomNavSelectionSubscriber)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of request 102, the edit-profile launch above, sets
        // refreshUser. The initViews observer then refetches the profile.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK)
            presenter.refreshUser().value = true
    }

    override fun showSettingsOptions(options: List<ProfileOptionItem>) {
        // The settings sheet is built on the activity's content view, and each selected option
        // goes to the presenter. Without an activity or content view nothing is shown.
        activity
            ?.findViewById<ViewGroup>(android.R.id.content)
            ?.getSettingsBottomSheet(options) { presenter.onSelectOption(it) }
            ?.also { bottomSheet ->
                bottomSheet.show()
                BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
            }
    }

    override fun changeLanguage() {
        (activity as? HomeActivity)?.goToLanguageActivity()
    }

    override fun deleteAccount() {
        // The handler runs in this fragment's lifecycleScope, so its work is tied to this
        // fragment's lifecycle.
        DeleteAccountHandler(requireActivity(), lifecycleScope).start()
    }

    override fun openProfileAnalytics(userId: String) {
        SettingsNavigation.openProfileAnalytics(requireActivity(), userId, "profile")
    }

    override fun showConfirmMuteUser() {
        val title = getString(R.string.mute_user_done)
        val message = getString(R.string.mute_user_confirmation)
        // presenter.muteUser runs only from the dialog's confirm callback.
        showCustomDialogWithTitle(requireActivity(), title, message) { presenter.muteUser() }
    }

    override fun showPrivacyPolicy() {
        openChromeTab(
            "https://app-site.example/privacy-policy",
            "profile",
            requireActivity(),
            10001
        )
    }

    /**
     * Restarts the app through the activity listener, and only when it is a HomeActivityListener.
     */
    override fun gotoSignIn() {
        (activityListener as? HomeActivityListener)?.restartApp()
    }

    override fun openWhatsapp(number: String, action: ProfileAction?, userLink: String) {
        // Only BLOCK and REPORT add a prefilled message; any other action, or null, leaves it
        // empty, so the text is just two spaces and the link.
        val msg = when (action) {
            ProfileAction.BLOCK -> getString(R.string.block_message)
            ProfileAction.REPORT -> getString(R.string.report_message)
            else -> ""
        }
        try {
            startActivity(getWhatsAppIntent(number, "$msg  $userLink"))
        } catch (exception: Exception) {
            presenter.onWhatsAppNotInstalled()
        }
    }

    override fun openWhatsappWithLink(link: String?) {
        try {
            startActivity(getWhatsAppIntentfromUrl(link.orEmpty(), requireContext()))
        } catch (e: Exception) {
            presenter.onInviteFriendsError()
        }
    }

    override fun inviteFriends(name: String) {
        try {
            val msgToShare =
                getString(R.string.invite_friends_message, name) + "https://play.google.com/store/apps/details?id=${activity?.packageName}"
            shareContent(requireActivity(), msgToShare)
        } catch (exception: ActivityNotFoundException) {
            presenter.onInviteFriendsError()
        }
    }

    override fun showError(message: Int) {
        requireView().getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
    }

    override fun displayUnverifiedErrorDialog() {
        val unverifiedErrorDialog = UnverifiedErrorDialog()
        unverifiedErrorDialog.show(activity?.supportFragmentManager!!, "Unverified Exception")
    }

    override fun openFollowersFragment(userId: String?) {
        startActivity(ProfileNavigation.getFollowersListIntent(requireContext(), userId))
    }

    override fun openFollowingFragment(userId: String?) {
        startActivity(ProfileNavigation.getFollowingListIntent(requireContext(), userId))
    }

    override fun showMessage(message: Int) {
        // The refresh spinner is stopped here as well, since the presenter uses this method to
        // report refresh outcomes.
        binding.swipeToRefreshView.isRefreshing = false
        requireView().getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The successful path of a refresh: share is enabled again, the spinner stops, and the header
     * is redrawn with the user and saved location.
     */
    override fun refreshView(user: User, savedLocationInfo: Pair<Long, String>) {
        binding.profileShare.isEnabled = true
        binding.swipeToRefreshView.isRefreshing = false
        binding.profileHeaderView.bind(user, savedLocationInfo)
    }

    override fun onFollowed(userName: String) {
        val message = resources.getString(R.string.follow_from_feed, userName)
        requireView().getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
    }

    override fun selectTab(tabIndex: Int) {
        // The pager is set only when the index differs, to avoid re-selecting the current page.
        if (binding.profilePager.currentItem != tabIndex) {
            binding.profilePager.currentItem = tabIndex
        }
    }

    override fun shareUser(name: String?, area: String?, messageLink: String) {
        try {
            // The detailed share text is used only when both name and area are present; otherwise
            // the generic text is followed by the link.
            if (name != null && area != null)
                shareContent(requireActivity(),
                    getString(
                        R.string.share_user_text_with_details,
                        name,
                        area
                    ) + messageLink
                )
            else
                shareContent(requireActivity(), getString(R.string.share_user_text) + messageLink)
        } catch (e: ActivityNotFoundException) {
            // A missing share handler is shown through showMessage, which also stops any refresh
            // spinner.
            showMessage(R.string.please_install_whatsapp_to_share_profile)
        }
    }

    override fun showCompleteOnboarding() {
        (activity as? PostActivity)?.showCompleteYourProfile(false)
    }

    override fun showCompleteSignup() {
        Utils.showSignupBottomSheet(requireActivity())
    }

    override fun openPlayStore() {
        try {
            activity?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}"))
            )
        } catch (exception: ActivityNotFoundException) {
            requireView().getSnackbarCenterText(R.string.error_generic_title, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun openFollowFriendsSheet() {
        activity?.let {
            // The empty lambda means nothing runs when the invite sheet calls back.
            SPUserInviteFragment.newInstance("profile", {}, false).show(it.supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
        }
    }

    override fun updateCreatePostIcon(isEmptyPosts: Boolean) {
        // These two flags are stored from the presenter's values.
        this.isEmptyPosts = isEmptyPosts
    }

    override fun updateCreateRatesIcon(isEmptyRates: Boolean) {
        this.isEmptyRates = isEmptyRates
    }

    override fun showUnreadNotificationCount(unreadNotificationCount: Int) {
        when {
            // Counts of zero or below hide the badge. Larger counts are formatted by
            // getCountStringWithPlus with 99 as its limit.
            unreadNotificationCount > 0 -> {
                binding.notificationView.notificationCountBadge.apply {
                    text = getCountStringWithPlus(unreadNotificationCount, 99)
                    makeVisible()
                }
            }

            else -> binding.notificationView.notificationCountBadge.makeGone()
        }
    }

    /**
     * Height left below the app bar inside the refresh view. For example, a 1800 px refresh view
     * with the app bar ending at 600 px leaves 1200 px. Both values are zero before layout.
     */
    fun calculateHeightForEmptyView()  = binding.swipeToRefreshView.height - binding.appbar.bottom

    override fun inviteUser(source: String, user: User, token: String, apiServices: ApiServices, analyticsHelper: AnalyticsHelper, frcHelper: FrcHelper) {
        val component = DialogBottomSheetPermissionComponent(requireActivity())
        val networkInfo = NetworkInfo(apiServices, token)
        // The permission component, network info and helpers are built per call, so every invite
        // starts a separate flow.
        InviteUserFlow(component, networkInfo, analyticsHelper, frcHelper).start(requireActivity(), user, source)
    }

    /**
     * A null requirement set hides the requirements area. Otherwise its header and list are shown.
     */
    override fun showRequirementsCard(requirementData: RequirementData?) = requirementData.let { data ->
        binding.profileHeaderView.run {
            if(data != null) {
                showRequirementsHeaderInfo(data.headerData)
                showRequirementsList(data.requirements)
            } else {
                hideRequirements()
            }
        }
    }

    override fun openSystemTags(systemTags: List<RequirementTag>) {
        activity?.getRootView()?.also { root ->
            val workBottomSheet = getWorkTagsBottomSheet(root, systemTags)
            // Work tags and detail tags build different sheets but are shown the same way. Nothing
            // happens without an activity root view.
            activity?.showBottomSheet(workBottomSheet)
        }
    }

    override fun openDetailsTag(detailTags: List<RequirementTag>) {
        activity?.getRootView()?.also { root ->
            val workBottomSheet = getDetailTagsBottomSheet(root, detailTags)
            activity?.showBottomSheet(workBottomSheet)
        }
    }

    override fun openImageFullscreen(media: List<String>, clickedImagePos: Int) {
        val intent = MediaNavigation.getFullscreenImageIntent(requireContext(), media, clickedImagePos)
        startActivity(intent)
    }

    /**
     * The trailing let discards the result, so the method returns Unit even when there is no
     * activity.
     */
    override fun openDeeplink(url: Url) = activity?.openUrl(activityListener, url).let {}

    override fun openCaller(number: String) {
        // The parameter is non-null, so the also block runs for every number passed in.
        number?.also { openDeeplinkExternal(it, requireContext()) }
    }

    override fun connectWithUserAction(source: String, data: ConnectWithUserData, action: ProfileAction?) = Unit

    /**
     * Saved visit info wins. Otherwise one is built from the source argument, defaulting to "own
     * profile".
     */
    private fun getProfileVisitInfo() =
        arguments?.getParcelable<ProfileVisitInfo>("profile_visit_info")
            ?: ProfileVisitInfo(arguments?.getString("source") ?: "own profile", null)

    override fun openSettings() {
        val activity = activity ?: return
        val title = getString(R.string.settings)
        val mode = SettingsMode.ALL
        ProfileNavigation.showSettings(activity, title, mode)
    }

    companion object {
        /**
         * selected_tab is written only when a section is given, so initTabs otherwise reads 0 on
         * first load. Missing values are stored as null or false under the keys that initViews
         * reads.
         */
        fun newInstance(
            section: Int? = null,
            userId: String? = null,
            source: String? = null,
            isInviteFlow: Boolean = false,
            profileVisitInfo: ProfileVisitInfo? = null,
            usedAsBottomNavScreen: Boolean = false
        ) = ProfileFragment().apply {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            section?.let { bundle.putInt("selected_tab", it) }
            bundle.putString("BUNDLE_SCREEN_NAME", screenName)
            bundle.putString("source", source)
            bundle.putParcelable("profile_visit_info", profileVisitInfo)
            bundle.putBoolean("is_invite_flow", isInviteFlow)
            bundle.putBoolean("used_as_bottom_nav_screen", usedAsBottomNavScreen)
            arguments = bundle
        }

        /**
         * The getter returns "Profile" each time, and newInstance stores it as the screen name.
         */
        val screenName: String
            get() = "Profile"
    }
}
