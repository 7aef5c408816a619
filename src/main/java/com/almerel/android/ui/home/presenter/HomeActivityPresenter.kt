/*
 * Runs the home screen's presenter logic. On attach it starts background work that builds the
 * bottom navigation setup, decides whether to show a work-location nudge, fetches the unread
 * notification count, schedules an in-app review check, records notification status and marks the
 * home landing. Most of this work reads on ioContext and switches to uiContext before touching the
 * view, and most launched jobs are kept in one list that is cancelled on detach. Incoming
 * deeplinks pass through an ordered chain of type checks that map to view navigation; anything
 * left over goes to handleDeeplinkBody on IO, after a user-type check. User details come from the
 * "user_profile" model in KVStorage, and the unread count is shared through FeedSessionStorage and
 * a LiveData.
 */
package com.almerel.android.ui.home.presenter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.AppUpdateConfig
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.nudge.FullScreenNudgeType
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.component.analytics.HomeActivityEventsHelper
import com.almerel.android.ui.home.component.data.BottomNavDataConfig
import com.almerel.android.ui.home.component.data.GuestUserProfileIcon
import com.almerel.android.ui.home.component.data.ProfileIconConfig
import com.almerel.android.ui.home.component.data.UserProfileAvatarIcon
import com.almerel.android.ui.home.component.data.UserProfileImageIcon
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.mvp.HomeActivityMvp
import com.almerel.android.ui.navigation.common.NavigationHandler
import com.almerel.android.ui.navigation.common.NavigationHandlerImpl
import com.almerel.android.ui.navigation.feed.ProfileState
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.url.getValue
import com.almerel.android.util.debounce
import com.almerel.android.util.getDateAndTime
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isShopInNavEnabled
import com.almerel.android.util.deeplink.handleSpecialDeeplink
import com.almerel.android.util.deeplink.processDeeplinkUrl
import com.almerel.android.util.extensions.isNotGuestUser
import com.almerel.android.util.extensions.isNotHomeOwner
import com.almerel.android.util.extensions.isWorkLocationUpdated
import com.almerel.android.util.url.UrlUtils
import com.almerel.android.util.userjourney.UserJourney
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * NavigationHandler is delegated to a NavigationHandlerImpl built from the same apiServices,
 * kvStorage and sessionStorage, so both share one storage and API view. The presenter is itself
 * the coroutine scope, which is why launch is called unqualified throughout.
 */
