/*
 * Defines the contract for a profile screen that serves both the user's own profile and other
 * users' profiles, as shown by isSelf on both sides and by the separate self and user toolbars.
 * The presenter fetches and refreshes the profile and exposes user data, refresh results and
 * swipe-to-refresh through LiveData. It also handles clicks on follow, share, contact,
 * requirements, options and deeplinks. The view handles tabs, toolbars, dialogs, sharing, chat
 * channel setup, external apps such as WhatsApp and the dialer, and unread notification counts.
 */
package com.almerel.android.ui.home.mvp

import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.RequirementTag
import kotlin.Pair

interface ProfileMvp {

    interface View {
        fun initViews()
        fun initTabs(isRefresh: Boolean, sessionId: String)
        fun gotoSignIn()
        fun showCompleteSignup()
        fun showSelfToolbar()
        fun showUserToolbar()
        fun displayUnverifiedErrorDialog()
        fun openFollowFriendsSheet()
        fun refreshView(user: User, savedLocationInfo: Pair<Long, String>)
        fun changeLanguage()
        fun changeContentLocation()
        fun deleteAccount()
        fun openPlayStore()
        fun showMessage(msgResId: Int)
        fun shareUser(name: String?, area: String?, messageLink: String)
        fun inviteFriends(name: String)
        fun openSettings()
        fun showError(msgResId: Int)
        fun copyToClipboard(text: String)
        fun showPrivacyPolicy()
        fun openImageFullscreen(media: List<String>, startPosition: Int)
        fun showConfirmMuteUser()
        /**
         * Receives what a chat needs: the channel link, whether the user is blocked, the other
         * user's id and name, and the preview message to start with.
         */
        fun onChannelInitialised(
            channelLink: String,
            userBlocked: Boolean,
            otherUserId: String,
            name: String,
            initialMessage: PreviewMessage
        )

        fun showCompleteOnboarding()
        fun selectTab(position: Int)
        fun isSelf() : Boolean
        fun openFollowersFragment(userId: String?)
        fun openFollowingFragment(userId: String?)
        /**
         * Non-null here, while the presenter's initProfile and setScreenProperties accept a
         * nullable userId.
         */
        fun getUserId(): String
        fun onFollowed(userName: String)
        fun openProfileAnalytics(userId: String)
        fun launchCampaign(campaignUrl: String?)
        fun openDeeplink(url: Url)
        fun openDetailsTag(detailTags: List<RequirementTag>)
        fun openSystemTags(systemTags: List<RequirementTag>)
        fun connectWithUserAction(
            source: String,
            data: ConnectWithUserData,
            action: ProfileAction?
        )

        fun handleNavigation(navigationTo: NavigationTo)
        fun handleProgressBar(visible: Boolean)
        fun openCaller(number: String)
        /**
         * action and userLink are optional, defaulting to null and an empty string, so a call may
         * pass only the mobile number.
         */
        fun openWhatsapp(mobile: String, action: ProfileAction? = null, userLink: String = "")

        fun openWhatsappWithLink(link: String?)
       fun showSettingsOptions(options: List<ProfileOptionItem>)

        /**
         * The view is handed the token, services and helpers needed to run the invite itself, and
         * the token is non-null here.
         */
        fun inviteUser(
            source: String,
            user: User,
            token: String,
            apiServices: ApiServices,
            analyticsHelper: AnalyticsHelper,
            frcHelper: FrcHelper
        )
        fun showUnreadNotificationCount(count: Int)
        fun showRequirementsCard(requirementData: RequirementData?)
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {
        fun isSelf() : Boolean
        fun getUserOnboarded(): Boolean
        /**
         * Returns a SingleLiveEvent, unlike the MutableLiveData holders returned by refreshUser
         * and getUser.
         */
        fun getSwipeToRefresh(): SingleLiveEvent<Boolean>
        fun isMuted(): Boolean
        fun onInviteFriendsError()
        fun refreshUser(): MutableLiveData<Boolean>
        fun shareOthersProfile()
        fun getUser(): MutableLiveData<User>
        fun selectTab(position: Int)
        fun viewAllRequirements()
        fun postRequirement()
        fun initProfile(userId: String?)
        fun setProfileVisitInfo(visitInfo: ProfileVisitInfo)
        fun muteUser()
        fun block()
        fun onEditProfileClicked()
        /**
         * source defaults to profile when the caller gives none.
         */
        fun onTabSelected(position: Int, source: String = "profile")
        fun fetchProfile(isRefresh: Boolean)
        fun followFriends()
        fun onProUrlClickShare(user: User)
        fun onClickShare()
        fun onClickContactUser(user: User, action: ProfileAction)
        fun onClickCallUser(user: User)
        fun onClickFollow(user: User?)
        fun onClickUnFollow(user: User)
        /**
         * There are two overloads: one takes a nullable user id, and the other takes the
         * BottomNavSelectionData of a bottom navigation selection.
         */
        fun setScreenProperties(userId: String?)
        fun setScreenProperties(data: BottomNavSelectionData)
        fun onClickLaunchCampaign(campaignUrl: String?)
        /**
         * Deeplinks arrive either as a raw nullable string or as nullable ProfileDeeplinkData
         * through the overload below.
         */
        fun onReceiveDeeplink(deeplink: String?)
        fun onReceiveDeeplink(data: ProfileDeeplinkData?)
        fun openUserProfileWebView(user: User)
        fun onClickRequirementDetailsTag(requirement: Requirement)
        fun onClickRequirementSystemTag(requirement: Requirement)
        fun onClickReqReadMore(requirement: Requirement)
        fun onRefreshProfile(userId: String)
        fun onSelectOption(optionItem: ProfileOptionItem)
        fun copyProfileUrlToClipboard(user: User)
        fun onWhatsAppNotInstalled()
        fun onClickWebLink(link: String, position: Int)
        fun onClickRequirement(requirement: Requirement)
        /**
         * Takes the sender and receiver User, the opening PreviewMessage and a ProfileAction, all
         * non-null.
         */
        fun onClickSendConfirmationMessage(
            sender: User,
            receiver: User,
            initialMessage: PreviewMessage,
            action: ProfileAction
        )

        fun onClickOptions()
        /**
         * All three arguments are nullable, so implementations must cope with a missing action,
         * user or campaign URL.
         */
        fun handleProfileHeaderAction(action: ProfileAction?, user: User?, campaignUrl: String?)
        fun handleUnreadNotificationCount()
        fun openDetailsTab()
        /**
         * These take a nullable User, while the view's openFollowersFragment and
         * openFollowingFragment take a nullable user id.
         */
        fun openFollowersList(user: User?)
        fun openFollowingList(user: User?)
    }
}
