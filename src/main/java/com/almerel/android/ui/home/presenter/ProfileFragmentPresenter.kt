/*
 * Drives the profile screen for either the viewer's own profile or another user's. The server
 * profile is fetched on a background coroutine, the view is updated on the UI context, and the
 * presenter also handles follow, mute, contact, share and requirement actions. The isSelf flag
 * starts from whether a user id was given and is then replaced by the fetched profile's
 * isSelfPost. currentUser holds the shown user and is read by most actions, so actions before the
 * first load see null and mostly do nothing. Contacting a user runs a two-step chat check through
 * listener callbacks, with a WhatsApp fallback.
 */
package com.almerel.android.ui.home.presenter

import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.UserProfileResponse
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.component.analytics.HOProfileEventsHelper
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.mvp.ProfileMvp
import com.almerel.android.ui.home.v2.profile.component.data.ProfileRequirementsDataClient
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.component.ui.getHoSelfProfileListItems
import com.almerel.android.ui.home.v2.profile.component.ui.getOtherHoProfileListItems
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementsEventsHelper
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.trackMessage
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

/**
 * Chat-channel lookups are delegated to a FeedMessagingDelegate built from the same storage, API
 * and app-wide scope. That is where verifySendBirdEnabled and verifyMessageUser come from. The
 * view must be attached before any contact flow runs, because onAttachView creates
 * loadFacilitator.
 */
class ProfileFragmentPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val sendBirdHelper: SendBirdHelper,
    @Named("app_coroutine_scope") appCoroutineScope: CoroutineScope,
    private val resourcesProvider: ResourcesProvider,
    private val urlResolver: UrlResolver,
    private val sessionStorage: SessionStorage
) :
    BaseCoroutinePresenter<ProfileMvp.View>(ioContext),
    ProfileMvp.Presenter, IFeedMessaging by FeedMessagingDelegate(
        sendBirdHelper,
        kvStorage,
        apiServices,
        appCoroutineScope
    ) {

    /**
     * The user being shown. Null until either the cached own profile or the fetched profile is
     * shown, so action handlers check it before acting.
     */
    internal val currentUser = MutableLiveData<User>()
    private val refreshUser = MutableLiveData<Boolean>()
    private val swipeToRefresh = SingleLiveEvent<Boolean>()
    /**
     * A one-shot task run after the next successful fetchProfile and then cleared. Only one is
     * held, so a second assignment before a fetch replaces the first.
     */
    private var pendingAction: Runnable? = null

    /**
     * The current time makes this key differ between presenter instances created at different
     * moments. setUser uses it as the session-storage key for this screen's ProfileSessionData.
     */
    internal val sessionId = "profile" + System.currentTimeMillis()
    /**
     * Created lazily inside fetchProfile and only for the viewer's own profile. It stays null for
     * other users' profiles, so their requirements card is cleared.
     */
    private var requirementDataClient: ProfileRequirementsDataClient? = null
    private var requirementsData: RequirementData? = null
    private val requirementsEventsHelper = RequirementsEventsHelper(
        analyticsHelper,
        "profile"
    )

    /**
     * Set first by initProfile from the id argument and then overwritten by each fetch result, so
     * early calls may see the guess rather than the server's answer.
     */
    private var isSelf: Boolean = false
    lateinit var loadFacilitator: InfiniteLoadFacilitator
    private var profileVisitInfo: ProfileVisitInfo? = null
    private val eventsHelper = HOProfileEventsHelper(analyticsHelper = analyticsHelper, source = "profile")

    override fun onAttachView(presenterView: ProfileMvp.View) {
        super.onAttachView(presenterView)
        // A fresh facilitator is made on every attach, which also resets its isLoadingFeed flag
        // for a new view.
        loadFacilitator = InfiniteLoadFacilitator()
        presenterView.initViews()
    }


    override fun isSelf() = isSelf


    /**
     * A null id means the viewer's own profile. In that case the cached model is shown at once and
     * then replaced by the network result; for others only the fetch shows anything.
     */
    override fun initProfile(userId: String?) {
        isSelf = userId == null
        if (isSelf) {
            showProfile()
        }
        fetchProfile(false)
        if (isSelf) {
            presenterView?.showSelfToolbar()
        } else {
            presenterView?.showUserToolbar()
        }
    }

    override fun followFriends() {
        presenterView?.openFollowFriendsSheet()
    }

    override fun onClickOptions() {
        // Own-profile options depend on the home-owner flag and the remote-config analytics
        // switch. Others' options depend on the mute state, and a missing user counts as not
        // muted.
        val items = if (isSelf) getHoSelfProfileListItems(
            isHO = isHomeOwner(kvStorage),
            isProfileAnalyticsEnabled = isProfileAnalyticsEnabled()
        ) else {
            val isMuted = currentUser.value?.isMuted == true
            getOtherHoProfileListItems(isMuted = isMuted)
        }
        eventsHelper.logMoreOptionClicked(isSelf = isSelf)
        presenterView?.showSettingsOptions(items)
    }

    override fun onSelectOption(optionItem: ProfileOptionItem) {
        // Dispatches on the option's numeric id, and ids not listed here are ignored. Id 6 needs a
        // loaded user, because it passes that user's id.
        when (optionItem.id) {
            19 -> presenterView?.openSettings()
            1 -> onClickInviteFriends()
            11 -> {
                eventsHelper.logMuteUser()
                presenterView?.showConfirmMuteUser()
            }
            12 -> unmuteUser()
            3 -> onClickContactNow()
            2 -> presenterView?.changeLanguage()
            4 -> onClickPrivacyPolicy()
            5 -> onClickLogout()
            13 -> clickedRateUs()
            10 -> report()
            16 -> onClickBlock()
            22 -> {
                presenterView?.deleteAccount()
            }
            6 -> currentUser.value?.id?.let {
                presenterView?.openProfileAnalytics(
                    it
                )
            }
        }
    }

    override fun onClickShare() {
        eventsHelper.logShareMyProfile()
        // If no user is loaded yet, the id in the link and the name are taken from a null user.
        val user = currentUser.value
        val url = "https://profiles.example/users/${user?.id}"
        presenterView?.shareUser(
            name = user?.name,
            area = user?.locationStr.toString(),
            messageLink = url
        )
    }

    override fun onProUrlClickShare(user: User) {
        val url = "http://profiles.example${user.profileUrl}"
        presenterView?.shareUser(user.name, user.locationStr.toString(), url)
    }


    override fun shareOthersProfile() {
        eventsHelper.logShareOthersProfile()
        val user = currentUser.value
        val url = "https://profiles.example/users/${user?.id}"
        presenterView?.shareUser(name = user?.name, area = user?.locationStr.toString(), messageLink = url)
    }

    /**
     * A null user drops every action, including ones that don't use it, such as share, read bio or
     * change content location.
     */
    override fun handleProfileHeaderAction(action: ProfileAction?, user: User?, deeplink: String?) {
        user ?: return
        when (action) {
            ProfileAction.FOLLOW -> onClickFollow(user)
            ProfileAction.UNFOLLOW -> onClickUnFollow(user)
            ProfileAction.FOLLOWERS_LIST -> openFollowersList(user)
            ProfileAction.FOLLOWING_LIST -> openFollowingList(user)
            ProfileAction.LAUNCH_CAMPAIGN -> onClickLaunchCampaign(deeplink)
            ProfileAction.SHARE -> onClickShare()
            ProfileAction.READ_BIO -> openDetailsTab()
            ProfileAction.COPY_URL -> copyProfileUrlToClipboard(user)
            ProfileAction.PROFILE_URL_CLICKED -> openUserProfileWebView(user)
            ProfileAction.PRO_URL_SHARE -> onProUrlClickShare(user)
            ProfileAction.CHANGE_CONTENT_LOCATION -> presenterView?.changeContentLocation()
            else -> {
            }
        }
    }

    override fun onClickLaunchCampaign(campaignUrl: String?) {
        presenterView?.launchCampaign(campaignUrl)
    }


    /**
     * Guests and users who haven't finished onboarding get a prompt instead. The state and the
     * newly-followed set change only after the API call returns without throwing.
     */
    override fun onClickUnFollow(user: User) {
        if (isUserActionBlocked("follow")) return
        launch {
            try {
                val userAccessKey = kvStorage.getString("user_access_key").orEmpty()
                apiServices.unfollowUser(userAccessKey, user.id)
                // The passed User object is changed in place, so any holder of the same instance
                // sees the new follow state.
                user.followingUser = false
                eventsHelper.logFollowClickedProfile(user.id)
                // Keeps the shared feed session in step, so feeds know this user is no longer
                // newly followed.
                FeedSessionStorage.newlyFollowed.remove(user.id)
                withContext(uiContext) {
                    refreshAfterUnfollow(user)
                }
            } catch (error: HttpException) {
                withContext(uiContext) {
                    reportUnfollowFailure(error)
                }
            } catch (error: Exception) {
                withContext(uiContext) {
                    reportUnfollowFailedMessage()
                }
            }
        }
    }

    override fun onClickFollow(user: User?) {
        // The same shape as onClickUnFollow: a block check, the API call, local state updated only
        // on success, and UI callbacks switched to uiContext.
        user ?: return
        if (isUserActionBlocked("follow")) return
        launch {
            try {
                val userAccessKey = kvStorage.getString("user_access_key").orEmpty()
                apiServices.followUser(userAccessKey, user.id)
                user.followingUser = true
                eventsHelper.logUnFollowClickedProfile(user.id)
                FeedSessionStorage.newlyFollowed.add(user.id)
                withContext(uiContext) {
                    refreshFollowedUser(this@ProfileFragmentPresenter, user)
                }
            } catch (error: HttpException) {
                withContext(uiContext) {
                    handleFollowError(this@ProfileFragmentPresenter, error)
                }
            } catch (error: Exception) {
                withContext(uiContext) {
                    showFollowFailed(this@ProfileFragmentPresenter)
                }
            }
        }
    }

    /**
     * Feed session data is cleared only after the server logout succeeds. On any failure the user
     * stays on the screen and an error is reported.
     */
    private fun onClickLogout() {
        launch {
            try {
                val userAccessKey = kvStorage.getString("user_access_key")
                apiServices.logout(userAccessKey.orEmpty())
                FeedSessionStorage.clearData()
                eventsHelper.onClickLogout()
                withContext(uiContext) {
                    gotoSignInFromProfile(this@ProfileFragmentPresenter)
                }
            } catch (error: Exception) {
                withContext(uiContext) {
                    reportLogoutFailure()
                }
            }
        }
    }

    private fun onClickInviteFriends() {
        openInviteUser("profile")
        eventsHelper.onClickInviteFriends()
    }

    private fun onClickPrivacyPolicy() {
        presenterView?.showPrivacyPolicy()
    }

    override fun onInviteFriendsError() {
        presenterView?.showError(com.almerel.android.R.string.please_install_whatsapp_to_invite_friends)
    }

    private fun clickedRateUs() {
        eventsHelper.logRatedUs()
        presenterView?.openPlayStore()
    }

    /**
     * Runs only when a user is loaded. postValue is used because this coroutine may not be on the
     * main thread, and the copy keeps every field except isMuted.
     */
    override fun muteUser() {
        if (currentUser.value != null) {
            launch {
                try {
                    val userAccessKey =
                        kvStorage.getString("user_access_key").orEmpty()
                    apiServices.muteUserProfile(userAccessKey, currentUser.value?.id.orEmpty())
                    currentUser.postValue(currentUser.value?.copy(isMuted = true))
                    withContext(uiContext) {
                        refreshMutedUser(this@ProfileFragmentPresenter)
                    }
                } catch (error: Exception) {
                    L.nonFatal(error)
                    withContext(uiContext) {
                        showMuteUserError(this@ProfileFragmentPresenter)
                    }
                }
            }
        }
    }

    /**
     * The mirror of muteUser: on success the loaded user is replaced with a copy whose isMuted is
     * false.
     */
    private fun unmuteUser() {
        if (currentUser.value != null) {
            launch {
                try {
                    val userAccessKey =
                        kvStorage.getString("user_access_key").orEmpty()
                    apiServices.unmuteUserProfile(userAccessKey, currentUser.value?.id.orEmpty())
                    currentUser.postValue(currentUser.value?.copy(isMuted = false))
                    withContext(uiContext) {
                        refreshAfterUnmute()
                    }
                } catch (error: Exception) {
                    L.nonFatal(error)
                    withContext(uiContext) {
                        reportUnmuteFailure()
                    }
                }
            }
        }
    }

    override fun isMuted(): Boolean {
        return getUser().value?.isMuted == true
    }

    /**
     * Both block and onClickBlock open WhatsApp with the BLOCK action and the loaded user's
     * profile link. Nothing happens while no user is loaded.
     */
    override fun block() {
        if (currentUser.value != null) {
            presenterView?.openWhatsapp(
                "910000000000",
                ProfileAction.BLOCK,
                "https://profiles.example/users/${currentUser.value?.id}"
            )
        }
    }

    private fun onClickBlock() {
        if (currentUser.value != null) {
            presenterView?.openWhatsapp(
                "910000000000",
                ProfileAction.BLOCK,
                "https://profiles.example/users/${currentUser.value?.id}"
            )
        }
    }

    private fun report() {
        if (currentUser.value != null) {
            presenterView?.openWhatsapp(
                "910000000000",
                ProfileAction.REPORT,
                "https://profiles.example/users/${currentUser.value?.id}"
            )
        }
    }

    private fun onClickContactNow() {
        presenterView?.openWhatsapp("910000000000", null)
    }

    /**
     * Stops at the block check, at a null mobile number, or when the user's privacy settings hide
     * the phone; only otherwise does it dial.
     */
    override fun onClickCallUser(user: User) {
        if (isUserActionBlocked("contact")) return
        if (user.mobile != null) {
            if (user.privacySettings?.hidePhone == true){
                return
            }
            presenterView?.openCaller("tel:${user.mobile}")
        }
    }

    override fun onClickContactUser(user: User, action: ProfileAction) {
        // Starts the contact flow with an empty preview message: a null first field and two empty
        // strings.
        contactUser(user, action, PreviewMessage(null, "", ""))
    }

    private fun contactUser(
        user: User,
        action: ProfileAction,
        initialMessage: PreviewMessage
    ) {
        // isLoadingFeed works as a re-entry guard. A second tap while a check is in flight is
        // ignored, and the flag is cleared only by a listener callback.
        if (loadFacilitator.isLoadingFeed) {
            return
        }
        if (isUserActionBlocked("message")) return
        // The sender is the viewer's cached profile. Without it the flow stops before the loading
        // flag is set, so no progress bar is left showing.
        val sender = kvStorage.getModel(
            "user_profile", User::class.java
        ) ?: return
        loadFacilitator.isLoadingFeed = true
        presenterView?.handleProgressBar(true)
        launch(ioContext) {
            verifySendBirdEnabled(sender, user, contactUserListener(sender, user, initialMessage, action))
        }
    }

    /**
     * Each callback clears the loading flag and hides progress on the UI context before going on.
     * If a callback never arrives, the flag stays set and later contact taps are ignored.
     */
    private fun contactUserListener(
        sender: User,
        receiver: User,
        initialMessage: PreviewMessage,
        action: ProfileAction
    ): FeedMessagingListener = object : FeedMessagingListener {
        // A channel already exists, so the view opens it with the pending preview message.
        override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
            launch(uiContext) {
                loadFacilitator.isLoadingFeed = false
                presenterView?.handleProgressBar(false)
                presenterView?.onChannelInitialised(channelLink, userBlocked, receiverId, receiverName, initialMessage)
            }
        }

        // No chat yet: the channel is made in the second step.
        override fun onSuccessSendBirdEnabled() {
            launch(uiContext) {
                loadFacilitator.isLoadingFeed = false
                presenterView?.handleProgressBar(false)
                onClickSendConfirmationMessage(sender, receiver, initialMessage, action)
            }
        }

        // A failed check falls back to WhatsApp. That does nothing when the receiver has no
        // whatsappLink.
        override fun onFailure() {
            launch(uiContext) {
                loadFacilitator.isLoadingFeed = false
                presenterView?.handleProgressBar(false)
                contactViaWhatsapp(receiver, action)
            }
        }
    }

    /**
     * Step two of the flow. It sets the loading guard again, because the step-one callback has
     * just cleared it.
     */
    override fun onClickSendConfirmationMessage(
        sender: User,
        receiver: User,
        initialMessage: PreviewMessage,
        action: ProfileAction
    ) {
        loadFacilitator.isLoadingFeed = true
        presenterView?.handleProgressBar(true)
        launch(ioContext) {
            verifyMessageUser(sender, receiver, onClickSendConfirmationMessageListener(initialMessage, receiver, action))
        }
    }

    /**
     * Like step one but without the "no chat yet" branch: either the channel opens or WhatsApp is
     * used.
     */
    private fun onClickSendConfirmationMessageListener(
        initialMessage: PreviewMessage,
        receiver: User,
        action: ProfileAction
    ): FeedMessagingListener = object : FeedMessagingListener {
        override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
            launch(uiContext) {
                loadFacilitator.isLoadingFeed = false
                presenterView?.handleProgressBar(false)
                presenterView?.onChannelInitialised(channelLink, userBlocked, receiverId, receiverName, initialMessage)
            }
        }

        override fun onFailure() {
            launch(uiContext) {
                loadFacilitator.isLoadingFeed = false
                presenterView?.handleProgressBar(false)
                contactViaWhatsapp(receiver, action)
            }
        }
    }

    /**
     * The action argument is not used here. Tracking runs only when a link exists and the view was
     * asked to open it.
     */
    internal fun contactViaWhatsapp(user: User, action: ProfileAction) {
        val appLink = user.whatsappLink
        if (appLink != null) {
            presenterView?.openWhatsappWithLink(link = appLink)
            analyticsHelper.trackMessage(user, "whatsapp")
        }
    }

    /**
     * Read from storage on every access. A missing area string becomes an empty string, and the
     * area code is whatever getLong returns for a missing key.
     */
    internal val savedLocationInfo: Pair<Long, String>
        get() = Pair(
            first = kvStorage.getLong("content_location_area_code"),
            second = kvStorage.getString("content_location_area_str").orEmpty()
        )

    /**
     * Loads the cached own profile off the UI context and marks it as self before showing it. A
     * missing cache shows nothing.
     */
    private fun showProfile() {
        launch {
            val user = kvStorage.getModel(
                "user_profile", User::class.java
            )
            user?.isSelfPost = true
            withContext(uiContext) {
                showProfile(user)
            }
        }
    }

    /**
     * Sets the live data directly, so it must run on the main thread. It also writes the user into
     * this screen's session data before refreshing the view.
     */
    internal fun showProfile(user: User?) {
        if (user == null) {
            return
        }
        currentUser.value = user
        setUser(user)
        presenterView?.refreshView(user, savedLocationInfo)
    }

    override fun setProfileVisitInfo(visitInfo: ProfileVisitInfo) {
        profileVisitInfo = visitInfo
    }

    /**
     * The profile response decides isSelf, the cached own profile, the pending action, the visit
     * analytics and the requirements card, in that order. Any exception anywhere in the chain is
     * only logged, and later steps are skipped.
     */
    override fun fetchProfile(isRefresh: Boolean) {
        val userId = presenterView?.getUserId()
        // Only refreshes show the unread-notification count, and only for the viewer's own
        // profile.
        if (isRefresh) handleUnreadNotificationCount()

        launch {
            try {
                val userAccessKey =
                    kvStorage.getString("user_access_key").orEmpty()
                // The other-user request sends an empty id if the view gave none. The own-profile
                // request uses the stored language and falls back to "en".
                val users: UserProfileResponse = if (!isSelf) {
                    apiServices.getUserProfile(
                        userAccessKey, userId.orEmpty(), "profile"
                    )
                } else {
                    apiServices.getMyProfile(userAccessKey, kvStorage.getString("language_key") ?: "en")
                }
                // The fetched profile replaces the cached "user_profile" model only when it is
                // the viewer's own.
                if (users.user?.isSelfPost == true) {
                    kvStorage.saveModel(
                        "user_profile", users.user
                    )
                }
                // The server decides: a profile opened by id that turns out to be the viewer's own
                // becomes a self profile from here on.
                isSelf = users.user?.isSelfPost == true
                withContext(uiContext) {
                    showProfileAndInitTabs(this@ProfileFragmentPresenter, users, isRefresh)
                }
                // Runs after the profile is shown, so a deferred screen-properties task reads the
                // fetched user and isSelf.
                pendingAction?.run()
                pendingAction = null
                logProfileVisited(users.user)
                //Fetching Requirements
                val user = users.user
                // The client is built once and reused on refresh. It needs an own-profile user, so
                // it is never built while viewing others.
                if (requirementDataClient == null) {
                    if (user != null && user.isSelfPost) {
                        requirementDataClient = ProfileRequirementsDataClient(
                            apiServices = apiServices,
                            kvStorage = kvStorage,
                            resourcesProvider = resourcesProvider,
                            creatorId = user.id,
                            isSelf = user.isSelfPost
                        )
                    }
                }
                // For other users the client is null, so the result is null and the card is
                // cleared below.
                val requirementData = requirementDataClient?.getRequirements(hashMapOf())
                if (requirementData != null) {
                    withContext(uiContext) {
                        showRequirementsCardOnProfile(this@ProfileFragmentPresenter, requirementData)
                    }
                    this@ProfileFragmentPresenter.requirementsData = requirementData
                    requirementData.headerData?.let {
                        // The nudge-shown event fires only when the header asks for the widget. It
                        // uses the header's own counts and user, not the presenter's.
                        if (it.showWidget) {
                            requirementsEventsHelper.onRequirementNudgeShown(
                                nudgeType = "STATIC_REQUIREMENT_HORIZONTAL_NUDGE",
                                count = it.totalCount,
                                nudgeId = "STATIC_REQUIREMENT_HORIZONTAL_NUDGE_ID_PROFILE",
                                userId = it.userId,
                                isSelf = it.isSelf
                            )
                        }
                    }
                } else {
                    withContext(uiContext) {
                        clearRequirementsCardOnProfile(this@ProfileFragmentPresenter)
                    }
                }
            } catch (e: Exception) {
                L.trace("Get Profile")
                L.nonFatal(e)
            }
        }
    }

    /**
     * The visited data is one-shot: it is read and removed from session storage, so a later visit
     * can't reuse it. Item fields are added only when its stored userId matches the shown user;
     * for example, a stored id "42" against a profile "42" adds them, and a null id or any other
     * id does not.
     */
    private fun logProfileVisited(argUser: User?) {
        val profileVisitedData =
            sessionStorage.getSessionData("profile_visited_data", ProfileVisitedData::class.java)
        sessionStorage.clearSessionData("profile_visited_data")
        val eventParams = hashMapOf<String, Any?>(
            "userId" to argUser?.id,
            "id" to profileVisitInfo?.contentId,
            "source" to profileVisitInfo?.source,
            "isSelf" to argUser?.isSelfPost
        )
        if (profileVisitedData?.userId != null && profileVisitedData.userId == argUser?.id) {
            eventParams["item_id"] = profileVisitedData.itemId
            eventParams["item_type"] = profileVisitedData.itemType
            eventParams["item_sub_type"] = profileVisitedData.itemSubType
        }
        // The map can hold null values such as a missing visit source; the cast only changes its
        // static type.
        @Suppress("UNCHECKED_CAST")
        eventsHelper.logProfileVisited(props = eventParams as Map<String, Any>)
        analyticsHelper.triggerEvent("user_profile_visited", eventParams)
    }


    /**
     * The click is logged before the block check, so blocked guests still count as a click.
     */
    override fun openFollowersList(user: User?) {
        user ?: return
        eventsHelper.logFollowersClicked()
        if (isUserActionBlocked("show followers")) return
        launch(uiContext) {
            presenterView?.openFollowersFragment(user.id)
        }
    }

    /**
     * Tab index 1 is the details tab, matching getTabForPosition.
     */
    override fun openDetailsTab() {
        presenterView?.selectTab(1)
        eventsHelper.logAboutMeClicked()

    }

    override fun copyProfileUrlToClipboard(user: User) {
        // No profile URL means nothing is copied; the stored path is appended to the fixed host.
        val profileUrl = user.profileUrl ?: return
        presenterView?.copyToClipboard("http://profiles.example$profileUrl")
    }

    override fun openUserProfileWebView(user: User) {
        val profileUrl = user.profileUrl ?: return
        presenterView?.handleNavigation(GotoGenericWebView(url = "http://profiles.example$profileUrl"))
    }

    override fun openFollowingList(user: User?) {
        user ?: return
        eventsHelper.logFollowingClicked()
        if (isUserActionBlocked("show following")) return
        launch(uiContext) {
            presenterView?.openFollowingFragment(user.id)
        }
    }

    override fun getUser() = currentUser

    override fun refreshUser() = refreshUser

    override fun onTabSelected(position: Int, source: String) {
        // Only position 0 maps to the saved-posts tab. Any other position, even one out of range,
        // is logged as details.
        val eventName = when(getTabForPosition(position)) {
            "details" -> {
                if (isSelf) "Click on own profile details" else "click on profile details"
            } else -> {
                if (isSelf) "Click on own saved posts" else "Click on profile saved post"
            }
        }

        val props = mapOf(
            "userId" to currentUser.value?.id,
            "isSelf" to isSelf,
            "source" to source
        )
        eventsHelper.logEvent(eventName,props)
    }

    private fun getTabForPosition(position: Int): String {
        return when(position) {
            0 -> "bookmark"
            else -> "details"
        }
    }

    override fun getSwipeToRefresh() = swipeToRefresh

    override fun selectTab(position: Int) {
        presenterView?.selectTab(position)
    }

    /**
     * Reads the stored onboarding flag directly; isUserActionBlocked reads the same key.
     */
    override fun getUserOnboarded(): Boolean =
        kvStorage.getBoolean("user_onboarded")

    override fun onEditProfileClicked() {
        eventsHelper.logEditProfileClicked()
    }

    private fun checkCompleteOnboard(eventAction: String) {
        trackPrompt("onboard sheet", eventAction)
        presenterView?.showCompleteOnboarding()
    }

    private fun trackPrompt(sheetType: String, eventAction: String) {
        eventsHelper.logSignUpPrompt(sheetType, eventAction)
    }

    /**
     * Only the exact string "profile_invite_user" does anything; any other string or null is
     * ignored.
     */
    override fun onReceiveDeeplink(deeplink: String?) {
        if (deeplink == "profile_invite_user") {
            openInviteUser("deeplink")
        }
    }

    override fun onReceiveDeeplink(data: ProfileDeeplinkData?) {
        when (data) {
            ProfileDeeplinkData.InviteUser -> openInviteUser("deeplink")
            ProfileDeeplinkData.ShowDetails -> {
                openDetailsTab()
            }
            ProfileDeeplinkData.ProfileSaved -> {
                selectTab(0)
            }
            else -> {
            }
        }
    }

    private fun isProfileAnalyticsEnabled(): Boolean {
        return frcHelper.getBoolean("ENABLE_PROFILE_ANALYTICS")
    }

    override fun onClickRequirement(requirement: Requirement) {
        // When the resolver can't parse the deeplink, a requirement URL is built from the id
        // instead, so a deeplink is always opened.
        var url = urlResolver.process(requirement.deeplink)
        if (url == null) {
            url = Url(requirement.id, UrlType.REQUIREMENT)
        }
        presenterView?.openDeeplink(url)
        val user = kvStorage.getModel("user_profile", User::class.java)
        val requirementId = requirement.id
        val isSelfPost = requirement.creator.isSelfPost
        val requirementCreatorId = requirement.creator.id
        // The count comes from the viewer's cached profile stats, not the requirement's creator,
        // and falls back to 0 when absent.
        val totalNumber = user?.tabStats?.requirements ?: 0L
        requirementsEventsHelper.onRequirementCardClicked(
            requirementId = requirementId,
            userId = requirementCreatorId,
            isSelf = isSelfPost,
            count = totalNumber
        )
    }

    override fun onClickRequirementSystemTag(requirement: Requirement) {
        presenterView?.openSystemTags(requirement.systemTags)
        requirementsEventsHelper.logSnippetShown(
            snippetType = "requirement work tags",
            itemId = requirement.id
        )
    }

    override fun onClickRequirementDetailsTag(requirement: Requirement) {
        presenterView?.openDetailsTag(requirement.detailTags)
        requirementsEventsHelper.logSnippetShown(
            snippetType = "requirement detail tags",
            itemId = requirement.id
        )
    }

    override fun viewAllRequirements() {
        // Prefers the shown user and falls back to the cached own profile. A null id ends the call
        // silently.
        val user = currentUser.value ?: kvStorage.getModel(
            "user_profile",
            User::class.java
        )
        if (user != null) {
            val userId = user.id ?: return
            val myRequirementsUrl =
                RequirementsNavigation.getMyRequirementsUrl(userId, "profile")
            presenterView?.openDeeplink(myRequirementsUrl)
            // View-all analytics fire only if a requirements response has been stored by
            // fetchProfile.
            requirementsData?.headerData?.let {
                requirementsEventsHelper.onRequirementNudgeViewAll(
                    count = it.totalCount,
                    userId = it.userId,
                    isSelf = it.isSelf
                )
            }
        }
    }

    override fun postRequirement() {
        // Posting requires a signed-up, onboarded user; otherwise the user is only prompted.
        if (isUserActionBlocked("create requirement clicked")) {
            return
        }
        val url =
            Url("https://profiles.example/requirements/new", UrlType.POST_REQUIREMENTS)
        presenterView?.openDeeplink(
            url.addSource("profile")
        )
        requirementsEventsHelper.onPostRequirementClicked()
    }

    override fun onClickReqReadMore(requirement: Requirement) {
        requirementsEventsHelper.onReadMoreClicked(itemId = requirement.id)
    }

    override fun onWhatsAppNotInstalled() {
        presenterView?.showError(com.almerel.android.R.string.please_install_whatsapp_to_contact_us)
    }

    /**
     * Uses the shown user, else the cached own one. With neither, no invite is sent and no error
     * is shown.
     */
    private fun openInviteUser(source: String) {
        val user = currentUser.value
            ?: kvStorage.getModel(
                "user_profile",
                User::class.java
            )
        if (user != null)
            presenterView?.inviteUser(
                source = source,
                user = user,
                token = kvStorage.getString(
                    "user_access_key"
                ).orEmpty(),
                apiServices = apiServices,
                analyticsHelper = analyticsHelper,
                frcHelper = frcHelper
            )
    }

    /**
     * Refetches only when the changed user is the one shown, so updates about other users don't
     * reload this screen.
     */
    override fun onRefreshProfile(userId: String) {
        if (currentUser.value?.id == userId) {
            fetchProfile(true)
        }
    }

    /**
     * Returns true when a prompt was shown: guests get the signup sheet and non-onboarded users
     * get the onboarding sheet. The guest check comes first, so a guest never sees the onboarding
     * prompt. Only fully onboarded non-guests fall through to false.
     */
    private fun isUserActionBlocked(eventAction: String): Boolean {
        when {
            OnboardUtils.isGuestUser(kvStorage) -> {
                trackPrompt("signup sheet", eventAction)
                presenterView?.showCompleteSignup()
            }
            kvStorage.getBoolean("user_onboarded").not() -> {
                checkCompleteOnboard(eventAction)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The count comes from the shared feed session, not a network call, and is shown only on the
     * viewer's own profile.
     */
    override fun handleUnreadNotificationCount() {
        if (!isSelf) return
        presenterView?.showUnreadNotificationCount(FeedSessionStorage.notificationCount)
    }

    private fun setUser(user: User) {
        // Changes the session object in place, which relies on getSessionData giving a shared
        // instance for the sessionId key.
        sessionStorage.getSessionData(sessionId,ProfileSessionData::class.java).run {
            this.user = user
        }
    }

    override fun setScreenProperties(userId: String?) {
        // Without an id the screen id is not yet known, so staging is deferred to the next
        // successful fetch; the Runnable reads currentUser and isSelf only when it runs. With an
        // id, staging happens now using the current isSelf.
        if (userId == null) {
            pendingAction = Runnable {
                NavigationStateHandler.stageScreenProperties(
                    CommonScreenProperties(
                        screenType = ScreenType.PROFILE,
                        screenTitle = if (isSelf) "profile" else "HO profile",
                        screenId = currentUser.value?.id
                    ).toMap()
                )
            }
        } else {
            NavigationStateHandler.stageScreenProperties(
                CommonScreenProperties(
                    screenType = ScreenType.PROFILE,
                    screenTitle = if (isSelf) "profile" else "HO profile",
                    screenId = userId
                ).toMap()
            )
        }
    }

    override fun setScreenProperties(data: BottomNavSelectionData) {
        // Only bottom-nav index 4 stages profile properties. It passes the loaded user's id, which
        // is null before load and so takes the deferred path.
        if (4 == data.index) {
            setScreenProperties(currentUser.value?.id)
        }
    }

    override fun onClickWebLink(link: String, position: Int) {
        presenterView?.handleNavigation(GotoWebLink(link, "", "profile", WebLinkPreviewUrlManager(urlResolver, analyticsHelper)))
    }

}