class HomeActivityPresenter @Inject constructor(
    @Named("UI") internal val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    internal val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val sessionStorage: SessionStorage,
    private val userJourney: UserJourney,
    private val urlResolver: UrlResolver,
) : BaseCoroutinePresenter<HomeActivityMvp.View>(uiContext),
    HomeActivityMvp.Presenter,
    NavigationHandler by NavigationHandlerImpl(
        apiServices,
        kvStorage,
        sessionStorage
    ) {

    /**
     * Wraps analyticsHelper for the home-screen events that go through named helper calls; other
     * events go to analyticsHelper directly.
     */
    private val eventsHelper = HomeActivityEventsHelper(analyticsHelper)

    /**
     * Holds the jobs started by onAttachView and by most later tasks so that onDetachView can
     * cancel them together.
     */
    private val jobs = LinkedList<Job>()
    /**
     * Set true by onMoveToForeground and false by onMoveToBackground.
     */
    private var isVisible: Boolean = false

    override fun onAttachView(presenterView: HomeActivityMvp.View) {
        // presenterView is assigned before any task starts, because the tasks below read it when
        // they finish.
        super.onAttachView(presenterView)
        this.presenterView = presenterView
        initBottomNavConfig()
        checkForSpWorkLocation()
        getUnreadNotificationsCount()
        checkForInAppReviewFlow()
        logNotificationStatus()
        // Recording the landing runs on IO and is tracked like the other startup jobs.
        jobs.add(launch(ioContext) {
            userJourney.userLandedOnHomeScreen()
        })
    }

    private fun initBottomNavConfig() {
        // All three inputs are read on IO and combined into one BottomNavDataConfig, so the view
        // gets a single update on uiContext rather than one per value.
        jobs.add(launch(ioContext) {
            val isShopEnabled = isShopInNavEnabled(kvStorage)
            val profileIcon = fetchProfileIcon()
            // getBottomNavBadgeConfig saves badge counters and shown markers, so each run of this
            // method can change the badges shown on the next run.
            val badges = getBottomNavBadgeConfig(isShopEnabled)
            val bottomNavDataConfig = BottomNavDataConfig(isShopEnabled, profileIcon, badges)
            withContext(uiContext) {
                showBottomNavConfig(this@HomeActivityPresenter, bottomNavDataConfig)
            }
        })

    }

    /**
     * The remote flag gates the whole check; a null result from shouldLaunchRequirementFeedback
     * means no screen is opened.
     */
    private fun checkForRequirementFeedback() {
        jobs.add(launch(ioContext) {
            if (frcHelper.getBoolean("ENABLE_CONTACT_FEEDBACK_FLOW")) {
                userJourney.shouldLaunchRequirementFeedback()?.let {
                    withContext(uiContext) {
                        presenterView?.goToPostActivity(Url(it, UrlType.REQUIREMENT_FEEDBACK_CONFIRMATION))
                    }
                }
            }

        })
    }

    private fun checkForSpWorkLocation() {
        jobs.add(launch(ioContext) {
            if (frcHelper.getBoolean("ENABLE_SP_WORK_LOCATION_NUDGE")) {
                // The "!= true" test also yields false when no user profile is stored, since the
                // safe call then gives null. The journey check only runs for a stored user who is
                // neither a home owner nor a guest and whose work location is not yet set.
                val canAddSpWorkLocation = if (kvStorage.getModel("user_profile", User::class.java)
                        ?.run { isNotHomeOwner() && isNotGuestUser() && !isWorkLocationUpdated() } != true
                ) {
                    false
                } else {
                    userJourney.shouldShowWorkLocationNudge()
                }
                // When the remote flag is off, or no location is missing, the view gets no call.
                if (canAddSpWorkLocation) withContext(uiContext) {
                    presenterView?.showWorkLocationNudge(Url(FullScreenNudgeType.WORK_LOCATION_SP.name, UrlType.FS_NUDGE))
                }
            }
        })
    }

    /**
     * Created lazily on the first call and then reused, so every later call feeds the same
     * debounced function with its 3000 ms wait.
     */
    private var debounceInAppFlow: ((String) -> Unit)? = null
    override fun checkForInAppReviewFlow() {
        if (debounceInAppFlow == null) {
            debounceInAppFlow =
                debounce<String>(
                    waitMs = 3000,
                    coroutineScope = this
                ) {
                    launchInAppReviewFlow()
                }
        }
        // The string argument only satisfies the debounce signature; the action ignores it.
        debounceInAppFlow?.invoke("")
    }

    /**
     * Shows the review prompt only while the session flag is set. It clears the flag right after,
     * so a second debounced run in the same session does nothing.
     */
    private fun launchInAppReviewFlow() {
        DeviceLog.d(
            "ShowInAppReview",
            "at home ${FeedSessionStorage.showInAppReview}"
        )
        if (FeedSessionStorage.showInAppReview) {
            presenterView?.launchInAppReview()
            FeedSessionStorage.showInAppReview = false
        }
    }

    /**
     * The view is cast to HomeActivityListener to open post creation with an empty tag list.
     */
    fun openCreatePost() {
        presenterView?.run {
            (presenterView as HomeActivityListener).gotoCreatePostActivity(
                tagsList = ArrayList()
            )
        }
    }

    /**
     * Returns true only when the remote "IN_APP_UPDATE_PRIORITY_MAP" model exists and its
     * immediatePrompt list contains 926. A missing model or list gives false.
     */
    override fun getImmediateUpdate(): Boolean {
        val immediatePriorityList: AppUpdateConfig? =
            frcHelper.getModel("IN_APP_UPDATE_PRIORITY_MAP", AppUpdateConfig::class.java)

        return immediatePriorityList?.immediatePrompt?.contains(926L) == true
    }

    @Suppress("DEPRECATION")
    override fun handleDeeplink(url: Url?, source: String?) {
        DeviceLog.d("Deeplink", "Opened Home Activity ${url?.type?.name} ${url?.id} ")
        ConsoleLog.d(
            "HomeActivityPresenter",
            "Opened Home Activity ${url?.type?.name} ${url?.id} "
        )
        // A null url is logged above and then dropped.
        url ?: return
        // Special deeplinks take priority over every other route; when handleSpecialDeeplink
        // returns true, nothing else runs.
        if (handleSpecialDeeplink(url, analyticsHelper)) {
            return
        }
        if (isAllCollectionsDeeplink(url)) {
            presenterView?.showBookmarks()
            return
        }
        if (isUserOnBoardingDeeplink(url)) {
            presenterView?.goToPostActivity(url, source)
            return
        }
        // Only own-profile links count as home-screen links here; a profile link for another user
        // skips this block and ends up in handleDeeplinkBody.
        if (isHomeScreenDeeplink(url)) {
            // Discover and shop links both open the discover tab.
            if (isDiscoverTabDeeplink(url) || isShopTabDeeplink(url)) {
                presenterView?.gotoDiscover(source)
                return
            }
            if (isDesignsTabDeeplink(url)) {
                presenterView?.goToDesignsTab(source)
                return
            }
            if (isProfessionalsTabDeeplink(url)) {
                presenterView?.gotoProfessionalsTab(source)
                return
            }
            if (isCreatePostDeeplink(url)) {
                presenterView?.gotoCreatePostActivity(UrlUtils.getTagsList(url), source)
                return
            }
            if (isProfileTabDeeplink(url)) {
                // Own profile screens require a completed onboarding first
                val tabSource: String = source ?: "deeplink"
                // getUserOnBoard is true for onboarded users and for guests, so only a signed-in
                // user who has not finished onboarding sees the completion prompt.
                if (!getUserOnBoard()) {
                    logPromptOnboard("own profile", "deeplink")
                    presenterView?.showCompleteYourProfile(false)
                    return
                }

                if (isUserProfileDetailsDeeplink(url)) {
                    presenterView?.gotoUserProfileDetails(source)
                } else if (isOpenInviteUserDeeplink(url)) {
                    presenterView?.openInviteUser(source)
                } else if (isReviewTabDeeplink(url)) {
                    presenterView?.gotoUserReviews(source)
                } else if (isMyAnswersDeeplink(url)) {
                    presenterView?.gotoUserAnswers(source)
                } else if (isProfileCompletionDeeplink(url)) {
                    presenterView?.gotoProfileCompletion(url, tabSource)
                } else if (isMyRequirementDeeplink(url)) {
                    presenterView?.goToMyRequirements(getMyUserId(), tabSource)
                } else if (isMyHiresDeeplink(url)) {
                    presenterView?.goToMyHires(getMyUserId(), tabSource)
                } else {
                    // A missing "show_credits_dialog" value falls back to false; for example, a
                    // plain own-profile link opens the posts tab with no credits dialog.
                    val showCreditsDialog = url.getValue("show_credits_dialog") as Boolean? ?: false
                    presenterView?.gotoUserProfilePosts(
                        source,
                        showCreditsDialog
                    )
                }
                return
            }
            // This branch has no return. After gotoFeeds, control goes on to the checks below, and
            // because FEED_TAB matches none of them and is not an SP-only type, the link also
            // reaches handleDeeplinkBody.
            if (url.type == UrlType.FEED_TAB) {
                presenterView?.run {
                    (presenterView as HomeActivityListener).gotoFeeds(
                        url = url
                    )
                }
            }
        }

        if (isSearchDeeplinkUrl(url)) {
            presenterView?.gotoGlobalSearch(url, source)
            return
        }
        // Add-review and external-contact links need an id; without one they fall through to the
        // general handler.
        if (isAddReviewDeeplink(url) && url.id != null) {
            presenterView?.gotoAddReview(source, url.id.toString())
            return
        }
        if (isExternalContactDeeplink(url) && url.id != null) {
            presenterView?.openDeeplinkExternal(url.id.toString())
            return
        }
        // Everything not matched above is handled on IO, and only when the current user type may
        // open it.
        launch(ioContext) {
            if (isDeeplinkApplicableForUserType(url)) {
                handleDeeplinkBody(this@HomeActivityPresenter, url, source)
            }
        }
    }

    /**
     * Stores 926 under "PREVIOUS_APP_VERSION" through the presenter's own scope.
     */
    override fun saveOldAppVersion() {
        launch {
            kvStorage.saveInt(
                "PREVIOUS_APP_VERSION", 926
            )
        }
    }

    private fun isSearchDeeplinkUrl(url: Url?): Boolean {
        return url?.type == UrlType.SEARCH
    }

    private fun isAddReviewDeeplink(url: Url?): Boolean {
        return UrlType.ADD_REVIEW == url?.type
    }


    /**
     * The image and post thumbnails use separate keys ("imageUri" and "post_uri"), so saving or
     * clearing one leaves the other untouched.
     */
    override fun saveImgThumbnail(postUploadUriString: String) {
        launch {
            kvStorage.saveString("imageUri", postUploadUriString)
        }
    }

    override fun getImgUriString(): String? {
        return kvStorage.getString("imageUri")
    }

    override fun clearImgUploadThumbnail() {
        launch {
            kvStorage.removeKey("imageUri")
        }
    }


    override fun savePostThumbnail(postUploadUriString: String) {
        launch {
            kvStorage.saveString("post_uri", postUploadUriString)
        }
    }

    override fun getPostThumbnailString(): String? {
        return kvStorage.getString("post_uri")
    }

    override fun clearPostUploadThumbnail() {
        launch {
            kvStorage.removeKey("post_uri")
        }
    }

    private fun isUserProfileDetailsDeeplink(url: Url?): Boolean {
        return UrlType.USER_PROFILE_DETAILS == url?.type
    }

    private fun isSendBirdDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.SEND_BIRD_CHANNEL
    }

    /**
     * Any one match is enough. The profile part matches only links that refer to the current user,
     * as decided by isProfileTabDeeplink.
     */
    private fun isHomeScreenDeeplink(url: Url): Boolean {
        return isDiscoverTabDeeplink(url) ||
                isProfileTabDeeplink(url) ||
                isCreatePostDeeplink(url) ||
                isProfessionalsTabDeeplink(url) ||
                isShopTabDeeplink(url) ||
                isFeedTabDeeplink(url) ||
                isDesignsTabDeeplink(url)

    }

    private fun isFeedTabDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.FEED_TAB
    }

    private fun isDiscoverTabDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.DISCOVER_POSTS
    }

    private fun isShopTabDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.SHOP
    }

    private fun isProfessionalsTabDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.DISCOVER_PEOPLE
    }


    private fun isCreatePostDeeplink(url: Url?): Boolean {
        return UrlType.CREATE_POST == url?.type
    }


    /**
     * Lists every profile-like type that can point at the current user through its "userId" value.
     */
    private fun isProfileDeeplink(url: Url?): Boolean {
        return listOf(
            UrlType.USER_PROFILE,
            UrlType.USER_PROFILE_DETAILS,
            UrlType.SELF_REVIEW_TAB,
            UrlType.ANSWERS_TAB,
            UrlType.PROFILE_COMPLETION,
            UrlType.SELF_ANSWERS_TAB,
            UrlType.MY_HIRES
        ).contains(url?.type)
    }

    private fun isProfileHandleDeeplink(url: Url?): Boolean {
        return UrlType.USER_PROFILE_HANDLE == url?.type
    }

    /**
     * A profile link counts as the user's own when its "userId" value is "me", the stored user id
     * or the stored handle. For example, USER_PROFILE with userId "me" is treated as own, while
     * one with a different id is not.
     */
    private fun isSelfProfileDeeplink(url: Url?): Boolean {
        val userId = url?.getValue("userId") as String?
        return isProfileDeeplink(url) &&
                (userId == "me" ||
                        userId == getUserId() ||
                        userId == getUserHandle())
    }

    /**
     * A handle link with a blank or missing id is treated as the user's own handle.
     */
    private fun isSelfProfileHandleDeeplink(url: Url?): Boolean {
        return isProfileHandleDeeplink(url) && (url?.id == getUserHandle() || url?.id.isNullOrBlank())
    }


    /**
     * Invite, requirements, hires, completion, self-review and self-answers links count as
     * own-profile links whatever their ids are.
     */
    private fun isProfileTabDeeplink(url: Url): Boolean {
        return isSelfProfileDeeplink(url)
                || isSelfProfileHandleDeeplink(url)
                || isOpenInviteUserDeeplink(url)
                || isMyRequirementDeeplink(url)
                || isMyHiresDeeplink(url)
                || isProfileCompletionDeeplink(url)
                || isReviewTabDeeplink(url)
                || isMyAnswersDeeplink(url)
    }


    private fun isDesignsTabDeeplink(url: Url?): Boolean {
        return url?.type == UrlType.DESIGNS
    }


    private fun isReviewTabDeeplink(url: Url?): Boolean {
        return UrlType.SELF_REVIEW_TAB == url?.type
    }

    private fun isOpenInviteUserDeeplink(url: Url?): Boolean {
        return UrlType.INVITE_USER == url?.type
    }

    private fun isMyRequirementDeeplink(url: Url?): Boolean {
        return UrlType.MY_REQUIREMENTS == url?.type
    }

    private fun isMyHiresDeeplink(url: Url?): Boolean {
        return UrlType.MY_HIRES == url?.type
    }


    private fun isAnswersTabDeeplink(url: Url?): Boolean {
        return UrlType.ANSWERS_TAB == url?.type
    }

    private fun isAllCollectionsDeeplink(url: Url?): Boolean {
        return UrlType.SAVED == url?.type
    }

    private fun isProfileCompletionDeeplink(url: Url?): Boolean {
        return UrlType.PROFILE_COMPLETION == url?.type
    }


    private fun isUserOnBoardingDeeplink(url: Url?): Boolean {
        return UrlType.USER_ON_BOARDING == url?.type
    }

    private fun isExternalContactDeeplink(url: Url?): Boolean {
        return UrlType.EXTERNAL_CONTACT == url?.type
    }

    private fun isMyAnswersDeeplink(url: Url): Boolean {
        return UrlType.SELF_ANSWERS_TAB == url.type
    }


    /**
     * The count is written to FeedSessionStorage and the LiveData on uiContext, because
     * LiveData.value may only be set from the main thread. On any exception the error is logged as
     * non-fatal and the previous count stays.
     */
    override fun getUnreadNotificationsCount() {
        jobs.add(
            launch(ioContext) {

                try {
                    val notificationCountResponse =
                        apiServices.getUnreadNotificationCount(
                            kvStorage.getString("user_access_key").toString()
                        )
                    withContext(uiContext) {
                        FeedSessionStorage.notificationCount = notificationCountResponse.data.count
                        notificationUnreadCount.value = FeedSessionStorage.notificationCount
                    }
                } catch (e: Exception) {
                    L.nonFatal(e)
                }
            }
        )
    }

    /**
     * Picks the icon by priority: a non-blank image URL first, then a non-blank name shown as an
     * avatar, else the guest icon. For example, a user with a name but a blank image URL gets
     * UserProfileAvatarIcon.
     */
    private fun fetchProfileIcon(): ProfileIconConfig {
        val user = kvStorage.getModel("user_profile", User::class.java)
        val profileIconUrl = user?.profileImageUrl
        val userName = user?.name

        return when {
            !profileIconUrl.isNullOrBlank() -> {
                UserProfileImageIcon(url = profileIconUrl, initial = userName)
            }

            !userName.isNullOrBlank() -> {
                UserProfileAvatarIcon(initial = userName)
            }

            else -> GuestUserProfileIcon
        }
    }



    /**
     * Sets LiveData.value directly, so it must be called on the main thread.
     */
    override fun updateNotificationCount() {
        notificationUnreadCount.value = FeedSessionStorage.notificationCount
    }

    override fun getTotalUnreadNotificationCount(): Int {
        return FeedSessionStorage.notificationCount
    }

    /**
     * Zeroes the shared count, mirrors it to the analytics user property and pushes 0 to
     * observers. Like updateNotificationCount, it must run on the main thread.
     */
    override fun markNotificationAsRead() {
        FeedSessionStorage.notificationCount = 0
        analyticsHelper.setUserProperty(
            "notif unread count", FeedSessionStorage.notificationCount
        )
        notificationUnreadCount.value = FeedSessionStorage.notificationCount
    }


    /**
     * Declared after the methods that use it, but it is initialised when the presenter is built,
     * before any of them can run.
     */
    private val notificationUnreadCount: MutableLiveData<Int> = MutableLiveData()
    override fun getNotificationUpdateLiveData(): MutableLiveData<Int> {
        return notificationUnreadCount
    }

    override fun getUserName() : String?{
        val user = kvStorage.getModel("user_profile", User::class.java)
        return user?.name
    }


    /**
     * Only the three companion codes are logged; any other value is ignored.
     */
    override fun logInAppReviewEvent(value: Int, message: String?) {
        when (value) {
            IN_APP_REVIEW_SUCCESS -> {
                eventsHelper.logInAppReviewSuccess(message)
            }

            IN_APP_REVIEW_FAILURE -> {
                eventsHelper.logInAppReviewFailure(message)
            }

            IN_APP_REVIEW_COMPLETE -> {
                eventsHelper.logInAppReviewComplete(message)
            }
        }
    }

    override fun trackNavigationSelected(itemId: Int, isShopShown: Boolean, isHomeReselected : Boolean) {
        // The discover item reports as "Shop" when the shop is shown in its place. Unknown ids,
        // including the home item, report as "Home".
        val tab = when (itemId) {
            R.id.discover -> {
                if (isShopShown) "Shop" else "Discover"
            }

            R.id.professionals -> {
                "professionals"
            }

            R.id.profile -> {
                "Profile"
            }

            R.id.designs -> {
                "Designs"
            }

            else -> {
                "Home"
            }
        }
        // The second argument is "home" only when the home tab was reselected.
        eventsHelper.logHomeNavigationSelected(tab, if (isHomeReselected) "home" else null)
        analyticsHelper.triggerEvent("navigation_item_opened", hashMapOf("tab" to tab))
    }

    /**
     * Also used by isSelfProfileDeeplink to match a link's "userId" against the stored user.
     */
    override fun getUserId(): String? {
        val user = kvStorage.getModel("user_profile", User::class.java)
        return user?.id.toString()
    }

    override fun getUserHandle(): String? {
        val user = kvStorage.getModel("user_profile", User::class.java)
        return user?.userHandle
    }

    override fun onClickLogout() {
        // FeedSessionStorage is cleared only after the logout call returns. Any exception skips
        // the clearing and shows the failure view instead of the sign-in screen.
        launch {
            try {
                apiServices.logout(kvStorage.getString("user_access_key") ?: "")
                FeedSessionStorage.clearData()
                withContext(uiContext) {

                    gotoSignInView(this@HomeActivityPresenter)
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    showLogoutFailedView(this@HomeActivityPresenter)
                }
            }

        }
    }

    /**
     * Guests count as onboarded, so onboarding prompts never target them.
     */
    override fun getUserOnBoard(): Boolean {
        return kvStorage.getBoolean("user_onboarded")
                || isGuestUser(kvStorage.getModel("user_profile", User::class.java))
    }

    override fun logPromptOnboard(eventAction: String, source: String) {
        eventsHelper.logPromptOnboard(
            eventAction, source
        )
    }

    override fun trackSignupPrompt() {
        eventsHelper.trackSignupPrompt()
    }

    private fun logNotificationStatus() {
        jobs.add(
            launch(ioContext) {
                val userProps = mutableMapOf<String, Any?>()
                // The notification status is read from the view inside an IO coroutine; it is null
                // when no view is attached.
                userProps["isNotificationEnabled"] = presenterView?.notificationStatus
                analyticsHelper.setUserProperties(userProps)
            }
        )
    }

    /**
     * Flag positions are designs, discover/shop, professionals, profile. The profile-screen check
     * returns early, so only one badge is chosen per run.
     */
    private suspend fun getBottomNavBadgeConfig(isShopEnabled: Boolean):
            Array<Boolean> {
        // Badge flags in order: designs, discover/shop, professionals, profile
        val array = arrayOf(false, false, false, false)

        // When the Designs badge is due, only index 0 is set and the method returns. Shop,
        // professionals and profile are not checked, and their shown markers are not used up on
        // that run.
        if (userJourney.shouldShowNewBadge("Designs")) {
            userJourney.newBadgeShown("Designs")
            array[0] = true
            return array
        } else if (isShopEnabled) {
            val count = kvStorage.getInt("show_shop_new_tag_count")
            // The shop badge shows while the stored count is 3 or less, and each showing adds one.
            // Starting from 0 it appears on four runs (counts 0 to 3) and stops once the count
            // reaches 4.
            if (count <= 3) {
                array[1] = true
                kvStorage.saveInt("show_shop_new_tag_count", count + 1)
            }
        }

        if (userJourney.shouldShowNewBadge("Professionals")) {
            array[2] = true
            userJourney.newBadgeShown("Professionals")
        }

        if (userJourney.shouldShowNewBadge("Profile")) {
            array[3] = true
            userJourney.newBadgeShown("Profile")
        }

        return array
    }

    override fun onMoveToForeground() {
        isVisible = true
    }

    override fun onMoveToBackground() {
        isVisible = false
    }

    override fun onAppExit() {
        eventsHelper.logAppExit()
    }

    override fun trackFlexibleUpdateScreenShown() {
        eventsHelper.trackFlexibleUpdateScreenShown()
    }

    override fun trackFlexibleUpdateCompleteClicked() {
        eventsHelper.trackFlexibleUpdateCompleteClicked()
    }

    /**
     * Unlike getUserId, returns the stored id directly, null when no profile is stored.
     */
    private fun getMyUserId(): String? {
        val user = kvStorage.getModel("user_profile", User::class.java)
        return user?.id
    }

    /**
     * These link types are for service providers only; isDeeplinkApplicableForUserType checks them
     * against the stored user.
     */
    private fun isSpOnlyType(urlType: UrlType?): Boolean {
        return urlType in listOf(
            UrlType.SP_REFERENCES,
            UrlType.REQ_UNLOCK_CLIENT
        )
    }

    /**
     * SP-only links need a stored user who is neither a guest nor a home owner; with no stored
     * profile they are rejected. Every other type is allowed.
     */
    internal fun isDeeplinkApplicableForUserType(url: Url): Boolean {
        if (isSpOnlyType(url.type)) {
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return false
            return !isGuestUser(user) && !isHomeOwner(kvStorage, user)
        }
        return true
    }

    override fun checkDeferredDeeplink() {
        jobs.add(launch(ioContext) {
            val deepLink = kvStorage.getString("deferred_deeplink")
            // With no deferred link stored, the view is asked to check for a regular deeplink
            // instead.
            if (!deepLink.isNotNullOrBlank()) {
                withContext(uiContext) {
                    presenterView?.checkDeeplink()
                }
                return@launch
            }
            // The key is removed before handling, so a deferred link is used at most once even if
            // handling fails.
            kvStorage.removeKey("deferred_deeplink")
            // If the resolver returns null, handleDeeplink only logs and returns.
            val url = urlResolver.process(processDeeplinkUrl(deepLink))
            eventsHelper.logOpenDeferredDeeplink(getDateAndTime())
            withContext(uiContext) {
                handleDeeplink(url, "deeplink")
            }
        })
    }

    override fun errorSheetCtaClicked(deeplink: String?, ctaText: String?) {
        analyticsHelper.logEvent(
            "snippet action clicked",
            "action" to ctaText
        )
        // A blank deeplink only logs the click. Otherwise the resolved url is tagged with the
        // "requirement detail" source and routed with an empty source string.
        if (!deeplink.isNullOrBlank()) {
            val url = urlResolver.process(deeplink)
            url?.addSource("requirement detail")?.let {
                handleDeeplink(it, "")
            }
        }
    }

    override fun logErrorSheetShown(title: String) {
        analyticsHelper.logEvent(
            "snippet shown",
            "snippetType" to title
        )
    }

    override fun setScreenSources(
        navItemIndex: Int,
        reselection: Boolean,
        showShopNav: Boolean
    ) {
        // Reselecting the current tab publishes nothing. A new selection publishes and stores its
        // index for other screens to read.
        if (reselection) return
        BottomNavItemSelectionEvent.getInstance()
            ?.publishAndStore(BottomNavSelectionData(navItemIndex))
    }

    override fun onBottomNavViewsInited() {
        // The profile destination depends on the user type, so the stored profile is read on IO
        // before the bottom-nav pages are set up on uiContext.
        jobs.add(launch(ioContext) {
            val profileState = getProfileState()
            val profileArgs = getArgsForProfile(profileState)
            withContext(uiContext) {
                initBottomNavPagesView(this@HomeActivityPresenter, profileArgs)
            }
        })
    }

    /**
     * A missing profile and a guest profile both map to the guest state; any other non-home-owner
     * is treated as a professional.
     */
    private suspend fun getProfileState(): ProfileState {
        val user = kvStorage.getModel("user_profile", User::class.java)
        return if (user == null) {
            ProfileState.PROFILE_GUEST
        } else if (isGuestUser(user)) {
            ProfileState.PROFILE_GUEST
        } else if (!isHomeOwner(kvStorage, user)) {
            ProfileState.PROFILE_PROFESSIONAL
        } else {
            ProfileState.PROFILE_HOMEOWNER
        }
    }

    /**
     * Returns the destination id with its arguments; the guest signup screen takes no arguments.
     */
    private suspend fun getArgsForProfile(profileState: ProfileState): Pair<Int, Bundle?> {
        return when (profileState) {
            ProfileState.PROFILE_PROFESSIONAL -> {
                Pair(
                    R.id.user_profile_screen, bundleOf(
                        "is_own_profile" to true,
                        "is_show_content_location_change" to true,
                        "source" to "own profile",
                        "screen_name" to "Profile",
                        "used_as_bottom_nav_screen" to true
                    )
                )
            }

            ProfileState.PROFILE_HOMEOWNER -> Pair(
                R.id.ho_profile_screen, bundleOf(
                    "source" to "own profile",
                    "screen_name" to "Profile"
                )
            )

            ProfileState.PROFILE_GUEST -> {
                Pair(
                    R.id.signup_profile_screen, null
                )
            }
        }
    }

    /**
     * Shows nothing when no user profile is stored.
     */
    override fun onProfileIncomplete(showLogout: Boolean) {
        jobs.add(launch(ioContext) {
            kvStorage.getModel("user_profile", User::class.java)?.let {
                withContext(uiContext) {
                    showProfileIncompleteView(this@HomeActivityPresenter, it, showLogout)
                }
            }
        })
    }

    override fun showUserInfoChanged(messageData: String?) {
        jobs.add(launch(ioContext) {
            showUserInfoChangedBody(this@HomeActivityPresenter, messageData)
        })

    }

    /**
     * Professionals open bookmarks, home owners get a profile refresh, and guests get no action.
     */
    override fun openBookMarks() {
        jobs.add(launch(ioContext) {
            val profileState = getProfileState()
            withContext(uiContext) { when (profileState) {
                ProfileState.PROFILE_PROFESSIONAL -> {
                    presenterView?.openBookMark(source = "deeplink")
                }

                ProfileState.PROFILE_HOMEOWNER -> {
                    presenterView?.refreshProfile()
                }

                else -> {
                    // do nothing
                }
            } }
        })
    }

    override fun onDetachView() {
        ConsoleLog.d(
            "HomeActivity",
            "HomeActivityPresenter onDetachView"
        )
        // super.onDetachView runs first, then analytics is shut down, and the tracked jobs are
        // cancelled from a coroutine on ioContext.
        super.onDetachView()
        analyticsHelper.shutdown()
        launch(ioContext) {
            for (job in jobs) {
                job.cancel()
            }
        }

    }

    companion object {
        /**
         * Result codes that logInAppReviewEvent maps to the success, failure and complete events.
         */
        const val IN_APP_REVIEW_SUCCESS = 0
        const val IN_APP_REVIEW_FAILURE = 1
        const val IN_APP_REVIEW_COMPLETE = 2
    }

}
