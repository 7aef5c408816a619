/*
 * Runs a notification list screen: on attach it builds a strip of banners from remote-config
 * models and the stored user profile, then loads notifications page by page from the API into an
 * in-memory list that mirrors the rows shown. Network work runs in coroutines started with launch,
 * and each view call inside them is switched to the UI context. Two flags stop page loads from
 * overlapping and stop mark-as-viewed requests from overlapping, while page and isLoadingComplete
 * track paging. Adapter positions arrive one ahead of list indices, so click handlers convert them
 * before reading notifications.
 */
package com.almerel.android.ui.home.presenter

import android.util.Log
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.constants.BANNER_ID_FESTIVAL
import com.almerel.android.constants.BANNER_ID_INVITE_FRIENDS
import com.almerel.android.constants.BANNER_ID_INVITE_USER
import com.almerel.android.constants.BANNER_ID_UNKNOWN
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.banners.festival.ProfileFestivalBanner
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.NotificationBanners
import com.almerel.android.network.model.User
import com.almerel.android.network.model.notification.ToBeMarkedNotificationList
import com.almerel.android.network.model.user.Notification
import com.almerel.android.network.model.user.NotificationButtonData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.NotificationBannerLocalImage
import com.almerel.android.ui.home.model.NotificationBannerRemoteImage
import com.almerel.android.ui.home.mvp.NotificationListMvp
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isUserOnboarded
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

/**
 * ioContext is handed to the base presenter, while uiContext is used here only through withContext
 * around view calls.
 */
class NotificationFragmentPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") internal val uiContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    internal val apiServices: ApiServices,
    internal val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper
) : BaseCoroutinePresenter<NotificationListMvp.View>(ioContext), NotificationListMvp.Presenter {

    /**
     * Cached by initData; onClickBanner returns early and onClickInviteUser skips the invite flow
     * while it is null.
     */
    private var user: User? = null
    /**
     * Holds every notification fetched since the last refresh, in view order; a DEFAULT load
     * appends the next page and other refresh types replace the contents.
     */
    val notifications: MutableList<Notification> = mutableListOf()
    /**
     * Ids already sent as viewed; its size is also compared with the last visible position to skip
     * work cheaply.
     */
    internal val seenNotificationsSet = hashSetOf<String>()
    /**
     * Next page to request; it is advanced only after a successful fetch and reset to 0 by any
     * non-DEFAULT refresh.
     */
    internal var page: Int = 0
    /**
     * Set only when the whole accumulated list is still empty after a fetch; it then blocks
     * DEFAULT loads until a refresh clears it.
     */
    internal var isLoadingComplete = false
    internal var isNotificationViewedLoading = false
    internal var isNotificationsLoading = false

    /**
     * Resets the list, the seen ids and the completion flag, then maps each configured banner to
     * exactly one item, so the view receives as many banners as the config lists, or none when the
     * config model is absent.
     */
    private fun initData() {
        isLoadingComplete = false
        notifications.clear()
        seenNotificationsSet.clear()
        val banners: MutableList<BaseNotificationBannerItem> = mutableListOf()

        val festivalData = getFestivalBannerData()
        val gkvUser = kvStorage.getModel("user_profile", User::class.java)
        user = gkvUser
        // A missing profile counts as not onboarded, which hides the invite and follow banners
        // below.
        val isOnboarded = if (gkvUser == null || !gkvUser.onboarded) false else true
        val notificationBanners = frcHelper.getModel(
            "NOTIFICATION_SCREEN_BANNERS", NotificationBanners::class.java
        )
        notificationBanners?.let {
            banners += notificationBanners.banners.map {
                // The first matching branch wins, so an invite or follow entry for a user who is
                // not onboarded, or with its flag off, falls to the generic branch. For example,
                // an INVITE_BANNER for a user who is not onboarded becomes a BANNER_ID_UNKNOWN
                // item with the config's own image and deeplink.
                when {
                    isOnboarded && it.type == "INVITE_BANNER" &&
                            frcHelper.getBoolean("ENABLE_INVITE_USER") -> {
                        // Home owners get the banner_invite_ho drawable and every other onboarded
                        // user gets banner_invite_sp; both share one id, so clicks go to the same
                        // handler.
                        if (isHomeOwner(kvStorage, gkvUser)) {
                            NotificationBannerLocalImage(
                                BANNER_ID_INVITE_USER, it.type, null,
                                R.drawable.banner_invite_ho
                            )
                        } else {
                            NotificationBannerLocalImage(
                                BANNER_ID_INVITE_USER, it.type, null,
                                R.drawable.banner_invite_sp
                            )
                        }
                    }
                    isOnboarded && it.type == "FOLLOW_BANNER" &&
                            frcHelper.getBoolean("FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2") -> {
                        NotificationBannerLocalImage(
                            BANNER_ID_INVITE_FRIENDS, it.type, null,
                            R.drawable.banner_invite_friends
                        )
                    }
                    it.type == "FESTIVAL_BANNER" -> {
                        // The festival image comes from the separate festival config only when its
                        // notification entry point is enabled; otherwise the entry behaves like
                        // any generic banner.
                        if (festivalData != null && festivalData.notificationEntryPointEnabled) {
                            NotificationBannerRemoteImage(
                                BANNER_ID_FESTIVAL, it.type, festivalData.profileBanner,
                                "https://app.example/festival/banner"
                            )
                        } else {
                            NotificationBannerRemoteImage(
                                BANNER_ID_UNKNOWN, it.type, it.imageUrl, it.deeplink
                            )
                        }
                    }
                    else -> {
                        NotificationBannerRemoteImage(
                            BANNER_ID_UNKNOWN, it.type, it.imageUrl, it.deeplink
                        )
                    }
                }
            }
        }

        presenterView?.initViews(banners)
    }

    /**
     * The checks run in order: guests are asked to finish signup, a missing cached user does
     * nothing, and users who are not onboarded are prompted to onboard. Only then does the banner
     * id pick the action.
     */
    override fun onClickBanner(banner: BaseNotificationBannerItem) {
        when {
            OnboardUtils.isGuestUser(kvStorage) -> presenterView?.showCompleteSignup()
            else -> {
                val gkvUser = user ?: return
                if (!(isUserOnboarded(kvStorage, gkvUser))) {
                    presenterView?.showOnboardUser()
                } else {
                    when (banner.id) {
                        BANNER_ID_FESTIVAL -> {
                            analyticsHelper.logEvent(
                                "festival banner clicked",
                                "source" to "notification_banner"
                            )
                            presenterView?.openDeeplink(
                                Url("", UrlType.FESTIVAL_SHARE),
                                null,
                                "notification_banner"
                            )
                        }
                        BANNER_ID_INVITE_USER -> onClickInviteUser()
                        BANNER_ID_INVITE_FRIENDS -> onClickFollowFriends()
                        else -> {
                            // Unknown ids go through the resolver, and the view receives both the
                            // resolved Url and the raw deeplink string.
                            val url = urlResolver.process(banner.deeplink)
                            analyticsHelper.logEvent(
                                "banner clicked",
                                mapOf(
                                    "deeplink" to banner.deeplink,
                                    "source" to "notification_banner"
                                )
                            )
                            presenterView?.openDeeplink(
                                url,
                                banner.deeplink,
                                "notification_banner"
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getFestivalBannerData(): ProfileFestivalBanner? {
        return frcHelper.getModel(
            "PROFILE_FESTIVAL_BANNER",
            ProfileFestivalBanner::class.java
        )
    }

    /**
     * initData runs on every attach, so a re-attached view gets fresh banners and the list and
     * seen ids start empty.
     */
    override fun onAttachView(presenterView: NotificationListMvp.View) {
        super.onAttachView(presenterView)
        initData()
    }

    /**
     * Position 0 maps to index -1 and fails the range check, as does any position past the end, so
     * those taps are ignored.
     */
    override fun onSelectItemAt(position: Int) {
        val index = getIndex(position)
        if (index in 0 until notifications.size) {
            val deeplink = notifications[index].deeplink
            val notificationType = notifications[index].type ?: ""
            // Notifications without a deeplink neither open anything nor log a click.
            if (deeplink.isNullOrBlank()) {
                return
            }
            presenterView?.openDeeplink(deeplink)
            analyticsHelper.logEvent(
                "notification screen - notification clicked",
                mutableMapOf(
                    "notification type" to notificationType,
                    "deeplink" to deeplink,
                )
            )
        }
    }

    /**
     * lastPosition is used directly as a list index here, without the one-step shift that the
     * click handlers apply.
     */
    override fun markReadNotifications(lastPosition: Int) {
        if (lastPosition < 0 || notifications.size == 0) {
            return
        }
        // Proceeds only when lastPosition reaches past the count of ids already sent. With 5 seen,
        // lastPosition 4 returns at once, while 7 scans again.
        if (lastPosition > seenNotificationsSet.size - 1) {
            if (isNotificationViewedLoading) {
                return
            }
            // Clamps to the last index. With 6 notifications, a lastPosition of 9 scans indices 0
            // to 5.
            val validatedLastPosition = lastPosition.coerceIn(0, notifications.size - 1)
            isNotificationViewedLoading = true
            launch {
                try {
                    val newlySeenNotifications = mutableListOf<String>()
                    for (position in 0..validatedLastPosition) {
                        // Every scanned notification needs an id; a missing one throws into the
                        // catch below, which only clears the flag.
                        val id = notifications[position].id!!
                        if (!seenNotificationsSet.contains(id)) {
                            newlySeenNotifications.add(id)
                        }
                    }
                    if (newlySeenNotifications.size <= 0) {
                        isNotificationViewedLoading = false
                        return@launch
                    }
                    // Ids are recorded before the request, so later calls do not send them again
                    // even if this request fails.
                    seenNotificationsSet.addAll(newlySeenNotifications)
                    val access = kvStorage.getString("user_access_key") ?: ""
                    apiServices.markViewedNotifications(
                        access,
                        ToBeMarkedNotificationList(newlySeenNotifications)
                    )
                    isNotificationViewedLoading = false
                } catch (e: Exception) {
                    isNotificationViewedLoading = false
                }
            }
        }
    }

    /**
     * A non-DEFAULT refresh restarts from page 0 and clears completion; a DEFAULT call appends the
     * next page and stops once completion is set. The busy flag drops calls made during a fetch.
     */
    override fun getNotifications(refreshType: RefreshType) {
        if (isNotificationsLoading) {
            return
        }
        if (refreshType != RefreshType.DEFAULT) {
            isLoadingComplete = false
            page = 0
        }
        if (isLoadingComplete) {
            return
        }
        isNotificationsLoading = true
        launch {
            try {
                // Every refresh type except SWIPE shows the loading indicator.
                if (refreshType != RefreshType.SWIPE) {
                    withContext(uiContext) {
                        presenterView?.showLoading()
                    }
                }
                val access = kvStorage.getString("user_access_key") ?: ""
                val notificationsData = apiServices
                    .getNotifications(access, page).data
                val currentNotifications = notificationsData.notifications
                // On refresh, the old rows are cleared only after the new page has arrived, so a
                // failed refresh leaves them in place.
                if (refreshType != RefreshType.DEFAULT) {
                    notifications.clear()
                    withContext(uiContext) {
                        presenterView?.clearNotifications()
                    }
                }
                notifications.addAll(currentNotifications)
                isNotificationsLoading = false
                // The test is on the accumulated list, so an empty later page does not set
                // completion while earlier rows exist.
                if (notifications.isEmpty()) {
                    isLoadingComplete = true
                    withContext(uiContext) {
                        presenterView?.showNoNotification(false)
                        presenterView?.hideLoading()
                    }
                } else {
                    withContext(uiContext) {
                        // A nonzero session notification count makes the view mark notifications
                        // read as the rows arrive.
                        if (FeedSessionStorage.notificationCount != 0) {
                            presenterView?.markNotificationRead()
                        }
                        // Only the page just fetched is passed, as an immutable copy, because the
                        // view already holds the earlier pages.
                        presenterView?.addNotifications(currentNotifications.toImmutableList())
                        presenterView?.hideLoading()
                    }
                }
                isNotificationsLoading = false
                page++
            } catch (e: Exception) {
                handleError(e)
                isNotificationsLoading = false
                Log.getStackTraceString(e)
            }
        }
    }

    /**
     * Hides loading first, then shows the no-internet screen for host lookup failures and
     * timeouts. Any other error shows the no-notification state with true, whereas an empty result
     * passes false.
     */
    internal suspend fun handleError(exception: Exception) {
        withContext(uiContext) {
            presenterView?.hideLoading()
            if (exception is UnknownHostException || exception is SocketTimeoutException) {
                presenterView?.showNoInternetScreen()
            } else {
                presenterView?.showNoNotification(true)
            }
        }
    }

    /**
     * The invite flow starts only when a user is cached, but the click is logged either way.
     */
    override fun onClickInviteUser() {
        user?.let {
            presenterView?.startInviteFlow(
                apiServices, analyticsHelper, frcHelper,
                kvStorage.getString("user_access_key"), it
            )
        }
        analyticsHelper.logEvent(
            "invite banner clicked",
            "source" to "notification_banner"
        )
    }

    override fun onClickFollowFriends() {
        analyticsHelper.logEvent(
            "follow friends",
            "source" to "notification_banner"
        )
        presenterView?.openFollowFriendsSheet()
    }

    override fun onBannerShown(banner: BaseNotificationBannerItem) {
        analyticsHelper.logEvent(
            "banner shown",
            mapOf(
                "source" to "notification_banner",
                "type" to banner.type,
                "deeplink" to banner.deeplink,
            )
        )
    }

    /**
     * The button's own deeplink is opened, not the notification's. The notification at the shifted
     * index supplies only the type for analytics, and an out-of-range position does nothing.
     */
    override fun onClickNotificationCta(position: Int, data: NotificationButtonData) {
        if (data.buttonDeeplink.isNotNullOrBlank()) {
            val index = getIndex(position)
            if (index in 0 until notifications.size) {
                val deeplink = data.buttonDeeplink
                val notificationType = notifications[index].type ?: ""
                presenterView?.openDeeplink(deeplink)
                analyticsHelper.logEvent(
                    "notification CTA clicked",
                    mapOf(
                        "notification type" to notificationType,
                        "deeplink" to deeplink,
                    )
                )
            }
        }
    }

    /**
     * Does nothing; within this presenter, more pages load only through getNotifications.
     */
    override fun onScrollReachedBottom() {}

    // List positions are offset by one from notification indices
    private fun getIndex(index: Int) = index - 1
}
