/*
 * Runs the profile screen for both the signed-in user's own profile and another user's profile. It
 * turns cached data and API results into LiveData states and one-shot events for the screen to
 * observe. init chooses own or others behaviour by swapping the ProfileDataClient and
 * ProfileCompletionDataClient, then fetchUserInfo shows any cached profile, reloads it from the
 * network and fetches credits, completion data and nudges on the IO context. The displayed User is
 * not held in a field: it sits in session storage under a per-instance session id, and every read
 * of user goes back to that store. Taps arrive as onClick methods, which check the guest and
 * onboarding gates, call the API, update the stored user and post navigation, options or actions;
 * a requested tab switch waits in pendingExecution until the tab list has an active observer.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.component.MutualContactEventsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.config.AppConfig
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.dto.media.getMediaDataUsingLink
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.common.contacts.data.MutualDisplayState
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GoToOutReachFlow
import com.almerel.android.ui.common.model.navigation.GotoContentLocationChange
import com.almerel.android.ui.common.model.navigation.GotoCreateDiscussion
import com.almerel.android.ui.common.model.navigation.GotoCreatePost
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoEditProfile
import com.almerel.android.ui.common.model.navigation.GotoFollowersList
import com.almerel.android.ui.common.model.navigation.GotoFollowingList
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.GotoNotificationsScreen
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.GotoSaved
import com.almerel.android.ui.common.model.navigation.GotoSignup
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.navigation.OpenAllSettings
import com.almerel.android.ui.common.model.navigation.OpenLogs
import com.almerel.android.ui.common.model.navigation.OpenPlayStore
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.customeviews.user.profile.data.ProfileCTAData
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.v2.profile.badges.BadgeListStorage
import com.almerel.android.ui.home.v2.profile.component.analytics.ProfileAnalytics
import com.almerel.android.ui.home.v2.profile.component.data.OthersProfileCompletionDataClient
import com.almerel.android.ui.home.v2.profile.component.data.OthersProfileDataClient
import com.almerel.android.ui.home.v2.profile.component.data.OwnProfileCompletionDataClient
import com.almerel.android.ui.home.v2.profile.component.data.OwnProfileDataClient
import com.almerel.android.ui.home.v2.profile.component.data.ProfileCompletionDataClient
import com.almerel.android.ui.home.v2.profile.component.data.ProfileDataClient
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.component.ui.getSpProfileListItems
import com.almerel.android.ui.home.v2.profile.data.BottomSheetData
import com.almerel.android.ui.home.v2.profile.data.BottomsheetHeightData
import com.almerel.android.ui.home.v2.profile.data.ContactInfo
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileTabData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiState
import com.almerel.android.ui.home.v2.profile.data.ProfileUiType
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.home.v2.profile.data.ShowNudge
import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.nudge.ProfileNudgeHandler
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.ui.signup.component.MutualConnectionIntent
import com.almerel.android.ui.signup.component.SignUpHandler
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.getProfileUrl
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.name
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.data.OptionListItemWithIconRes
import com.almerel.android.util.userjourney.UserJourney
import com.almerel.android.util.ui.getCreateOptions
import com.almerel.android.util.extensions.isHomeOwner
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrEmpty
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** The deep links here carry the profile as their source. */
private fun addSource(url: Url, source: String): Url = url.addSource(source)

/**
 * Work that calls the API is launched in viewModelScope, mostly on ioContext, and publishes
 * results with postValue. showError and the follow and unfollow re-render switch to uiContext, so
 * they can set values directly. Every IFeedMessaging override forwards unchanged to the delegate
 * built below.
 */
