/*
 * Holds the notifications screen state. initData builds the banner row synchronously from remote
 * config. getNotificationsListTabs fetches the tabs on the IO context and posts them. The click
 * and deeplink handlers turn banner taps and tab deeplinks into navigation, error or highlight
 * events for the fragment. The signed-in user is reread from key-value storage on every access,
 * and onReceiveTabDeeplink acts only after the tabs have been posted.
 */
package com.almerel.android.ui.home.v2.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.constants.BANNER_ID_FESTIVAL
import com.almerel.android.constants.BANNER_ID_INVITE_FRIENDS
import com.almerel.android.constants.BANNER_ID_INVITE_USER
import com.almerel.android.constants.BANNER_ID_UNKNOWN
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.banners.festival.ProfileFestivalBanner
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.NotificationBanners
import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.NotificationBannerLocalImage
import com.almerel.android.ui.home.model.NotificationBannerRemoteImage
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.v2.notification.data.GotoFollowFriendsSheet
import com.almerel.android.ui.home.v2.notification.data.GotoInviteFlow
import com.almerel.android.ui.home.v2.notification.data.NotificationNavigationTo
import com.almerel.android.ui.home.v2.notification.data.OpenDeeplink
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.extensions.isHomeOwner
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * The notifications centre: the tabs (v1/notifications/tabs), each a NotificationListFragment,
 * and the banner row above them (remote config NOTIFICATION_SCREEN_BANNERS). Banner ids: 0 festival
 * posters, 1 invite, 2 follow friends, -1 opens the banner's own deeplink.
 */
