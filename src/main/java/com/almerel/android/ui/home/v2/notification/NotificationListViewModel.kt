/*
 * Backs a notifications tab: it fetches paged notifications and a banner list through ApiServices,
 * and publishes them with a screen state and one-shot navigation and count events. init must run
 * before refresh, because the list request reads the tab URL that init stores. A non-DEFAULT
 * refresh resets paging, the list and the seen-id set, while loadNextPage appends the next page
 * with RefreshType.DEFAULT. The list load and the banner load each set screen state, and each
 * takes the other's current result into account. The backing list notifications is written from IO
 * coroutines and read by the click, scroll and mark-viewed handlers.
 */
package com.almerel.android.ui.home.v2.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.dto.notification.toBannerUiData
import com.almerel.android.domain.model.notification.EarlierHeading
import com.almerel.android.domain.model.notification.NotificationsBase
import com.almerel.android.domain.model.notification.NotificationsList
import com.almerel.android.domain.model.notification.TodayHeading
import com.almerel.android.domain.model.notification.addEarlierHeading
import com.almerel.android.domain.model.notification.addTodayHeading
import com.almerel.android.domain.model.notification.getTransformedNotifications
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.notification.NotificationBannerData
import com.almerel.android.network.model.notification.ToBeMarkedNotificationList
import com.almerel.android.network.model.user.NotificationButtonData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.presenter.RefreshType
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiContent
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiData
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiLoading
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isTodayTimeStamp
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

/**
 * Network calls run on ioContext, and LiveData is set directly only on uiContext; elsewhere on IO
 * it goes through postValue.
 */
class NotificationListViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val analyticsHelper: AnalyticsHelper,
    val frcHelper: FrcHelper,
    private val urlResolver: UrlResolver,
    @param:Named("IO") val ioContext: CoroutineContext,
    @param:Named("UI") val uiContext: CoroutineContext,
    private val resourcesProvider: ResourcesProvider,
) : BaseViewModel() {

    /**
     * Lets only one mark-viewed request run at a time: it is set before the coroutine starts and
     * cleared after its try/catch, so a failed request still allows later calls.
     */
    var isNotificationViewedLoading: Boolean = false
    private var source: String? = null
    /** The tab's URL, which lists that tab's notifications. */
    private var url: String? = null

    /**
     * Holds the published snapshot of notifications as an immutable list, and is set again after
     * each change to the backing list.
     */
    private val _notificationsData: MutableLiveData<List<NotificationsBase>> = MutableLiveData()
    val notificationsData: LiveData<List<NotificationsBase>> = _notificationsData

    /**
     * Includes heading items, so the adapter positions passed to the handlers index this list
     * directly.
     */
    val notifications: MutableList<NotificationsBase> = ArrayList()
    /**
     * Fires true after a successful load whenever FeedSessionStorage.notificationCount is not
     * zero.
     */
    val markNotificationRead = SingleLiveEvent<Boolean>()

    private val _screenUIState = MutableLiveData<ScreenUIState>()
    val screenUIState: LiveData<ScreenUIState> = _screenUIState

    val navigateTo = SingleLiveEvent<NavigationTo>()
    /**
     * Holds the ids already sent as viewed, and its size also serves as a shortcut in
     * markReadNotifications; it is cleared on every non-DEFAULT refresh.
     */
    val seenNotificationsSet = HashSet<String>()
    /**
     * Tracks the page to request and whether another load is due; page 0 drives the heading logic
     * in handleHeadings.
     */
    private val loadFacilitator = InfiniteLoadFacilitator()
    /**
     * Cancelled on a non-DEFAULT refresh so that an older page load stops before it appends into
     * the freshly cleared list.
     */
    private var notificationsJob: Job? = null

    /**
     * Starts as two loading placeholders and becomes the mapped banners, or an empty list on
     * failure; a null or empty value counts as "no banners" when the list load decides on Empty.
     */
    private val _apiBannerData = MutableLiveData<List<BannerUiData>>()
    val apiBannerData: LiveData<List<BannerUiData>> = _apiBannerData

    val showNotificationCount = SingleLiveEvent<Int>()
    val showOptions = SingleLiveEvent<ShowOptions>()

    /**
     * Stores the tab URL read by getNotifications; a null URL is sent as an empty string.
     */
    fun init(source: String?, url: String?) {
        analyticsHelper.logEvent(
            "notification screen tab opened",
            "notification_unread_count" to FeedSessionStorage.notificationCount,
        )
        this.source = source
        this.url = url
        _apiBannerData.value = listOf(BannerUiLoading, BannerUiLoading)
    }

    /**
     * refresh notification and banner screen
     */
    fun refresh(refreshType: RefreshType) {
        // Both loads start at once and finish in either order, so each one checks the other's
        // state before setting Empty or ContentLoaded.
        getNotifications(refreshType)
        getLatestBannerData()
    }

    /**
     * Positions outside the list are ignored, and so is an item with a null or blank deeplink,
     * which covers any item whose notificationData is null.
     */
    fun onSelectItemAt(position: Int) {
        if (position < 0 || position >= notifications.size) {
            return
        }
        val notificationDisplayData = notifications[position]
        val notificationData = notificationDisplayData.notificationData
        val deeplink = notificationData?.deeplink
        val notificationType = notificationData?.notificationType ?: ""
        // The section name is used only for analytics and comes from createdAt through
        // isTodayTimeStamp.
        val sectionName =
            if (isTodayTimeStamp(notificationData?.createdAt)) "today" else "earlier"

        if (deeplink.isNullOrBlank()) {
            return
        }
        // If the resolver returns null, nothing navigates and no click event is logged.
        urlResolver.process(deeplink)?.addSource("notification_feed")?.let {
            navigateTo.value = GotoDeeplink(it)
            analyticsHelper.logEvent(
                "notification screen - notification clicked",
                mapOf(
                    "notification type" to notificationType,
                    "deeplink" to deeplink,
                    "section name" to sectionName,
                )
            )
        }
    }

    /**
     * Returns early when lastPosition is no further than the count of ids already seen. For
     * example, with 5 seen ids, lastPosition 4 returns, while lastPosition 7 scans positions 0
     * through 7.
     */
    fun markReadNotifications(lastPosition: Int) {
        if (lastPosition < 0 || notifications.size == 0 || lastPosition <= seenNotificationsSet.size - 1 || isNotificationViewedLoading) {
            return
        }
        // Clamps to the last index, so lastPosition 12 with 10 items scans up to index 9.
        val lastViewedPosition = lastPosition.coerceIn(0, notifications.size - 1)

        isNotificationViewedLoading = true
        viewModelScope.launch(ioContext) {
            try {
                val unreadNotificationsIds = ArrayList<String>()
                if (lastViewedPosition >= 0) {
                    for (i in 0..lastViewedPosition) {
                        // Heading rows carry no notification to mark, so they are skipped.
                        if (notifications[i] is TodayHeading || notifications[i] is EarlierHeading) {
                            continue
                        }

                        val id = notifications[i].notificationData?.id?.toString()
                        if (id?.let { seenNotificationsSet.contains(it) } == true) {
                            continue
                        }
                        unreadNotificationsIds.add(id.toString())
                    }
                }
                if (unreadNotificationsIds.isNotEmpty()) {
                    // Ids are recorded as seen before the request, and errors are swallowed, so
                    // ids from a failed request are not sent again.
                    seenNotificationsSet.addAll(unreadNotificationsIds)
                    // A missing access key is sent as an empty string.
                    val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                    val toBeReadNotificationIds = ToBeMarkedNotificationList(unreadNotificationsIds)
                    apiServices.markViewedNotifications(
                        userAccessKey,
                        toBeReadNotificationIds
                    )
                }
            } catch (e: Exception) {
                // errors are ignored
            }
            isNotificationViewedLoading = false
        }
    }

    /**
     * A non-DEFAULT type resets paging, clears the list and the seen ids, shows Loading and emits
     * the unread count; DEFAULT keeps the list and loads the next page.
     */
    private fun getNotifications(refreshType: RefreshType) {
        if (refreshType != RefreshType.DEFAULT) {
            _screenUIState.value = ScreenUIState.Loading
            notificationsJob?.cancel()
            loadFacilitator.resetPage()
            notifications.clear()
            _notificationsData.value = notifications.toImmutableList()
            seenNotificationsSet.clear()
            if (FeedSessionStorage.notificationCount > 0) {
                showNotificationCount.value = FeedSessionStorage.notificationCount
            }
        }

        // No request is made when the facilitator reports that no load is due.
        if (!loadFacilitator.shouldLoadFeed()) {
            return
        }

        notificationsJob = viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                val apiResponse =
                    apiServices.getNotificationsList(
                        userAccessKey,
                        url.orEmpty(),
                        loadFacilitator.page
                    )
                val displayList =
                    getTransformedNotifications(apiResponse.data.notifications)

                // Clears again just before appending, so a refresh result replaces the list
                // instead of adding to it.
                if (refreshType != RefreshType.DEFAULT) {
                    notifications.clear()
                    withContext(uiContext) {
                        _notificationsData.value = notifications.toImmutableList()
                    }
                }
                // Runs on the IO context and mutates notifications before the snapshot is
                // published on uiContext.
                handleHeadings(displayList)

                withContext(uiContext) {
                    // While the banners are still loading, the value holds two placeholders and so
                    // is not empty. An empty list with banners still pending therefore stays out
                    // of Empty, and getLatestBannerData decides later.
                    val bannerListIsEmpty =
                        (apiBannerData.value?.isEmpty() ?: true)
                    if (notifications.isEmpty() && bannerListIsEmpty) {
                        _screenUIState.value = ScreenUIState.Empty
                    } else {
                        // Next-page loads leave the screen state as it is.
                        if (refreshType != RefreshType.DEFAULT) {
                            _screenUIState.value = ScreenUIState.ContentLoaded
                        }
                        if (FeedSessionStorage.notificationCount != 0) {
                            markNotificationRead.value = true
                        }
                        _notificationsData.value = notifications.toImmutableList()
                    }
                }
                // Reports the page's item count only after publishing; handleError reports 0 with
                // the error flag instead.
                loadFacilitator.markFeedsLoaded(displayList.size)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    // Appends a page of items, inserting the today / earlier section headings where needed.
    private fun handleHeadings(newItems: List<NotificationsBase>) {
        // An empty page appends nothing.
        if (newItems.isNotEmpty()) {
            // Only the first page gets the today heading treatment, through addTodayHeading.
            if (loadFacilitator.page == 0) {
                val todayNotifications = newItems.addTodayHeading()
                notifications.addAll(todayNotifications)
            }
            // The earlier heading is inserted once. While it is missing, page 0 rebuilds the whole
            // list through addEarlierHeading, and a later page applies it only to the new items
            // before appending them.
            val earlierNotification =
                notifications.find { data -> data is EarlierHeading }
            if (earlierNotification == null) {
                val earlierHeadingList = ArrayList<NotificationsBase>().apply {
                    if (loadFacilitator.page == 0) {
                        addAll(notifications)
                    } else {
                        addAll(newItems)
                    }
                }
                if (loadFacilitator.page == 0) {
                    notifications.clear()
                }
                val opposite = earlierHeadingList.addEarlierHeading()
                notifications.addAll(opposite)
            } else {
                notifications.addAll(newItems)
            }
        } else {
            notifications.addAll(newItems)
        }
    }

    /**
     * UnknownHostException and SocketTimeoutException map to NoInternet, and every other exception
     * maps to Error.
     */
    private suspend fun handleError(e: Exception) {
        withContext(uiContext) {
            loadFacilitator.markFeedsLoaded(0, true)
            if (e is UnknownHostException || e is SocketTimeoutException) {
                _screenUIState.value = ScreenUIState.NoInternet
            } else {
                _screenUIState.value = ScreenUIState.Error
            }
        }
    }

    /**
     * Loads more only when the reported position equals the published size minus 2; for example,
     * 20 published items trigger at position 18, and any other position does nothing.
     */
    fun loadNextPage(lastItemPosition: Int) {
        val size = (_notificationsData.value?.size ?: 0) - 2
        if (lastItemPosition == size) {
            getNotifications(RefreshType.DEFAULT)
        }
    }

    /**
     * Ignores a blank button deeplink, an out-of-range position or an unresolvable deeplink. The
     * event logs the raw button deeplink, not the resolved one.
     */
    fun onClickNotificationCta(
        position: Int,
        data: NotificationButtonData
    ) {
        if (!data.buttonDeeplink.isNotNullOrBlank()) {
            return
        }
        if (position < 0 || position >= notifications.size) {
            return
        }
        val notificationsData: NotificationsList? = notifications[position].notificationData
        val notificationType = notificationsData?.notificationType ?: ""
        val deeplink = urlResolver.process(data.buttonDeeplink)
            ?.addSource("notification_feed")
            ?: return

        navigateTo.value = GotoDeeplink(deeplink)
        analyticsHelper.logEvent(
            "notification CTA clicked",
            mapOf(
                "notification type" to notificationType,
                "deeplink" to data.buttonDeeplink,
            )
        )
    }

    /**
     * Shows the placeholders again on the calling thread, then posts the results from IO through
     * postValue.
     */
    private fun getLatestBannerData() {
        _apiBannerData.value = listOf(BannerUiLoading, BannerUiLoading)
        viewModelScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                val apiResponse = apiServices.getNotificationBanner(userAccessKey)
                val bannerList = apiResponse.data.banners
                val displayList = bannerList.map { toBannerUiData(it) }
                _apiBannerData.postValue(displayList)

                // Non-empty banners lift an Empty screen to ContentLoaded. Empty banners set Empty
                // only when the list has no items and the facilitator reports the feed as
                // completely loaded.
                if (bannerList.isNotEmpty()) {
                    if (ScreenUIState.Empty == screenUIState.value) {
                        _screenUIState.postValue(ScreenUIState.ContentLoaded)
                    }
                    logBannerShownEvent(bannerList)
                } else if (notifications.isEmpty() && loadFacilitator.isFeedCompletelyLoaded) {
                    _screenUIState.postValue(ScreenUIState.Empty)
                }
            } catch (e: Exception) {
                // A failed banner call leaves no banners but does not change the screen state.
                _apiBannerData.postValue(emptyList())
            }
        }
    }

    /**
     * Loading placeholders are not BannerUiContent, so clicks on them are ignored.
     */
    fun onClickBanner(data: BannerUiData) {
        if (data !is BannerUiContent) {
            return
        }

        val deeplink = urlResolver.process(data.deeplink)?.addSource("notification_feed") ?: return
        navigateTo.value = GotoDeeplink(deeplink)
        analyticsHelper.logEvent(
            "banner snippet clicked",
            mapOf(
                "source" to "notifications",
                "unread" to data.unread,
                "deeplink" to data.deeplink,
            )
        )
    }

    /**
     * Logs one shown event per banner, with that banner's unread flag and deeplink.
     */
    private fun logBannerShownEvent(bannerList: List<NotificationBannerData>) {
        bannerList.forEach { data ->
            analyticsHelper.logEvent(
                "banner snippet shown",
                mapOf(
                    "source" to "notifications",
                    "unread" to data.unread,
                    "deeplink" to data.deeplink,
                ),
            )
        }
    }
}