class ProfileViewModel @Inject constructor(
    internal val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @Named("IO")
    private val ioContext: CoroutineContext,
    @Named("UI")
    private val uiContext: CoroutineContext,
    private val sessionStorage: SessionStorage,
    private val sendBirdHelper: SendBirdHelper,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val nudgeHandler: ProfileNudgeHandler,
    private val urlResolver: UrlResolver,
    private val settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    @Named("app_coroutine_scope")
    appCoroutineScope: CoroutineScope,
    private val userJourney: UserJourney,
    internal val dbService: DBService,
) : BaseViewModel(), IFeedMessaging {

    // The delegate receives the app-wide coroutine scope rather than viewModelScope, together with
    // the messaging helper, storage and API services it needs.
    private val delegate = FeedMessagingDelegate(
        sendBirdHelper, kvStorage, apiServices, appCoroutineScope
    )

    // Stays null until getMutualContactEventsHelper first runs; that call creates the helper and
    // later calls reuse it.
    private var mutualContactEventsHelper: MutualContactEventsHelper? = null

    // Built from the current time in milliseconds, so each instance reads and writes its own
    // ProfileSessionData entry. The user and the review source share this entry, and the id is
    // also handed to the bottom sheet inside BottomSheetData.
    private val sessionId = "profile" + System.currentTimeMillis()
    private val _profileUiState = MutableLiveData<ProfileUiState>()
    val profileUiState: LiveData<ProfileUiState> = _profileUiState
    private val _showBottomSheet = MutableLiveData<BottomSheetData>()
    val showBottomSheet: LiveData<BottomSheetData> = _showBottomSheet
    val showOptions = SingleLiveEvent<ShowProfileOptions>()
    val profileAction = SingleLiveEvent<ProfileAction>()
    private val _screenUiState = MutableLiveData<ScreenUIState>()
    val screenUIState: LiveData<ScreenUIState> = _screenUiState
    val navigateTo = SingleLiveEvent<NavigationTo>()

    private val _profileUiType = MutableLiveData<ProfileUiType>()
    val profileUiType: LiveData<ProfileUiType> = _profileUiType

    private val _followUiData = MutableLiveData<FollowUiData>()
    val followUiData: LiveData<FollowUiData> = _followUiData

    val showNudge = SingleLiveEvent<ShowNudge>()

    // Set to true before the mute, unmute, follow, unfollow and message requests start. showError
    // resets it to false when a request fails.
    internal val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader
    val showErrorMessage = SingleLiveEvent<ErrorMessage>()
    val switchTab = SingleLiveEvent<Int>()
    val updateBottomsheetHeight = SingleLiveEvent<BottomsheetHeightData>()
    val refreshEvent = SingleLiveEvent<String>()
    val updateTabData = SingleLiveEvent<List<ProfileTabData>>()
    private val _showBadges = MutableLiveData<List<ProfileBadge>>()
    val showBadges: LiveData<List<ProfileBadge>> = _showBadges
    private val _profileCompletionData = MutableLiveData<ProfileCompletionData>()
    val profileCompletionData: LiveData<ProfileCompletionData> = _profileCompletionData

    // Both clients default to the own-profile variants, and init replaces them when another user's
    // profile is shown. init must therefore run before fetchUserInfo or onRefresh, or the wrong
    // profile is loaded.
    private var profileDataClient: ProfileDataClient = OwnProfileDataClient(kvStorage, apiServices)
    private var profileCompletionDataClient: ProfileCompletionDataClient =
        OwnProfileCompletionDataClient(apiServices, kvStorage)

    // Holds a tab switch built by gotoProfileTab while switchTab has no active observer.
    // onBottomSheetShown runs it and clears it, and gotoProfileTab clears it when it can run the
    // switch at once.
    private var pendingExecution: Runnable? = null
    // Set from outside. Its source becomes the review source in init, with "direct" used when it
    // is null, and it is sent along with every profileViewed event.
    var profileVisitInfo: ProfileVisitInfo? = null
    // An action that needs the loaded User. handlePendingAction runs it once after getUserInfo, or
    // inviteUser runs it at once when a user is already stored; either path sets it back to null.
    private var pendingSubscriberAction: ((User) -> Unit)? = null
    internal var profileAnalytics: ProfileAnalytics? = null

    // Tab from init, where -1 means no tab is opened when the bottom sheet first appears.
    // gotoProfileTab later overwrites it with the list position it switched to.
    private var selectedTab = -1
    private var showContentLocation = false
    // Set when the credits page is opened, so that the next onBecomeVisible reloads the balance a
    // single time.
    private var startedBuyCreditsFlow = false
    // Stays null until mutual contacts are found, and onClickMutualContacts returns early while it
    // is null.
    internal var mutualContacts: List<MutualContact>? = null
    internal val _showMutualContact = MutableLiveData<MutualDisplayState>()
    val showMutualContact: LiveData<MutualDisplayState> = _showMutualContact

    // Read once from frcHelper at construction. It picks the view id used by the answers tab and
    // is passed on in BottomSheetData.
    private val enableAnswersFirstQnA = frcHelper.getBoolean("ENABLE_ANSWERS_FIRST_QNA")

    val notificationCount = SingleLiveEvent<Int>()
    // Posted only for the signed-in user's own profile, and 0 when the request fails or returns no
    // count. profileViewed reads its current value, so on the first load it may still be null or
    // hold an older balance.
    val balanceCredits = SingleLiveEvent<Int>()

    // The displayed profile lives in session storage under this screen's session id
    private var user: User?
        get() = sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java).user
        set(value) {
            // The setter changes the user field on the object getSessionData returns, and no
            // separate save call follows.
            val profileSessionData =
                sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java)
            profileSessionData.user = value
        }

    // The sheet height is the larger of availableSpace and minHeight, and the content height is
    // that value minus offset. For example, availableSpace 600, minHeight 800 and offset 100 give
    // availableHeight 800 and viewHeight 700.
    fun onLayoutContent(availableSpace: Int, minHeight: Int, offset: Int) {
        val availableHeight = max(availableSpace, minHeight)
        val viewHeight = availableHeight - offset
        // The first layout pass builds the sheet. Once showBottomSheet holds a value, later passes
        // only resize it.
        if (showBottomSheet.value != null) {
            updateBottomsheetHeight.value = BottomsheetHeightData(availableHeight, viewHeight)
        } else {
            showBottomSheet(availableHeight, viewHeight)
        }
    }

    // Reloads the profile, completion data and credits one after another in a single IO coroutine.
    // The first exception skips the remaining steps and is shown as an error.
    fun onRefresh() {
        viewModelScope.launch(ioContext) {
            try {
                getUserInfo(true)
                getProfileCompletionInfo()
                getBalanceCredits()
            } catch (e: Exception) {
                showError(e)
            }
        }
        // This runs right after the launch, before the coroutine has reloaded the user, so it
        // emits the id already stored. It returns without emitting when no user is stored yet.
        refreshEvent.value = user?.id ?: return
    }

    // Does nothing until a user is stored. Otherwise it logs the tap and shows the about text
    // together with the address and pincode.
    fun onClickReadMore() {
        user?.let {
            profileAnalytics?.onClickAboutMe(it.id)
            showOptions.value =
                ShowProfileOptions.ProfileDescriptionOption(it.about.toString(), it.address, it.pincode)
        }
    }

    // Sets up analytics first and staged screen properties next, then picks the own or others
    // clients and starts the load. Only the own profile reads the notification count here.
    fun init(
        isOwnProfile: Boolean,
        userId: String?,
        selectedTab: Int,
        contentLocation: Boolean,
        adId: String? = null,
        usedAsBottomNavScreen: Boolean,
    ) {
        // Analytics is created before fetchUserInfo starts, so getUserInfo has somewhere to send
        // profileViewed.
        initProfileAnalytics(isOwnProfile, userId, adId)

        // When the screen is a bottom-nav tab, screen properties are staged instead by the public
        // setNavScreenSourceProperties when that tab is selected.
        if (!usedAsBottomNavScreen)
            setNavScreenSourceProperties(isOwnProfile, userId)

        this.showContentLocation = contentLocation
        if (isOwnProfile) {
            _profileUiType.value = ProfileUiType.OwnProfile
            handleNotificationCount()
        } else {
            _profileUiType.value = ProfileUiType.OthersProfile
            // The others clients receive the profile's userId, and the data client also receives
            // session storage. The own-profile defaults stay in place otherwise.
            profileDataClient = OthersProfileDataClient(kvStorage, apiServices, userId, sessionStorage)
            profileCompletionDataClient = OthersProfileCompletionDataClient()
        }
        this.selectedTab = selectedTab
        // Defaults the review source to "direct" unless the visit info carries a source. A reviews
        // deep link later overwrites it with "deeplink".
        setReviewSource(profileVisitInfo?.source ?: "direct")
        fetchUserInfo()
    }

    // On the own profile with no id passed, the id falls back to the stored user's id. Pending
    // visit data is passed to analytics only when its userId matches the profile being opened:
    // stored "u1" with opened "u1" passes it, opened "u2" passes null. The entry is cleared in
    // both cases, so it serves a single visit.
    private fun initProfileAnalytics(isOwnProfile: Boolean, userId: String?, adId: String?) {
        var userId = userId
        if (isOwnProfile && userId == null) {
            userId = user?.id
        }
        val profileVisitedData = sessionStorage.getSessionData("profile_visited_data", ProfileVisitedData::class.java)
        profileAnalytics = ProfileAnalytics(
            analyticsHelper,
            adId,
            profileVisitedData.takeIf { it.userId != null && userId == it.userId }
        )
        sessionStorage.clearSessionData("profile_visited_data")
    }

    // The option list depends on home-owner status and the data-save mode. isSelfPost counts as
    // false while no user is stored.
    fun onClickSettings() {
        profileAnalytics?.onMoreOptionsClicked(user?.isSelfPost == true)
        showOptions.value = ShowProfileOptions.SettingsOption(
            getSpProfileListItems(
                isHomeOwner(kvStorage, user),
                settings.getDataSaveMode()
            )
        )
    }

    private fun onClickBookmark() {
        navigateTo.value = GotoSaved("profile")
    }

    // Maps option ids to actions, matching by value, so the out-of-order 22 works like any other
    // entry. Ids 10, 11, 12 and 16 come from onClickProfileOptionMore, and an unknown id does
    // nothing.
    fun onSelectProfileOption(optionItem: ProfileOptionItem) {
        when (optionItem.id) {
            1 -> onClickInviteFriends()
            2 -> onClickChangeLanguage()
            3 -> onClickContactUs(ContactUsReason.UNSPECIFIED)
            4 -> onClickPrivacyPolicy()
            5 -> onClickLogout()
            6 -> onClickProfileAnalytics()
            10 -> reportUser()
            11 -> muteUser()
            12 -> unmuteUser()
            13 -> navigateTo.value = OpenPlayStore
            22 -> showOptions.value = ShowProfileOptions.DeleteAccount
            15 -> onClickVideoStats()
            16 -> onClickContactUs(ContactUsReason.BLOCK)
            17 -> onClickBookmark()
            18 -> navigateTo.value = OpenLogs
            19 -> {
                val title = resourcesProvider.getString(R.string.settings)
                navigateTo.value = OpenAllSettings(title, SettingsMode.ALL)
            }
        }
    }

    fun onContactUsFailure() {
        showErrorMessage.value = ErrorMessage.WhatsAppNotInstalled
    }

    // A guest or a user who has not finished onboarding sees a prompt instead of the contact link.
    fun onClickContactInfo(contactInfo: ContactInfo) {
        val user = user
        if (isUserActionBlocked("contact", user?.savedUserType)) {
            return
        } else {
            navigateToContactInfo(user, contactInfo)
        }
    }

    // Only social media entries do anything. The network is logged by icon resource, and any icon
    // other than Instagram or Facebook is logged as "Youtube". If the resolver returns null, the
    // early return leaves profileAction unchanged.
    private fun navigateToContactInfo(
        user: User?,
        contactInfo: ContactInfo
    ) {
        user?.let {
            if (contactInfo is ContactInfo.SocialMedia)
                when (contactInfo.icon) {
                    R.drawable.ic_instagram_logo -> logSocialMediaClick("Instagram", it.id)
                    R.drawable.ic_facebook_logo -> logSocialMediaClick("Facebook", it.id)
                    else -> logSocialMediaClick("Youtube", it.id)
                }
        }
        if (contactInfo is ContactInfo.SocialMedia) {
            profileAction.value =
                urlResolver.process(contactInfo.url)?.let {
                    ProfileAction.OpenDeeplinkWithUrl(it)
                } ?: return
        }
    }

    fun onClickEditProfile() {
        val user = user ?: return
        profileAnalytics?.onEditProfileClicked()
        navigateTo.value = GotoEditProfile(user)
    }

    fun onClickShareWebsite() {
        profileAnalytics?.onShareWebsite()
        shareUser()
    }

    fun onProfileUpdate() {
        fetchUserInfo()
    }

    fun onClickBack() {
        navigateTo.value = GoBack
    }

    // Builds the menu shown on another user's profile: report, then unmute or mute depending on
    // the stored isMuted, then block. The ids are the ones onSelectProfileOption handles.
    fun onClickProfileOptionMore() {
        val user = user ?: return
        val profileOptions = mutableListOf<ProfileOptionItem>()
        profileOptions.add(ProfileOptionItem(10, R.string.report, KoloIcon.IC_FLAG))
        if (user.isMuted) {
            profileOptions.add(ProfileOptionItem(12, R.string.unmute_user, KoloIcon.IC_VISIBILITY))
        } else {
            profileOptions.add(ProfileOptionItem(11, R.string.mute_user, KoloIcon.IC_VISIBILITY_OFF))
        }
        profileOptions.add(ProfileOptionItem(16, R.string.block, KoloIcon.IC_CLOSE))
        profileAnalytics?.onMoreOptionsClicked(user.isSelfPost)
        showOptions.value = ShowProfileOptions.SettingsOption(profileOptions)
    }

    // Runs after the mute prompt from muteUser is confirmed. The access key falls back to an empty
    // string when none is saved.
    fun onConfirmMute() {
        val user = user ?: return

        _showLoader.value = true
        viewModelScope.launch(ioContext) {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.muteUserProfile(accessKey, user.id)

                // Storing the copy with isMuted true makes the next onClickProfileOptionMore offer
                // unmute.
                this@ProfileViewModel.user = user.copy(isMuted = true)
                _showLoader.postValue(false)

                profileAnalytics?.onClickMuteUser(user.id)
            } catch (e: Exception) {
                L.nonFatal(e)
                showError(e)
            }
        }
    }

    // When the user is already followed, the tap asks for confirmation through ShowUnfollowPrompt,
    // which leads to onConfirmUnfollow. Otherwise it follows right away.
    fun onClickFollowUser() {
        val user = user
        if (isUserActionBlocked("follow", user?.savedUserType)) {
            return
        } else {
            user?.let {
                if (it.followingUser)
                    showOptions.value = ShowProfileOptions.ShowUnfollowPrompt(it.name())
                else
                    followUser(it)
            }
        }
    }

    // Launched without ioContext, so it runs on viewModelScope's own dispatcher, and the header is
    // then re-rendered inside uiContext.
    fun onConfirmUnfollow() {
        val user = user ?: return

        _showLoader.value = true
        viewModelScope.launch {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.unfollowUser(accessKey, user.id)

                // A null follower count stays null. A known count drops by one, for example 12
                // becomes 11.
                val currentFollowers = user.followers
                val updatedFollowers = if (currentFollowers != null) currentFollowers - 1 else null

                val updatedUser = user.copy(
                    followers = updatedFollowers,
                    followingUser = false
                )
                this@ProfileViewModel.user = updatedUser

                // Keeps the process-wide newlyFollowed set in step with the follow state shown
                // here.
                FeedSessionStorage.newlyFollowed.remove(user.id)
                profileAnalytics?.onClickUnfollowUser(user.id)

                // Re-renders the header, the follow button and the mutual contact badge from the
                // updated copy instead of reloading the profile.
                withContext(uiContext) {
                    showUserProfileInfo(updatedUser)
                }
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun onClickFollowers() {
        user?.let {
            profileAnalytics?.onClickFollowers()
            navigateTo.value = GotoFollowersList(it.id)
        }
    }

    fun onClickFollowing() {
        user?.let {
            profileAnalytics?.onClickFollowing()
            navigateTo.value = GotoFollowingList(it.id)
        }
    }

    // Passes the same gates, then reads the signed-in user from key-value storage as the sender.
    // If no sender is saved, the loader is hidden and nothing else happens. The delegate then
    // checks whether messaging is enabled, using an empty listener.
    fun onClickMessageUser() {
        val user = user
        if (isUserActionBlocked("message", user?.savedUserType)) {
            return
        } else {
            user?.let {
                _showLoader.value = true
                viewModelScope.launch(ioContext) {
                    val sender = kvStorage.getModel("user_profile", User::class.java)
                        ?: return@launch _showLoader.postValue(false)
                    verifySendBirdEnabled(
                        sender,
                        it,
                        object : FeedMessagingListener {}
                    )
                }
            }
        }
    }

    // Guests are asked to sign up and users who have not onboarded to finish onboarding
    private fun isUserActionBlocked(eventAction: String, savedUserType: String?): Boolean {
        // The guest check comes first, so a guest who has also not onboarded gets the signup
        // prompt. eventAction only labels the analytics prompt event.
        when {
            OnboardUtils.isGuestUser(kvStorage) -> {
                profileAnalytics?.trackPrompt("signup sheet", eventAction)
                showErrorMessage.value = ErrorMessage.ShowCompleteSignup()
                return true
            }
            kvStorage.getBoolean("user_onboarded").not() -> {
                profileAnalytics?.trackPrompt("onboard sheet", eventAction)
                showErrorMessage.value = ErrorMessage.ShowCompleteOnboardError(savedUserType)
                return true
            }
        }

        // false means neither gate applied and the caller goes ahead with the action.
        return false
    }

    fun whatsAppNotInstalled() {
        showErrorMessage.value = ErrorMessage.WhatsAppNotInstalled
    }

    // Runs a tab switch that gotoProfileTab queued before switchTab had an active observer, then
    // clears it so it runs only once.
    fun onBottomSheetShown() {
        pendingExecution?.let {
            it.run()
            pendingExecution = null
        }
    }

    // Messaging overrides with no logic of their own; each passes its arguments straight to the
    // delegate.
    override fun createSendBirdChannel(
        senderId: String,
        receiver: User,
        listener: FeedMessagingListener,
    ) = delegate.createSendBirdChannel(senderId, receiver, listener)

    override fun createSendBirdChannel(
        senderId: String,
        receiverId: String,
        receiverName: String,
        listener: FeedMessagingListener,
    ) = delegate.createSendBirdChannel(senderId,receiverId,receiverName,listener)


    // Calls verifyMessageUser on the IO context with an empty listener; the message argument is
    // not passed on.
    fun onClickSendConfirmationMessage(
        sender: User,
        user: User,
        message: PreviewMessage?,
    ) {
        viewModelScope.launch(ioContext) {
            verifyMessageUser(sender, user, object : FeedMessagingListener {})
        }
    }

    override fun verifySendBirdEnabled(sender: User, receiver: User, listener: FeedMessagingListener) {
        delegate.verifySendBirdEnabled(sender,receiver,listener)
    }

    override fun verifySendBirdEnabled(
        sender: User,
        receiverId: String,
        receiverName: String,
        isChatEnabled: Boolean,
        listener: FeedMessagingListener,
    ) = delegate.verifySendBirdEnabled(sender,receiverId,receiverName,isChatEnabled,listener)

    override fun verifyMessageUser(
        sender: User,
        receiver: User,
        listener: FeedMessagingListener,
    ) = delegate.verifyMessageUser(sender,receiver,listener)

    override fun verifyMessageUser(
        sender: User,
        receiverId: String,
        receiverName: String,
        listener: FeedMessagingListener,
    ) = delegate.verifyMessageUser(sender,receiverId,receiverName,listener)

    // Opens the reviews tab through the same queue gotoProfileTab uses.
    fun onClickAskNow() = gotoProfileTab(ProfileFragmentType.REVIEWS)

    // Turns the tab at position into an analytics label; POSTS and any other type not listed are
    // logged as "posts". It needs both the tab list and a stored user.
    fun onTabChanged(position: Int) {
        val data = this.updateTabData.value ?: return
        val user = this.user ?: return
        // An empty tab list ends the method before indexing.
        if (!data.isNotEmpty()) return

        // A position outside the list throws at data[position], and the catch returns without
        // logging.
        try {
            val tabType = data[position].fragment
            val analyticsTab = when (tabType) {
                ProfileFragmentType.DETAILS -> "about"
                ProfileFragmentType.REVIEWS -> "reviews"
                ProfileFragmentType.ANSWERS -> "answers"
                ProfileFragmentType.HIRES -> "hires"
                ProfileFragmentType.REQUIREMENTS -> "requirements"
                ProfileFragmentType.UNLOCK_REQ -> "credits unlocked"
                else -> "posts"
            }
            profileAnalytics?.onChangeTab(analyticsTab, user.id, user.isSelfPost)
        } catch (e: Exception) {
            return
        }
    }

    fun onClickChangeLocation() {
        navigateTo.value = GotoContentLocationChange
    }

    fun onClickShare() {
        profileAnalytics?.onShareOthersProfile()
        shareUser()
    }

    fun onClickTab() {
        showOptions.value = ShowProfileOptions.ExpandBottomSheet
    }

    // A reviews link also marks the review source as "deeplink". ProfileSaved and any other value
    // do nothing.
    fun onDeeplink(data: ProfileDeeplinkData) {
        when (data) {
            ProfileDeeplinkData.ShowDetails -> gotoProfileTab(ProfileFragmentType.DETAILS)
            ProfileDeeplinkData.ShowReviews -> {
                gotoProfileTab(ProfileFragmentType.REVIEWS)
                setReviewSource("deeplink")
            }
            ProfileDeeplinkData.ShowAnswers -> gotoProfileTab(ProfileFragmentType.ANSWERS)
            ProfileDeeplinkData.ShowHires -> gotoProfileTab(ProfileFragmentType.HIRES)
            ProfileDeeplinkData.InviteUser -> inviteUser()
            ProfileDeeplinkData.ProfileSaved -> {}
            ProfileDeeplinkData.ShowCreditsDialog -> goToCreditsPage()
            else -> {}
        }
    }

    // Prefers the large image URL and falls back to the regular one. Nothing opens when both are
    // null.
    fun onClickProfilePhoto() {
        user?.let {
            profileAnalytics?.onClickProfilePhoto(it.id)
            val imageUrl = it.profileImageUrlLg ?: it.profileImageUrl
            imageUrl?.let {
                navigateTo.value = GotoFullscreenImage(url = listOf(it), initialPosition = 0)
            }
        }
    }

    // Shows loading first, then the cached profile when it has a name, then the network profile.
    // Credits are fetched before completion data and the tooltip check, and the tooltip check
    // reads the user that getUserInfo stored. Any exception skips the remaining steps and shows an
    // error.
    private fun fetchUserInfo() {
        _profileUiState.value = ProfileUiState.ProfileInfoLoading
        viewModelScope.launch(ioContext) {
            try {
                val cachedUser = profileDataClient.getCachedProfileInfo()
                // A cached profile without a name counts as absent, so the screen stays in the
                // loading state until getUserInfo posts.
                if (cachedUser?.name == null) {
                    _profileUiState.postValue(ProfileUiState.ProfileInfoLoading)
                } else {
                    user = cachedUser
                    updateUserBadges(cachedUser.badges, cachedUser.inactiveBadges)
                    // Badges are posted before this 300 ms pause, and the profile info after it.
                    delay(300)
                    showUserProfileInfo(cachedUser)
                }
                // Passing true rebuilds the header, badges and tab list from the fresh response.
                getUserInfo(true)
                getBalanceCredits()
                getProfileCompletionInfo()
                checkLandingTooltipOrNudge()
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    // Nothing is posted when the user journey hides the nudge or the client returns null. At 100
    // percent the nudge is hidden for later visits, but this response is still posted and logged.
    private suspend fun getProfileCompletionInfo() {
        if (userJourney.shouldShowProfileCompletionNudge().not()) return
        val profileCompletionData = profileCompletionDataClient.getProfileCompletionData()
        if (profileCompletionData != null) {
            updateUserProfileCompletion(profileCompletionData)
            profileAnalytics?.setProfileCompletionInfo(profileCompletionData)
            profileAnalytics?.onProfileCompleteNudgeShown(profileCompletionData.percent)
            if (profileCompletionData.percent == 100) {
                userJourney.hideProfileCompletionNudge()
            }
        }
    }

    // A null from the client returns before caching, before the pending action runs and before
    // analytics. Otherwise the user is cached and stored first, so the pending action and later
    // steps see it. profileViewed is logged on every successful call, refreshes included.
    private suspend fun getUserInfo(shouldOpenBottomSheet: Boolean) {
        val user = profileDataClient.getProfileInfo() ?: return
        profileDataClient.updateCachedProfileInfo(user)
        this.user = user

        if (shouldOpenBottomSheet) {
            updateUserBadges(user.badges, user.inactiveBadges)
            showUserProfileInfo(user)
            val tabList = getTabList(user)
            updateTabData.postValue(tabList)
        }
        handlePendingAction(user)

        profileAnalytics?.profileViewed(
            userId = user.id,
            visitInfo = profileVisitInfo,
            isSelf = user.isSelfPost,
            badges = user.badges,
            mutualContactsPresent = user.clientConnects?.mutualContacts.isNotNullOrEmpty(),
            credits = balanceCredits.value,
            cta = user.tags?.profileCta,
            professionId = user.professionId
        )
    }

    // Only the own profile (isSelfPost) with a stored user asks for credits. A null count posts 0
    // while the user property receives the raw value. Any failure posts 0 and sets the property to
    // -1, which keeps a failed request apart from a real zero balance.
    private suspend fun getBalanceCredits() {
        val user = user
        if (user != null) {
            if (user.isSelfPost.not()) return
        } else {
            return
        }
        try {
            val accessKey = kvStorage.getString("user_access_key") ?: ""
            val response = apiServices.getCredits(accessKey)

            balanceCredits.postValue(response.data.credits ?: 0)
            analyticsHelper.setUserProperty("credit_balance", response.data.credits)
        } catch (e: Exception) {
            balanceCredits.postValue(0)
            analyticsHelper.setUserProperty("credit_balance", -1)
        }
    }

    // Runs the action at most once and clears it, so a later refresh does not repeat it.
    private fun handlePendingAction(user: User) {
        pendingSubscriberAction?.let {
            it.invoke(user)
            pendingSubscriberAction = null
        }
    }

    // Does nothing until a user is stored. The sheet receives the tab list, the session id, the
    // user, the answers flag and the ad id.
    private fun showBottomSheet(min: Int, max: Int) {
        user?.let {
            val tabList = getTabList(it)
            val bottomSheetData = BottomSheetData(
                BottomsheetHeightData(min, max),
                tabList,
                sessionId,
                it,
                enableAnswersFirstQnA,
                profileAnalytics?.adId
            )
            _showBottomSheet.postValue(bottomSheetData)
            updateTabData.postValue(tabList)

            // selectedTab is read here as an ordinal of ProfileFragmentType. gotoProfileTab turns
            // that type into its position in the tab list, and a type missing from the list leaves
            // the tab unchanged.
            if (selectedTab > -1)
                gotoProfileTab(ProfileFragmentType.values()[selectedTab])
        }
    }

    // Home owners get Posts and About. Everyone else gets Posts, then Hires on another user's
    // profile, Answers when the province is listed, Reviews when the flag is on, Requirements on
    // the own profile, and About last. For example, the own profile with answers and reviews
    // enabled gives Posts, Answers, Reviews, Requirements, About; another user's profile with both
    // off gives Posts, Hires, About.
    private fun getTabList(user: User): List<ProfileTabData> =
        if (user.isHomeOwner()) {
            listOf(
                ProfileTabData(
                    R.string.posts,
                    ProfileFragmentType.POSTS,
                    R.id.post_list
                ),
                ProfileTabData(
                    R.string.about,
                    ProfileFragmentType.DETAILS,
                    R.id.detailRecyclerView
                )
            )
        } else {
            val mutableTabList = mutableListOf(
                ProfileTabData(
                    R.string.posts,
                    ProfileFragmentType.POSTS,
                    R.id.post_list,
                    false,
                    user.tabStats?.designs
                )
            )

            if (!user.isSelfPost) {
                // Inserted at index 1, directly after Posts. The list holds only Posts at this
                // point, so this has the same effect as appending.
                mutableTabList.add(
                    1,
                    ProfileTabData(
                        R.string.hires,
                        ProfileFragmentType.HIRES,
                        R.id.mixed_feed,
                        false,
                        user.tabStats?.hires
                    )
                )
            }

            val showAnswers = showAnswersTab()
            if (showAnswers) {
                mutableTabList.add(
                    ProfileTabData(
                        R.string.answers,
                        ProfileFragmentType.ANSWERS,
                        if (enableAnswersFirstQnA) R.id.mixed_feed else R.id.answersNestedScroll,
                        false,
                        user.tabStats?.answers
                    )
                )
            }
            // The review tab shows a badge only on the own profile, and only while the nudge
            // handler allows it.
            if (frcHelper.getBoolean("ENABLE_REVIEW_TAB")) {
                mutableTabList.add(
                    ProfileTabData(
                        R.string.reviews,
                        ProfileFragmentType.REVIEWS,
                        R.id.reviews,
                        user.isSelfPost && nudgeHandler.canShowReviewTabBadge,
                        user.tabStats?.reviews
                    )
                )
            }

            if (user.isSelfPost) {
                mutableTabList.add(
                    ProfileTabData(
                        R.string.requirements_default,
                        ProfileFragmentType.REQUIREMENTS,
                        R.id.mixed_feed,
                        false,
                        user.tabStats?.requirements
                    )
                )
            }

            mutableTabList.add(
                ProfileTabData(R.string.about, ProfileFragmentType.DETAILS, R.id.detailRecyclerView)
            )

            mutableTabList
        }

    // Uses postValue throughout, so it can be called from any thread. It also starts the mutual
    // contact lookup for this user.
    internal fun showUserProfileInfo(user: User) {
        _profileUiState.postValue(
            ProfileUiState.ProfileInfoLoaded(
                user.toProfileUiData(kvStorage, frcHelper, showContentLocation)
            )
        )
        _followUiData.postValue(user.toFollowUiData())
        showMutualContactBadge(user)
    }

    private fun onClickInviteFriends() {
        user?.let {
            profileAction.value = ProfileAction.InviteFriends(it.name())
            profileAnalytics?.onClickInviteFriends()
        }
    }

    private fun onClickChangeLanguage() {
        profileAction.value = ProfileAction.ChangeLanguage
    }

    private fun onClickPrivacyPolicy() {
        navigateTo.value = GotoGenericWebView("https://site.example/privacy-policy")
    }

    // Shows the screen loading state. After logout succeeds, feed session data is cleared and
    // Logout is posted; a failure is shown as an error instead. The screen returns to
    // ContentLoaded in both cases.
    private fun onClickLogout() {
        _screenUiState.value = ScreenUIState.Loading
        viewModelScope.launch(ioContext) {
            try {
                apiServices.logout(kvStorage.getString("user_access_key").orEmpty())

                FeedSessionStorage.clearData()
                profileAnalytics?.onLogOutClicked()
                profileAction.postValue(ProfileAction.Logout)
            } catch (e: Exception) {
                showError(e)
            }
            _screenUiState.postValue(ScreenUIState.ContentLoaded)
        }
    }

    private fun onClickVideoStats() {
        profileAction.value = ProfileAction.VideoStats
    }

    private fun onClickProfileAnalytics() {
        user?.let {
            profileAction.value = ProfileAction.ProfileAnalytics(it.id)
        }
    }

    // Passes the stored user, which may be null, to getProfileUrl.
    private fun onClickContactUs(reason: ContactUsReason) {
        profileAction.value =
            ProfileAction.ContactUs(reason, "910000000000", getProfileUrl(user))
    }

    // Uses the REPORT reason with a profile link built from the user id. Nothing happens while no
    // user is stored.
    private fun reportUser() {
        user?.let {
            profileAction.value =
                ProfileAction.ContactUs(ContactUsReason.REPORT, "910000000000", "https://app.example/users/" + it.id)
        }
    }

    // Only shows the confirmation prompt after the gates pass; onConfirmMute makes the request.
    private fun muteUser() {
        val user = user
        if (isUserActionBlocked("mute", user?.savedUserType)) {
            return
        } else {
            showOptions.value = ShowProfileOptions.ShowMuteUserPrompt
        }
    }

    // Unmutes without a prompt. The gate uses the "mute" label for both directions, and nothing
    // happens while no user is stored.
    private fun unmuteUser() {
        val user = user
        if (isUserActionBlocked("mute", user?.savedUserType)) {
            return
        } else {
            if (user != null) {
                _showLoader.value = true
                viewModelScope.launch(ioContext) {
                    try {
                        val accessKey = kvStorage.getString("user_access_key") ?: ""
                        apiServices.unmuteUserProfile(accessKey, user.id)

                        _showLoader.postValue(false)
                        this@ProfileViewModel.user = user.copy(isMuted = false)
                        profileAnalytics?.onClickUnMuteUser(user.id)
                    } catch (e: Exception) {
                        L.nonFatal(e)
                        showError(e)
                    }
                }
            }
        }
    }

    // Mirrors onConfirmUnfollow: a known follower count rises by one, for example 12 becomes 13,
    // and the id joins newlyFollowed.
    private fun followUser(user: User) {
        _showLoader.value = true

        viewModelScope.launch {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.followUser(accessKey, user.id)

                val currentFollowers = user.followers
                val updatedFollowers = if (currentFollowers != null) currentFollowers + 1 else null

                val updatedUser = user.copy(
                    followers = updatedFollowers,
                    followingUser = true)
                this@ProfileViewModel.user = updatedUser

                FeedSessionStorage.newlyFollowed.add(user.id)
                profileAnalytics?.onClickFollowUser(user.id)

                withContext(uiContext) {
                    showUserProfileInfo(updatedUser)
                }
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    // Without a WhatsApp link nothing is logged or sent.
    internal fun contactViaWhatsapp(user: User) {
        if (user.whatsappLink == null) {
            return
        }

        profileAnalytics?.onContactUserViaWhatsApp(user)
        profileAction.value = ProfileAction.ContactUser(user.whatsappLink!!)
    }

    // A null badge list is treated as empty. The inactive badges are passed on as they are.
    private fun updateUserBadges(badges: List<UserBadge>?, inactiveBadges: List<UserBadge>?) {
        updateProfileBadges(getProfileBadges(badges.orEmpty(), inactiveBadges, urlResolver))
    }

    private fun updateProfileBadges(badges: List<ProfileBadge>) {
        _showBadges.postValue(badges)
    }

    private fun updateUserProfileCompletion(profileCompletionData: ProfileCompletionData) {
        _profileCompletionData.postValue(profileCompletionData)
    }

    // Switches to uiContext so IO coroutines can call it, and always hides the loader. Unknown
    // host and timeout errors show the no-internet message, HTTP 403 shows the verify error, and
    // every other HTTP code or exception shows the generic message.
    private suspend fun showError(exception: Exception) = withContext(uiContext) {
        _showLoader.value = false
        showErrorMessage.value = when (exception) {
            is UnknownHostException, is SocketTimeoutException -> ErrorMessage.NoInternetError
            is HttpException -> when (exception.code()) {
                403 -> ErrorMessage.ShowVerifyError
                else -> ErrorMessage.SomethingWentWrong
            }
            else -> ErrorMessage.SomethingWentWrong
        }
    }

    private fun logSocialMediaClick(socialMedia: String, userId: String) {
        profileAnalytics?.onClickSocialMedia(userId, socialMedia)
    }

    // Runs now if the profile is loaded, otherwise once getUserInfo delivers it
    private fun inviteUser() {
        val user = user
        // The action uses the User it is invoked with, not the one read above, so a deferred run
        // gets the freshly loaded profile.
        pendingSubscriberAction = {
            showOptions.postValue(
                ShowProfileOptions.ShowInviteUser(
                    "deeplink",
                    it,
                    NetworkInfo(apiServices, kvStorage.getString("user_access_key")),
                    analyticsHelper,
                    frcHelper
                )
            )
        }

        // Runs at once only when a user is already stored, and is cleared so that
        // handlePendingAction does not show the sheet again.
        user?.let {
            pendingSubscriberAction?.let { action ->
                action(it)
                pendingSubscriberAction = null
            }
        }
    }

    // A second request while one is pending is dropped, so the first requested tab wins until it
    // runs. The runnable finds the tab's position in updateTabData when it runs, not when it is
    // requested, and does nothing if the type is missing from the list.
    fun gotoProfileTab(type: ProfileFragmentType) {
        if (pendingExecution != null) {
            return
        } else {
            pendingExecution = Runnable {
                updateTabData.value?.let { tabDataList ->
                    val index = tabDataList.indexOfFirst { it.fragment == type }
                    if (index >= 0) {
                        switchTab.value = index
                        selectedTab = index
                    }
                }
            }
        }
        // LiveData counts an observer as active only while its lifecycle is at least started.
        // Without one, the switch waits for onBottomSheetShown.
        if (switchTab.hasActiveObservers()) {
            pendingExecution?.run()
            pendingExecution = null
        }
    }

    // Uses the profile's relative profileUrl appended to the site address when it is present, and
    // otherwise a link built from the user id.
    private fun shareUser() {
        val user = user
        val shareUrl = "https://app.example/users/${user?.id}"
        val profileUrl = if (user?.profileUrl != null)
            "https://app.example${user.profileUrl}"
        else {
            shareUrl
        }
        profileAction.value =
            ProfileAction.ShareWebsite(user?.name, user?.locationStr.toString(), profileUrl)
    }

    // Writes into the same session entry that holds the user, under this instance's session id.
    private fun setReviewSource(source: String) {
        val profileSessionData =
            sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java)
        profileSessionData.reviewSource = source
    }

    // True only when the remote list of states contains the user's province. A missing list gives
    // false.
    private fun showAnswersTab(): Boolean {
        return frcHelper.getAsList("SHOW_ANSWERS_TAB_FOR_STATE")?.contains(user?.province) ?: false
    }

    // The clicked badge flips its selection and every other badge is deselected, matched by title.
    // With A selected and B not, tapping A leaves both unselected, and tapping B selects only B.
    // The same objects are changed in place and posted again.
    fun onBadgeClicked(profileBadge: ProfileBadge) {
        profileAnalytics?.onClickBadge(profileBadge.title.orEmpty(), user?.isSelfPost == true)

        val profileBadges = _showBadges.value ?: return
        val list = profileBadges.map {
            it.selected = it.title == profileBadge.title && !it.selected
            it
        }

        _showBadges.postValue(list)
    }

    // Logs the badge title, empty when the title is null, and opens the badge information page as
    // a generic web view.
    fun onBadgeActionClicked(selectedBadge: ProfileBadge) {
        profileAnalytics?.onClickLearnMore(selectedBadge.title.orEmpty())
        navigateTo.value = GotoDeeplink(Url("https://app.example/badges/information", UrlType.GENERIC_WEB_VIEW_URL))
    }

    // Logs 0 percent when no completion data has been posted. The flow link has an empty address,
    // the PROFILE_COMPLETION type and "profile" as its source.
    fun onCompleteProfileActionClicked() {
        profileAnalytics?.onProfileCompleteNudgeClicked(profileCompletionData.value?.percent ?: 0)
        val url = addSource(
            url = Url("", UrlType.PROFILE_COMPLETION, null),
            source = "profile"
        )
        profileAction.postValue(ProfileAction.OpenProfileCompletionFlow(url))
    }

    fun onClickHired() = gotoProfileTab(ProfileFragmentType.HIRES)

    // Does nothing unless a user is stored and has a badge list.
    fun onClickBadgesView() {
        user?.let { userNotNull ->
            userNotNull.badges?.let {
                profileAction.value = ProfileAction.ShowBadgeBottomSheet(
                    it,
                    userNotNull.name,
                    userNotNull.id
                )
                profileAnalytics?.onClickMiniatureBadge(userNotNull.id)
            }
        }
    }

    // Gated like the other actions; the offered create options depend on home-owner status.
    fun onCreateClicked() {
        if (isUserActionBlocked("create", user?.savedUserType))
            return

        profileAnalytics?.onClickCreate("create option clicked")
        profileAction.value = ProfileAction.ShowCreateOptions(
            getCreateOptions(isHomeOwner(kvStorage, user))
        )
    }

    // Ids 0 to 3 map to post, requirement, discussion and the user's own feed. The feed link is
    // resolved first, so an unresolved link does nothing. Any other id is ignored.
    fun onSelectCreateOption(option: OptionListItemWithIconRes) {
        when (option.id) {
            0 -> {
                profileAnalytics?.onClickCreate("create post clicked")
                navigateTo.value = GotoCreatePost
            }
            1 -> {
                profileAnalytics?.onClickCreate("create requirement clicked")
                navigateTo.value = GotoPostRequirement("profile")
            }

            2 -> {
                profileAnalytics?.onClickCreate("discussion create clicked")
                navigateTo.value = GotoCreateDiscussion(null)
            }

            3 -> {
                val url = addSource(
                    url = urlResolver.process("https://app.example/users/me/feed") ?: return,
                    source = "profile"
                ) ?: return
                navigateTo.value = GotoDeeplink(url)
            }
        }
    }

    fun onClickNotifications() {
        navigateTo.value = GotoNotificationsScreen("profile")
    }

    // Id 0 opens the custom CTA from the user's tags and logs it. It returns silently when there
    // is no CTA or its link does not resolve. The other ids reuse existing handlers.
    fun onClickCTA(ctaData: ProfileCTAData) {
        when (ctaData.id) {
            0 -> {
                val cta = user?.tags?.profileCta ?: return
                val url = urlResolver.process(cta.link) ?: return
                val deepUrl = addSource(url, "profile") ?: return
                navigateTo.value = GotoDeeplink(deepUrl)
                profileAnalytics?.customCTAClicked(cta)
            }
            2 -> onClickFollowUser()
            3 -> onClickShareWebsite()
            4 -> onClickContactOutReach()
            5 -> onClickEditProfile()
            1 -> onClickMyDashboard()
        }
    }

    // Copies the count kept in FeedSessionStorage. init calls it for the own profile, and
    // onBecomeVisible calls it on every return.
    fun handleNotificationCount() {
        notificationCount.value = FeedSessionStorage.notificationCount
    }

    fun onClickReviewNotNow() {

    }

    /**
     * Keeps the mutual contacts found in the local address book and posts the badge state;
     * onClickMutualContacts shows nothing until the list is set.
     */
    private fun showMutualContactBadge(user: User) {
        // The work runs on the IO context through ShowMutualContactBadgeSuspendLambda, which
        // receives this view model and this coroutine's scope.
        viewModelScope.launch(ioContext) {
            ShowMutualContactBadgeSuspendLambda(user, this@ProfileViewModel)(this)
        }
    }

    // Uses postValue, so it can be called off the main thread. Nothing happens without a stored
    // user or when a gate applies.
    internal fun onClickContactOutReach() {
        val user = user ?: return
        if (isUserActionBlocked("contact", user.savedUserType).not()) {
            navigateTo.postValue(GoToOutReachFlow(OutReachNavigation.getOutReachUrl(user.id), "profile"))
            profileAnalytics?.onClickContactUser(user)
        }
    }

    // Needs both a stored user and a found contact list. The click event is logged only after the
    // list sheet has been requested.
    fun onClickMutualContacts() {
        val user = user ?: return
        showOptions.value = ShowProfileOptions.ShowMutualContactList(
            mutualContacts ?: return,
            user.id,
            user.profession
        )
        getMutualContactEventsHelper()?.onMutualContactClicked(this.user?.id ?: return)
    }

    // Reads the signed-in user from storage. Guests get the sign-up sheet, which asks for contact
    // permission only when it is not yet granted; everyone else starts the flow. The login-screen
    // event is logged only for the sign-up case, and the click event needs a stored profile id.
    fun onClickMutualContactsNudge() {
        val loggedInUser = kvStorage.getModel("user_profile", User::class.java)
        loggedInUser ?: return

        showOptions.value = when {
            loggedInUser.isGuestUser() -> ShowProfileOptions.ShowMutualContactsSignUp(
                askContactPermission = !AppConfig.isContactPermissionGiven
            )
            else -> ShowProfileOptions.StartMutualContactsFlow
        }
        if (showOptions.value is ShowProfileOptions.ShowMutualContactsSignUp) {
            getMutualContactEventsHelper()?.logLoginScreenShown("mutual contact")
        }
        getMutualContactEventsHelper()?.onClickCheckMutualContacts(user?.id ?: return)
    }

    // The sign-up intent is saved on the IO context while navigation is posted at once, without
    // waiting for the save.
    fun onClickMutualContactSignUp() {
        viewModelScope.launch(ioContext) {
            SignUpHandler(kvStorage).setSignUpIntent(MutualConnectionIntent)
        }
        navigateTo.value = GotoSignup
    }

    private fun getMutualContactEventsHelper(): MutualContactEventsHelper? {
        if (mutualContactEventsHelper == null) {
            mutualContactEventsHelper = MutualContactEventsHelper(analyticsHelper, "profile")
        }
        return mutualContactEventsHelper
    }

    // Opens the credits page, which also arms the balance reload in onBecomeVisible.
    fun onClickCredits() {
        goToCreditsPage()
        profileAnalytics?.logCreditsClicked()
    }

    fun onCreditsInfoClicked(source: String) {
        goToCreditsPage()
        profileAnalytics?.logCreditDialogAction("credit info clicked", source = source)
    }


    fun onClickMyDashboard() {
        navigateTo.value = GotoDeeplink(
            addSource(
                url = Url(null, UrlType.SP_DASHBOARD),
                source = "profile"
            )
        )
    }

    // Hands the current badge list to BadgeListStorage before opening the all-badges link. If
    // getInstance returns null, the list is not stored.
    fun onClickSeeAllBadges() {
        BadgeListStorage.getInstance()?.setBadges(showBadges.value)
        navigateTo.value = GotoDeeplink(
            addSource(
                url = Url(null, UrlType.ALL_BADGES),
                source = "profile"
            )
        )
    }

    // The credits tooltip is posted once, and its flag is saved right after posting. The
    // use-credits nudge needs the own profile and the user journey's permission. Its video comes
    // from frcHelper or a built-in fallback, and recording that it was shown is left to
    // useCreditsNudgeShown.
    private suspend fun checkLandingTooltipOrNudge() {
        if (kvStorage.getBoolean("is_credits_tooltip_shown").not()) {
            showOptions.postValue(ShowProfileOptions.ShowCreditsTooltip)
            kvStorage.saveBoolean("is_credits_tooltip_shown", true)
        }
        if (user?.isSelfPost == true && userJourney.showUseCreditsNudge()) {
            val introVideoData = frcHelper.getModel(
                "HOW_TO_USE_CREDITS_VIDEO",
                IntroVideoData::class.java
            ) ?: IntroVideoData(
                thumbnail = "https://images.app.example/ratecard_education_v2_thumbnail",
                link = "https://cdn.app.example/ratecard_educational_v1"
            )
            showOptions.postValue(ShowProfileOptions.ShowUseCreditsNudgeSheet(introVideoData))
        }
    }

    fun onUseCreditsNudgeDismiss() {
        profileAnalytics?.logUseCreditsNudge("snippet closed")
    }

    // Tells the user journey the nudge was shown and logs the event.
    fun useCreditsNudgeShown() {
        userJourney.useCreditsNudgeShown()
        profileAnalytics?.logUseCreditsNudge("snippet shown")
    }

    fun onClickCheckCredits() {
        goToCreditsPage()
        profileAnalytics?.onCheckCreditsClicked()
    }

    // Converts the link to media data and opens it full screen under the credit info snippet
    // label.
    fun onClickVideoThumbnail(link: String) {
        navigateTo.value = GoToFullscreenVideo(
            link.getMediaDataUsingLink(),
            "",
            "credit info snippet"
        )
        profileAnalytics?.logVideoThumbnailClicked()
    }

    // The reload flag is set only when the link resolves and navigation is posted.
    private fun goToCreditsPage() {
        urlResolver.process("https://app.example/credits/information")?.let {
            addSource(it, "profile")?.let {
                navigateTo.value = GotoDeeplink(it)
                startedBuyCreditsFlow = true
            }
        }
    }

    // Refreshes the credit balance after returning from the credits page
    fun onBecomeVisible() {
        // The notification count is refreshed on every call. The credit reload runs once, and the
        // flag is cleared right away rather than when the request finishes.
        handleNotificationCount()
        if (startedBuyCreditsFlow) {
            viewModelScope.launch(ioContext) {
                getBalanceCredits()
            }
            startedBuyCreditsFlow = false
        }
    }

    // Only the index 4 selection stages profile properties. The id prefers the displayed user and
    // falls back to the signed-in user's stored profile.
    fun setNavScreenSourceProperties(data: BottomNavSelectionData) {
        when(data.index) {
            4 -> {
                val userId = user?.id ?: kvStorage.getModel("user_profile", User::class.java)?.id
                setNavScreenSourceProperties(isOwnProfile = true, userId = userId)
            }
        }
    }

    // Stages PROFILE screen properties, with the title telling the own profile apart from another
    // user's profile and the id set to userId.
    private fun setNavScreenSourceProperties(isOwnProfile: Boolean, userId: String? = null) {
        NavigationStateHandler.stageScreenProperties(
            properties = CommonScreenProperties(
                screenType = ScreenType.PROFILE,
                screenTitle = if (isOwnProfile) "profile" else "SP profile",
                screenId = userId
            ).toMap()
        )
    }
}
