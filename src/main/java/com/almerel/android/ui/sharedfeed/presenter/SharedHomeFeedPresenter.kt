/*
 * Runs a shared feed screen that opens on one post and then either stops there or goes on into a
 * feed of video posts tied to that post. init stores the flags and, when given a URL, builds the
 * first network client. getPost fetches the post, sets a seek position on its first item and adds
 * the items on the UI context. It then either marks the feed complete in single-post mode, or
 * points the network client at the post's video feed and loads the next page. runServiceCall
 * fetches pages using the page number in the shared InfiniteLoadFacilitator, and failures become
 * an error item or a no-internet message and are logged.
 */
package com.almerel.android.ui.sharedfeed.presenter

import android.app.Application
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.pingHost
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.CannotAccessFeedItem
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.model.ErrorFeedItem
import com.almerel.android.ui.home.model.InvalidLinkFeedItem
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.livedata.FeedPostLiveData
import com.almerel.android.ui.sharedfeed.component.DynamicFeedNetworkClient
import com.almerel.android.ui.sharedfeed.component.FeedDataNetworkClient
import com.almerel.android.ui.sharedfeed.component.SharedFeedEventsHelper
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import com.almerel.android.util.ERROR_CODE_NOT_FOUND
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.visibility.VisibilityTaskSchedulerImpl
import com.almerel.android.utils.thread.SingleThreadExecutor
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SharedHomeFeedPresenter @Inject constructor(
    @Named("UI") uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    urlResolver: UrlResolver,
    apiServices: ApiServices,
    kvStorage: KVStorage,
    analyticsHelper: AnalyticsHelper,
    sendBirdHelper: SendBirdHelper,
    aggregatedEventsHelper: AggregatedEventsHelper,
    @Named("kolo_application") application: Application,
    @Named("app_coroutine_scope") applicationCoroutineScope: CoroutineScope,
    private val frcHelper: FrcHelper,
    sessionStorage: SessionStorage,
    postViewedReportHandler: PostViewedReportHandler,
    resourcesProvider: ResourcesProvider,
    eventsHelper: SharedFeedEventsHelper,
) : SharedFeedsPresenter(
    uiContext, ioContext, urlResolver, apiServices, kvStorage,
    analyticsHelper, aggregatedEventsHelper, application, sendBirdHelper, applicationCoroutineScope,
    frcHelper, sessionStorage, postViewedReportHandler, resourcesProvider, eventsHelper
), SharedFeedMvp.HomePresenter {

    /**
     * Stays null until init gets a URL or getPost replaces it; while null, runServiceCall returns
     * an empty list.
     */
    private var networkClient: FeedDataNetworkClient? = null
    /**
     * Only read by the trace log in runServiceCall.
     */
    private var isVideo: Boolean = false
    /**
     * Receives visibility changes only after the base presenter has handled them.
     */
    private val visibilityTaskScheduler = VisibilityTaskSchedulerImpl()

    /**
     * tabId is stored before the null-URL return, so a null URL still updates both flags but
     * leaves any earlier client in place.
     */
    override fun init(url: String?, isVideo: Boolean, tabId: Int) {
        this.isVideo = isVideo
        this.tabId = tabId
        url ?: return
        networkClient = DynamicFeedNetworkClient(
            apiServices, url, kvStorage.getString("user_access_key"))
    }

    override fun showPost(id: String) {
        this.presenterView?.setPostId(id)
    }

    override fun initFeedData() {
        // Swaps in an empty list, page 0 and a new facilitator; getPost and runServiceCall read
        // this facilitator, so it should exist before they run.
        feedLiveData = FeedPostLiveData(mutableListOf(), 0, InfiniteLoadFacilitator())
    }

    override fun getPost(postId: String, startPosition: Long) {
        // Posted to the single-thread executor, so staging the screen properties happens off this
        // call and may finish after the fetch starts.
        SingleThreadExecutor.getInstance()?.post{ NavigationStateHandler.stageScreenProperties(
            CommonScreenProperties(ScreenType.VIDEO_POST_DEEPLINK_FEED,
                "video post deeplink feed", postId
            ).toMap()
        ) }
        (feedLiveData.loadFacilitator.value as InfiniteLoadFacilitator?)?.isLoadingFeed = true
        // Existing items are cleared and the view notified before the fetch, so old posts are not
        // shown beside the new one.
        if (getFeedSize() > 0) {
            getCurrentFeedData()?.toList()
            getCurrentFeedData()?.clear()
            presenterView?.notifyDataUpdate(getCurrentFeedData())
        }
        // The progress indicator is shown only in single-post mode; hideProgress is called on both
        // outcomes.
        if (isSinglePost) {
            presenterView?.showProgress()
        }
        launch {
            try {
                val postResponse = apiServices.getPostV2(
                    kvStorage.getString("user_access_key").toString(),
                    postId,
                )

                // The empty exception listener drops item conversion errors, so bad items are
                // simply left out of the list.
                val items = toMixedFeed(postResponse.data.items, resourcesProvider, 0, exceptionListener = { _, _ -> }).toMutableList()
                // Only the first item gets the seek position, and only if it is a post; if it is a
                // loading or error item, nothing changes.
                items.getOrNull(0)?.let {
                    if (it is MixedFeedPostData) {
                        items[0] = it.copy(videoSeekPosition = startPosition)
                    }
                }
                // The list and view are changed on the UI context, while the request itself runs
                // in the launched coroutine.
                withContext(uiContext) {
                    addDistinctItems(items)
                    presenterView?.hideProgress()
                }

                // In single-post mode the loading placeholders are removed, the pager is reset to
                // 0, and the facilitator is marked complete and not loading.
                if (isSinglePost) {
                    withContext(uiContext) {
                        presenterView?.apply {
                            getCurrentFeedData()?.toList()
                            getCurrentFeedData()?.removeAll { it is LoadingFeedItem }
                            notifyDataUpdate(getCurrentFeedData())

                            updatePageChanged(0, 0)
                        }
                    }
                    (feedLiveData.loadFacilitator.value as InfiniteLoadFacilitator?)?.isFeedCompletelyLoaded =
                        true
                    (feedLiveData.loadFacilitator.value as InfiniteLoadFacilitator?)?.isLoadingFeed =
                        false
                } else {
                    (feedLiveData.loadFacilitator.value as InfiniteLoadFacilitator?)?.isLoadingFeed =
                        false
                    // The loading flag is cleared before loadNextPage, and the client is replaced
                    // so that page comes from the post's video feed endpoint rather than the init
                    // URL.
                    val feedEndpoint = ApiServices.getVideoFeedPostsUrl(postId)

                    networkClient = DynamicFeedNetworkClient(
                        apiServices, feedEndpoint, kvStorage.getString("user_access_key"))
                    loadNextPage(false)
                }

                L.trace("Get Post ${postId} page size: ${items.size}")
            } catch (ex: Exception) {
                // Loading placeholders are removed first. An error is added only when the feed is
                // then empty, so a failure after items are already present leaves them shown.
                withContext(uiContext) {
                    presenterView?.apply {
                        hideProgress()

                        getCurrentFeedData()?.removeAll { it is LoadingFeedItem }

                        if (getFeedSize() <= 0) {
                            // Unknown-host and timeout failures show the no-internet message and
                            // add no item; any other exception adds the item from
                            // getFeedErrorScreen.
                            when (ex) {
                                is UnknownHostException, is SocketTimeoutException -> {
                                    presenterView?.showNoInternetError()
                                }

                                else -> {
                                    getCurrentFeedData()?.add(getFeedErrorScreen(ex))
                                }
                            }
                        }

                        updatePageChanged(0, 0)
                        notifyDataUpdate(getCurrentFeedData())

                    }
                }
                // pingHost runs as this map is built, so its result is recorded next to the error
                // message and stack trace.
                eventDispatcher.logEvent("feed error", mapOf(
                    "errorMessage" to ex.message,
                    "exception" to  ex.stackTraceToString(),
                    "postId" to postId,
                    "source" to (presenterView?.getSource() ?: "feed"),
                    "hostReachable" to pingHost(),
                ))
            }
        }
    }
    
    /**
     * Maps a failure to a feed item: the forbidden code gives CannotAccessFeedItem and logs an
     * event, not-found gives InvalidLinkFeedItem, and any other HTTP code or non-HTTP exception
     * gives ErrorFeedItem.
     */
    fun getFeedErrorScreen(ex: Exception): MixedFeedBase {
        return when(ex) {
            is HttpException -> {
                when (ex.code()) {
                    ERROR_CODE_FORBIDDEN -> {
                        eventDispatcher.logEvent("feed verification screen shown", mapOf())
                        CannotAccessFeedItem()
                    }
                    ERROR_CODE_NOT_FOUND -> {
                        InvalidLinkFeedItem()
                    }
                    else -> {
                        ErrorFeedItem()
                    }
                }
            }
            else -> ErrorFeedItem()
        }
    }

    override suspend fun runServiceCall(): List<DynamicFeedDataItem> {
        // The page is 0 when there is no facilitator.
        val page = (feedLiveData.loadFacilitator.value as InfiniteLoadFacilitator?)?.page ?: 0
        val feedResponse = networkClient?.loadFeedData(
            getExcludeIds(getCurrentPosition()), page)
        L.trace("Home runServiceCall isVideo -> ${isVideo}")
        return feedResponse?.data?.items ?: listOf()
    }

    /**
     * Joins the IDs of post items from currentItems to the end of the feed. For example, with
     * currentItems 2 and posts "a" and "b" at indexes 2 and 4 of five items, it returns "a,b".
     * Non-post items and null IDs are skipped.
     */
    private fun getExcludeIds(currentItems: Int): String? {
        val exclude = mutableListOf<String>()
        for (i in currentItems until getFeedSize()) {
            if (getFeedAt(i) is MixedFeedPostData) {
                getFeedAt(i)?.id?.let { exclude.add(it) }
            }
        }
        return if (exclude.isNotEmpty()) {
            // reduce throws on an empty list, so the emptiness check above is needed; with no IDs
            // the result is null.
            exclude.reduce { acc, s -> "$acc,$s" }
        } else {
            null
        }
    }

    /**
     * "tab" holds the view's isVideo flag rather than tabId; it defaults to "feed" and false when
     * there is no view.
     */
    override val analyticsData: Map<String, Any>
        get() = mapOf(
            "source" to (presenterView?.getSource() ?: "feed"),
            "tab" to (presenterView?.getIsVideo() ?: false),
        )

    /**
     * The base presenter handles the change before the scheduler is told; onBecomeHidden uses the
     * same order.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        visibilityTaskScheduler.onVisibilityChanged(true)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        visibilityTaskScheduler.onVisibilityChanged(false)
    }
}