class NotificationsListContainerViewModel @Inject constructor(
    @param:Named("UI") private val uiContext: CoroutineContext,
    @param:Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val urlResolver: UrlResolver,
) : BaseViewModel() {

    /**
     * Set with value, so initData must run on the main thread.
     */
    private val _notificationBannerData = MutableLiveData<List<BaseNotificationBannerItem>>()
    val notificationBannerData: LiveData<List<BaseNotificationBannerItem>> = _notificationBannerData

    /**
     * Filled from the IO coroutine with postValue; null until the first successful fetch.
     */
    private val _notificationsListTabData = MutableLiveData<List<TabData>>()
    val notificationsListTabData: LiveData<List<TabData>> = _notificationsListTabData

    val showErrorMessage = SingleLiveEvent<ErrorMessage>()
    internal val navigateTo = SingleLiveEvent<NotificationNavigationTo>()

    /**
     * Index of the tab to move to; only onReceiveTabDeeplink sets it.
     */
    private val _highlightTab = MutableLiveData<Int>()
    val highlightTab: LiveData<Int> = _highlightTab

    /**
     * (tab position, whether it has unseen content): the fragment dots an unselected tab.
     */
    val tabContentIndicator = MutableLiveData<Pair<Int, Boolean>?>()

    /**
     * There is no caching: each read goes to storage, so a later login or onboarding change shows
     * up on the next read.
     */
    private val user: User?
        get() = kvStorage.getModel("user_profile", User::class.java)

    fun initData() {
        // A missing user counts as not onboarded.
        val isOnboarded = user?.onboarded == true
        val festivalData = frcHelper.getModel("PROFILE_FESTIVAL_BANNER", ProfileFestivalBanner::class.java)
        // Any failure while reading the config is logged and leaves an empty banner row.
        val banners = try {
            frcHelper.getModel("NOTIFICATION_SCREEN_BANNERS", NotificationBanners::class.java)?.banners.orEmpty()
        } catch (ex: Exception) {
            L.nonFatal(ex)
            emptyList()
        }
        // Branches are tried in order and the first match wins. For example, an INVITE_BANNER for
        // a user not yet onboarded, or with ENABLE_INVITE_USER off, falls through to the generic
        // remote image with its own deeplink and image URL.
        _notificationBannerData.value = banners.map {
            when {
                // The local drawable is chosen by the user's role. The deeplink stays null because
                // taps on this banner are routed by id.
                isOnboarded && it.type == "INVITE_BANNER" && frcHelper.getBoolean("ENABLE_INVITE_USER") ->
                    NotificationBannerLocalImage(
                        BANNER_ID_INVITE_USER, it.type, null,
                        if (user.isHomeOwner()) R.drawable.banner_invite_ho else R.drawable.banner_invite_sp
                    )
                // Follow banners become local images only for onboarded users with the profession
                // entry-point flag on.
                isOnboarded && it.type == "FOLLOW_BANNER" &&
                    frcHelper.getBoolean("FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2") ->
                    NotificationBannerLocalImage(BANNER_ID_INVITE_FRIENDS, it.type, null, R.drawable.banner_invite_friends)
                // The festival posters (PROFILE_FESTIVAL_BANNER), where their notification entry is on.
                it.type == "FESTIVAL_BANNER" && festivalData?.notificationEntryPointEnabled == true ->
                    NotificationBannerRemoteImage(BANNER_ID_FESTIVAL, it.type, null, festivalData.profileBanner)
                else -> NotificationBannerRemoteImage(BANNER_ID_UNKNOWN, it.type, it.deeplink, it.imageUrl)
            }
        }
    }

    fun getNotificationsListTabs() {
        // Runs on the injected IO context, which is why the LiveData is fed with postValue.
        viewModelScope.launch(ioContext) {
            try {
                val token = kvStorage.getString("user_access_key").orEmpty()
                val tabs = apiServices.getNotificationsListTabs(token).data.map {
                    TabData(
                        name = it.name,
                        id = it.id,
                        url = it.url,
                        dataType = "notification",
                        displayFormat = FeedsTransformer.getDisplayFormatType(it.displayFormat)
                    )
                }
                _notificationsListTabData.postValue(tabs)
            } catch (ex: IOException) {
                showErrorMessage.postValue(ErrorMessage.NoInternetError)
            } catch (ex: Exception) {
                L.nonFatal(ex)
                showErrorMessage.postValue(ErrorMessage.SomethingWentWrong)
            }
        }
    }

    /**
     * Analytics only; the selected tab is not stored here.
     */
    fun onTabSelected(tabName: String, position: Int) {
        analyticsHelper.logEvent(
            "notification screen tab opened",
            mutableMapOf("tab" to tabName, "position" to position)
        )
    }

    /**
     * Guests are asked to sign up and users not yet onboarded to finish onboarding first.
     */
    fun onClickBanner(banner: BaseNotificationBannerItem) {
        // Read once into a local so the null check smart-casts and the same user is used
        // throughout.
        val currentUser = user
        when {
            // The checks run in order: guest first, then no user (silently ignored), then not
            // onboarded, and only then the banner id.
            OnboardUtils.isGuestUser(kvStorage) -> showErrorMessage.value = ErrorMessage.ShowCompleteSignup()
            currentUser == null -> return
            !currentUser.onboarded -> showErrorMessage.value = ErrorMessage.ShowCompleteOnboardError(currentUser.savedUserType)
            // The invite flow gets the services it needs and the stored access key, which may be
            // null.
            banner.id == BANNER_ID_INVITE_USER -> navigateTo.value = GotoInviteFlow(
                apiServices, analyticsHelper, frcHelper,
                kvStorage.getString("user_access_key"), currentUser
            )
            banner.id == BANNER_ID_INVITE_FRIENDS -> navigateTo.value = GotoFollowFriendsSheet
            banner.id == BANNER_ID_FESTIVAL -> {
                analyticsHelper.logEvent("festival banner clicked", "source" to "notification_banner")
                // The festival target is built here; the banner carries no deeplink of its own.
                navigateTo.value = OpenDeeplink(Url("", UrlType.FESTIVAL_SHARE), null, "notification_banner")
            }
            else -> {
                analyticsHelper.logEvent(
                    "banner clicked",
                    mapOf("deeplink" to banner.deeplink, "source" to "notification_banner")
                )
                // Generic banners resolve their stored deeplink, and the raw string is passed
                // along with the resolved Url.
                navigateTo.value = OpenDeeplink(urlResolver.process(banner.deeplink), banner.deeplink, "notification_banner")
            }
        }
    }

    fun onBannerShown(banner: BaseNotificationBannerItem) {
        analyticsHelper.logEvent(
            "banner shown",
            mapOf("type" to banner.type, "source" to "notification_banner")
        )
    }

    /**
     * The tab count is null if the tabs have not loaded yet.
     */
    fun logUnreadNotification() {
        analyticsHelper.logEvent(
            "notification screen opened",
            mapOf("tabs" to _notificationsListTabData.value?.size)
        )
    }

    /**
     * Moves to the tab whose id is tabDeeplinkId, once the tabs have loaded.
     */
    fun onReceiveTabDeeplink(tabDeeplinkId: String, currentTab: Int?) {
        val tabs = _notificationsListTabData.value ?: return
        // Tab ids are compared as strings, so an id of 12 matches "12"; no match gives -1.
        val tabPos = tabs.indexOfFirst { it.id.toString() == tabDeeplinkId }
        // A null currentTab always highlights; a match on the tab already shown does nothing.
        if (tabPos != -1 && (currentTab == null || currentTab != tabPos)) {
            _highlightTab.value = tabPos
        }
    }
}
