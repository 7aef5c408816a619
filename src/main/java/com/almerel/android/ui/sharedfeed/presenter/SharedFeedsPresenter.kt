/*
 * Runs a paged, swipeable feed of posts, ads and nudges whose list lives in feedLiveData, fetching
 * further pages through runServiceCall and turning taps, swipes, image loads and playback
 * callbacks into view calls, network calls and analytics events. Like, save, viewed tracking and
 * messaging come from delegates wired in by interface delegation; the presenter hands them the
 * item, position and source plus ActionListener callbacks that write results back through
 * updateFeedItem. Items are addressed by position: getMixedFeedData unwraps ad and single-post
 * nudge wrappers for the handlers, and updateFeedItem puts edits back inside the same wrapper.
 * onAttachView must run before the handlers, and page-change tracking waits while the screen is
 * hidden.
 */
package com.almerel.android.ui.sharedfeed.presenter

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.ProductViewedEventsHelper
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.analytics.ad.track.AdTracker
import com.almerel.android.analytics.ad.track.ItemLevelData
import com.almerel.android.analytics.data.AnalyticsPostInfo
import com.almerel.android.analytics.store.FeedTabDataStore
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutineVMPresenter
import com.almerel.android.constants.PreferenceKeys
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.domain.dto.feed.toMixedFeedPostData
import com.almerel.android.domain.dto.user.toUser
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.domain.model.feed.FeedToolTip
import com.almerel.android.domain.model.feed.FeedToolTipType
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.feeds.DynamicFeedsResponse
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.network.pingHost
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.delegates.FeedMessagingDelegate
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.event.SaveEvent
import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.EmptyFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedMultiClickImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.model.TrackingData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.product.component.ProductAnalyticsHelper
import com.almerel.android.ui.product.data.ProductDetailsSessionData
import com.almerel.android.ui.sharedfeed.actions.ActionListener
import com.almerel.android.ui.sharedfeed.actions.LikeAction
import com.almerel.android.ui.sharedfeed.actions.LikeActionDelegate
import com.almerel.android.ui.sharedfeed.actions.SaveAction
import com.almerel.android.ui.sharedfeed.actions.SaveActionDelegate
import com.almerel.android.ui.sharedfeed.actions.ViewedAction
import com.almerel.android.ui.sharedfeed.actions.ViewedActionDelegate
import com.almerel.android.ui.sharedfeed.component.SharedFeedEventsHelper
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.ui.v2.community.ShowMoreConfig
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.comment.toCommentSourceData
import com.almerel.android.util.getTypeForBase
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.message.getPreviewMessage
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The like, save and viewed delegates each receive the same apiServices and kvStorage, and they
 * run their work on the same ioContext and uiContext. As a result, actions started from the
 * delegates and from this class use one network client and one store for the access key.
 */
abstract class SharedFeedsPresenter(@Named("UI") internal val uiContext: CoroutineContext,
                                    @Named("IO") private val ioContext: CoroutineContext,
                                    private val urlResolver: UrlResolver,
                                    internal val apiServices: ApiServices,
                                    internal val kvStorage: KVStorage,
                                    internal val analyticsHelper: AnalyticsHelper,
                                    private val aggregatedEventsHelper: AggregatedEventsHelper,
                                    @Named("kolo_application") application: Application,
                                    private val sendBirdHelper: SendBirdHelper,
                                    @Named("app_coroutine_scope")
                                    private val applicationCoroutineScope: CoroutineScope,
                                    private val frcHelper: FrcHelper,
                                    private val sessionStorage: SessionStorage,
                                    postViewedReportHandler: PostViewedReportHandler,
                                    internal val resourcesProvider: ResourcesProvider,
                                    internal val eventsHelper: SharedFeedEventsHelper) :
    BaseCoroutineVMPresenter<SharedFeedMvp.View>(ioContext, application), SharedFeedMvp.Presenter,
    IFeedMessaging by FeedMessagingDelegate(
        sendBirdHelper, kvStorage, apiServices, applicationCoroutineScope
    ), LikeAction by LikeActionDelegate(
        ioContext, uiContext, apiServices, kvStorage, eventsHelper
    ), SaveAction by SaveActionDelegate(
        ioContext, uiContext, apiServices, kvStorage
    ), ViewedAction by ViewedActionDelegate(
        ioContext, apiServices, kvStorage, eventsHelper,
        aggregatedEventsHelper, postViewedReportHandler
    ) {

    // Sent as "tab id" in almost every event, and passed to the like and save flows.
    internal var tabId = 0
    // Read from the view on attach. When true, a successful delete leaves the item in the list
    // instead of removing it.
    protected var isSinglePost = false

    // Gates page-change tracking. It is set and cleared only by onBecomeVisible and
    // onBecomeHidden, and onClickUserBadge clears it too.
    private var isVisible = false
    // Holds only the latest deferred page change. Each call to updatePageChanged made while hidden
    // overwrites the previous one, so only the last position is tracked once the screen shows
    // again.
    private var pendingPageChanged: (() -> Unit)? = null

    // Exposes eventsHelper as the dispatcher the implemented interfaces log through.
    override val eventDispatcher: EventDispatcher = eventsHelper
    // -1 means no edit is in progress. openCaptionFragment sets it, and onCurrentPostEdited reads
    // it and resets it to -1 after the refetch finishes or fails.
    internal var currentEditPostPosition = -1

    // The order matters. A fresh SupervisorJob comes first, so a failing launch does not cancel
    // its siblings. isSinglePost is read before initFeedData and initViews run, so both already
    // see it. The product helpers are built last, taking the source that analyticsData holds at
    // that moment.
    override fun onAttachView(presenterView: SharedFeedMvp.View) {
        super.onAttachView(presenterView)
        job = SupervisorJob()
        isSinglePost = presenterView.isSinglePost()
        initFeedData()
        presenterView.initViews()
        productAnalyticsHelper = ProductAnalyticsHelper(
            analyticsHelper, getSource()
        )
        // Wraps the product helper just created, so both share one source. onPageExit flushes what
        // it batches.
        productViewedEventsHelper = ProductViewedEventsHelper(productAnalyticsHelper!!)
    }


    // getCurrentPosition and getCurrentFeedData check isInitialized and fall back to -1 and null.
    // getFeedSize, getFeedAt and the paging methods read it directly, so those need it assigned
    // first.
    override lateinit var feedLiveData: BasePostLiveData

    // Assigned only by handleNudgeAnimation, and only for first-time users. cancelTimer needs it
    // to have been assigned.
    private lateinit var timer: CountDownTimer

    // Reports ad click and dwell time through the same eventsHelper as the other events.
    private val adTracker = AdTracker(eventsHelper)

    // Stays null until onAttachView. Every use goes through a safe call, except onSaveClicked,
    // which returns early when it is missing.
    private var productAnalyticsHelper: ProductAnalyticsHelper? = null
    private var productViewedEventsHelper: ProductViewedEventsHelper? = null

    companion object {
        /**
         * shouldLoadNextPage fires once the index reaches size minus this value. With 20 items,
         * index 15 returns false (15 < 16) and index 16 returns true.
         */
        const val LOAD_THRESHOLD = 4
        /**
         * onImageLoaded logs only loads that took at least this long. A 1200 ms load is logged and
         * an 800 ms load is not.
         */
        const val IMAGE_LOAD_THRESHOLD_MS = 1000
    }

    // Logs a screenshot against the item at the current position. It returns on an empty feed or
    // an out-of-range position, and also when the unwrapped item is not a MixedFeedData, such as a
    // placeholder or a nudge.
    override fun onScreenShotEvent() {
        val positon = getCurrentPosition()
        val feedSize = getFeedSize()
        if (feedSize <= 0 || positon < 0 || positon >= feedSize) return
        val feed: MixedFeedData = getMixedFeedData(getFeedAt(positon)) as? MixedFeedData ?: return
        eventsHelper.logScreenshotEvent(feed.id, getSource(), positon, tabId.toString(),feed.distributionId)
    }

    // Removes only the first EmptyFeedItem and notifies the view. When there is none, or the list
    // is not available, indexOfFirst yields -1 and nothing changes.
    internal fun removeEmptyFeed() {
        val position = getCurrentFeedData()?.indexOfFirst { it is EmptyFeedItem } ?: -1
        if (position > -1) {
            getCurrentFeedData()?.removeAt(position)
            presenterView?.notifyDataUpdate(getCurrentFeedData()!!)
        }
    }

    // Adds at most one placeholder. If real items exist, it asks the view for common feed data
    // instead of inserting the placeholder. The view is notified in both cases.
    internal fun addEmptyFeed() {
        // Returns when a placeholder is already present, so repeated failed loads do not stack
        // placeholders.
        getCurrentFeedData()?.any { it is EmptyFeedItem }?.let { if (it) return }
        if (getFeedSize() > 0) {
            presenterView?.getCommonFeedData()
        } else {
            getCurrentFeedData()?.add(EmptyFeedItem())
        }

        presenterView?.notifyDataUpdate(getCurrentFeedData()!!)
    }

    // Merges existing and incoming items and keeps the first item for each id. Existing items win
    // over refetched duplicates and keep their place. For example, existing [a, b] plus incoming
    // [b, c] gives [a, b, c] with the old b. The same list instance is cleared and refilled, so
    // holders of that list see the result.
    internal fun addDistinctItems(transformedFeeds: List<MixedFeedBase>) {
        if (transformedFeeds.isEmpty()) {
            return
        }
        val allList = mutableListOf<MixedFeedBase>()
        getCurrentFeedData()?.let { allList.addAll(it) }
        allList.addAll(transformedFeeds)
        getCurrentFeedData()?.clear()
        getCurrentFeedData()?.addAll(allList.distinctBy { it.id }.toMutableList())
        presenterView?.notifyDataUpdate(getCurrentFeedData()!!)
    }

    // The flag is set synchronously before launch, so a second call made before the first finishes
    // returns at once. If loadFacilitator holds no value, the guard never trips and no flag is
    // set.
    override fun loadNextPage(initialLoad: Boolean) {
        // Check if feed already loading
        if (feedLiveData.loadFacilitator.value?.isLoadingFeed == true) {
            return
        }
        feedLiveData.loadFacilitator.value?.isLoadingFeed = true

        launch {
            try {
                // runServiceCall supplies the page. Any exception it throws lands in the catch
                // below.
                val response = runServiceCall()
                // Items that fail to convert go to L.nonFatal through exceptionListener. The rest
                // of the page still converts.
                val transformedFeeds = toMixedFeed(
                    response,
                    resourcesProvider,
                    0,
                    exceptionListener = { _, e -> L.nonFatal(e) }
                )
                // The flag and the list are changed inside uiContext, after the response has been
                // converted.
                withContext(uiContext) {
                    feedLiveData.loadFacilitator.value?.isLoadingFeed = false
                    // An empty first page shows the empty state or common data. Any other result
                    // drops the placeholder and merges in the new items, even when that result is
                    // empty.
                    if (initialLoad && transformedFeeds.isEmpty()) {
                        addEmptyFeed()
                    } else {
                        removeEmptyFeed()
                        addDistinctItems(transformedFeeds)
                    }
                }
            } catch (e: Exception) {
                // The flag is cleared on failure as well. Without that, every later loadNextPage
                // call would return early.
                L.trace("Feed loadNextPage failed page no: ${feedLiveData.loadFacilitator.value?.page}")
                withContext(uiContext) {
                    feedLiveData.loadFacilitator.value?.isLoadingFeed = false
                    addEmptyFeed()
                }
                L.nonFatal(e)
                // hostReachable comes from pingHost at the time of the failure, so it records
                // whether the network answered when the load broke.
                eventsHelper.logEvent(
                    "feed error", mapOf(
                        "errorMessage" to e.message,
                        "exception" to e.stackTraceToString(),
                        "source" to getSource(),
                        "hostReachable" to pingHost()
                    )
                )
            }
        }
    }

    // Returns true only when the feed holds real items, is neither finished nor loading, and the
    // index is within LOAD_THRESHOLD of the end. A feed that holds only a placeholder never
    // triggers paging.
    override fun shouldLoadNextPage(currentItemIndex: Int): Boolean {
        if (getActualFeeds().isNullOrEmpty() ||
            feedLiveData.loadFacilitator.value?.isFeedCompletelyLoaded == true ||
            feedLiveData.loadFacilitator.value?.isLoadingFeed == true ||
            currentItemIndex < (getFeedSize() - LOAD_THRESHOLD)
        ) {
            return false
        }
        return true
    }

    override fun getFeedsData(): MutableLiveData<List<MixedFeedBase>> = feedLiveData.feeds

    // Reads the slot's own id without unwrapping. For a position out of range, toString on null
    // returns the text "null".
    override fun getPostId(position: Int): String {
        val data = getFeedAt(position)
        return data?.id.toString()
    }

    // Behaves the same as getPostId: the wrapper's id, or "null" when nothing is at the position.
    override fun getNudgeId(position: Int): String {
        val data = getFeedAt(position)
        return data?.id.toString()
    }

    override fun getFeedSize(): Int = feedLiveData.feeds.value?.size ?: 0

    // Checks the position against the list size first, so negative and too-large positions return
    // null rather than throwing.
    override fun getFeedAt(position: Int): MixedFeedBase? {
        return if (position > -1 && position < getFeedSize())
            feedLiveData.feeds.value?.getOrNull(position)
        else
            null
    }

    internal fun getCurrentPosition(): Int {
        if (!::feedLiveData.isInitialized) return -1
        return feedLiveData.currentPosition.value ?: -1
    }

    // Returns the list that LiveData holds, for in-place edits. Those edits reach the UI only
    // through presenterView.notifyDataUpdate, which the callers invoke.
    internal fun getCurrentFeedData(): MutableList<MixedFeedBase>? {
        if (!::feedLiveData.isInitialized) return null
        return feedLiveData.feeds.value as? MutableList<MixedFeedBase>
    }

    // Real items go to the viewed delegate as their unwrapped content. A placeholder logs an
    // empty-screen view. After either, the two neighbouring slots are checked for ads.
    override fun updateItemViewed(position: Int) {
        val feed = getFeedAt(position) ?: return
        if (isActualFeed(feed)) {
            val item = getMixedFeedData(feed) ?: return
            onItemViewed(item, position, getSource())
        } else if (feed is EmptyFeedItem) {
            eventsHelper.trackEmptyScreen(getSource())
        }
        updateAdViewed(position)
    }

    // Checks the items on both sides of the new position, which include the one just left. Landing
    // on 5 reports ads at 4 and 6.
    private fun updateAdViewed(position: Int) {
        reportAdViewed(position - 1)
        reportAdViewed(position + 1)
    }

    // Only AdData slots report, and only when the inner item is a MixedFeedData with a start time,
    // so getTimeSpent is positive.
    private fun reportAdViewed(position: Int) {
        val feed = getFeedAt(position) ?: return
        if (isActualFeed(feed)) {
            val item = getMixedFeedData(feed) ?: return
            if (feed is AdData) {
                val timeSpent = getTimeSpent(item)
                if (timeSpent > 0) {
                    adTracker.trackTimeSpent(feed, position, timeSpent)
                }
            }
        }
    }

    // Returns -1 when there is no start time or it is -1. Otherwise it returns the elapsed time,
    // for example a start of 10000 with the clock at 13500 gives 3500.
    private fun getTimeSpent(item: MixedFeedBase): Long {
        val startTime = (item as? MixedFeedData)?.trackingData?.startTime
        return if (startTime == null || startTime == -1L) {
            -1L
        } else {
            System.currentTimeMillis() - startTime
        }
    }

    // Counts posts, nudges and ads as feed content. Placeholders and any other item types are left
    // out of paging and viewed tracking.
    private fun isActualFeed(feed: MixedFeedBase): Boolean {
        return feed is MixedFeedData   || feed is MixedFeedNudgeData || feed is AdData
    }

    // The closure records the new current position, tracks it together with its neighbours and
    // stamps a fresh TrackingData on the new post. Because System.currentTimeMillis is read inside
    // the closure, a deferred change stamps the time it is replayed, not the time of the swipe.
    override fun updatePageChanged(position: Int, currentPosition: Int) {
        val pendingChanged: () -> Unit = {
            feedLiveData.currentPosition.value = position
            val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData)
            val feedDataBefore = (getMixedFeedData(getFeedAt(position - 1)) as? MixedFeedData)
            val feedDataAfter = (getMixedFeedData(getFeedAt(position + 1)) as? MixedFeedData)
            trackPageChanged(feedData, feedDataBefore, feedDataAfter, getSource())
            feedData?.let {
                updateFeedItem(
                        feedData.copy(trackData = TrackingData(System.currentTimeMillis())),
                        position
                    )
            }
        }
        // While hidden, the change is stored for onBecomeVisible instead of running now.
        if (isVisible) pendingChanged()
        else pendingPageChanged = pendingChanged
        // This is false only when currentPosition is the last index. With 10 items and
        // currentPosition 9, no next page is reported. Note that this uses currentPosition, while
        // the tracking above uses position.
        val isNextPageAvailable = (getFeedSize() != currentPosition + 1)
        // update the scroll list to check whether last item page was scrolled to next page
        FeedTabDataStore.getInstance().updateScrollData(currentPosition, isNextPageAvailable)
    }

    // Only plain and promoted posts carry isControlsHidden. Other types and out-of-range positions
    // are ignored.
    override fun updateControls(data: MixedFeedData, position: Int, hidden: Boolean) {
        if (position > -1 && position < getFeedSize()) {
            when (data) {
                is MixedFeedPostData -> updateFeedItem(
                    data.copy(
                        isControlsHidden = hidden
                    ), position
                )

                is MixedFeedPromotedPostData -> updateFeedItem(
                    data.copy(
                        isControlsHidden = hidden
                    ), position
                )

                else -> {}
            }
        }
    }

    // The nudge click is logged only for multi-click image nudges, but the link is handled for any
    // item.
    override fun handleImageNudgeClicked(position: Int, deeplink: String?, url: Url?) {
        val mixedFeedMultiClickImageNudgeData = getFeedAt(position)
        if (mixedFeedMultiClickImageNudgeData != null && (mixedFeedMultiClickImageNudgeData is MixedFeedMultiClickImageNudgeData)) {
            eventsHelper.logNudgeClicked(
                id = mixedFeedMultiClickImageNudgeData.id,
                deeplink = deeplink,
                type = mixedFeedMultiClickImageNudgeData.type,
                source = getSource(), position = position, tabId = tabId.toString()
            )
        }
        handleLinkClick(position, deeplink, url)
    }

    // A negative position means the current one. Only MixedFeedData items are stamped with the
    // given time.
    override fun setPageTrack(position: Int, currentTime: Long) {
        val feedPosition = if (position < 0) getCurrentPosition() else position
        val feedData = (getMixedFeedData(getFeedAt(feedPosition)) as? MixedFeedData) ?: return
        updateFeedItem(
            feedData.copy(trackData = TrackingData(currentTime)),
            feedPosition
        )
    }

    // A negative position means the current one. The end time goes to the viewed delegate's
    // trackTimeSpent, together with the unwrapped post.
    override fun checkAndTrackPage(position: Int, endTime: Long) {
        val feedPosition = if (position < 0) getCurrentPosition() else position
        (getMixedFeedData(getFeedAt(feedPosition)))?.apply {
            if (this is MixedFeedData) {
                trackTimeSpent(this, endTime, getSource())
            }
        }
    }

    // The delegate does the toggle. onItemUpdated writes the new item back into the list and asks
    // the view to rebind only that position with the payload.
    override fun onClickLike(likePosition: Int) {
        val feedData = (getMixedFeedData(getFeedAt(likePosition)) as? MixedFeedData) ?: return
        onClickLike(
            feedData, likePosition, getSource(),
            actionListener = object : ActionListener {
                override fun onItemUpdated(item: MixedFeedBase, position: Int, payload: String) {
                    updateFeedItem(item, position)
                    presenterView?.updateItemAt(position, payload)
                }

                override fun onUnverifiedUser() {
                    presenterView?.displayUnverifiedErrorDialog()
                }

                override fun onActionDone(item: MixedFeedBase) {
                    // no-op
                }
            }, tabId = tabId
        )
    }

    // The checks run in a fixed order: guests get the signup sheet, signed-up users who are not
    // onboarded get the onboarding sheet, and only onboarded users reach the outreach flow for the
    // creator.
    override fun onClickContact(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        when {
            OnboardUtils.isGuestUser(kvStorage) -> {
                eventsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "signup sheet", "action" to "message", "postType" to feedData.type, "source" to getSource(),
                       "position" to position.getAnalyticsPosition(),
                        "tab id" to tabId,
                        "distributionId" to feedData.distributionId
                    )
                )
                presenterView?.showCompleteSignup()
            }

            !kvStorage.getBoolean("user_onboarded") -> {
                eventsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "onboard sheet", "action" to "message", "postType" to feedData.type, "source" to getSource(),
                        "position" to position.getAnalyticsPosition(),
                        "tab id" to tabId,
                        "distributionId" to feedData.distributionId
                    )
                )
                presenterView?.showCompleteOnboarding()
            }

            else -> {
                eventsHelper.logEvent(
                    "contact user clicked",
                    mapOf(
                        "userId" to feedData.creator.id, "postId" to feedData.id,
                        "source" to getSource(), "distributionId" to feedData.distributionId, "tab id" to tabId,
                        "postType" to feedData.type,
                        "position" to position.getAnalyticsPosition(),
                        "profile_profession_id" to feedData.creator.professionId
                    )
                )
                presenterView?.openOutReachFlow(
                    url = OutReachNavigation.getOutReachUrl(feedData.creator.id),
                    source = getSource()
                )
            }
        }
    }

    // Returns silently when no stored user_profile exists, before the guest and onboarding checks
    // run. Without a stored profile, no prompt is shown at all.
    override fun onClickChatMessage(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val receiver = feedData.creator.toUser()
        val sender = kvStorage.getModel("user_profile", User::class.java) ?: return
        when {
            OnboardUtils.isGuestUser(kvStorage) -> {
                eventsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "signup sheet", "action" to "message", "postType" to feedData.type, "source" to getSource(),
                        "position" to position.getAnalyticsPosition(),
                        "tab id" to tabId,
                        "distributionId" to feedData.distributionId
                    )
                )
                presenterView?.showCompleteSignup()
            }

            !kvStorage.getBoolean("user_onboarded") -> {
                eventsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "onboard sheet", "action" to "message", "postType" to feedData.type, "source" to getSource(),
                        "position" to position.getAnalyticsPosition(),
                        "tab id" to tabId,
                        "distributionId" to feedData.distributionId
                    )
                )
                presenterView?.showCompleteOnboarding()
            }

            else -> {
                // Progress is shown before the IO launch. SharedFeedsPresenterChatMessageListener
                // receives this presenter so it can continue once verification answers.
                presenterView?.showProgress()
                val previewMessage = getPreviewMessage(feedData, resourcesProvider)
                launch(ioContext) {
                    verifySendBirdEnabled(
                        sender = sender, receiver = receiver,
                        listener = SharedFeedsPresenterChatMessageListener(
                            this@SharedFeedsPresenter, receiver, feedData, sender, previewMessage, position
                        )
                    )
                }
            }
        }
    }

    // Used after the user confirms the first message. It verifies the pair on ioContext, and
    // SendConfirmationMessageListener carries the preview message and post ids on to the next
    // step.
    override fun onClickSendConfirmationMessage(
        sender: User, receiver: User,
        initialMessage: PreviewMessage?, postId: String, distributionId: String?
    ) {
        presenterView?.showProgress()
        launch(ioContext) {
            verifyMessageUser(
                sender = sender, receiver = receiver,
                listener = SendConfirmationMessageListener(
                    this@SharedFeedsPresenter, initialMessage, receiver, postId, distributionId
                )
            )
        }
    }

    // A double tap only likes and never unlikes. The animation plays only when a like is actually
    // triggered.
    override fun onDoubleTapLike(likePosition: Int) {
        val feedData = (getMixedFeedData(getFeedAt(likePosition)) as? MixedFeedData) ?: return
        if (feedData.isLiked) {
            return
        }
        onClickLike(likePosition)
        presenterView?.showLikeAnimation()
    }

    // When the post has no deeplink, one is built from its id. A screenshot is shared only for
    // image posts that have media, and a download link is offered only for videos, taken from the
    // first media item.
    override fun onClickShare(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val user = feedData.creator.toUser()
        val share = CustomShare(
            id = feedData.id,
            message = feedData.shareMessage ?: "",
            deeplink = feedData.deeplink ?: "https://feedapp.example/posts/${feedData.id}",
            postType = feedData.type,
            shareScreenshot = !feedData.doesHaveVideo && feedData.mediaList.isNotEmpty(),
            position = position,
            downloadLink = if (feedData.doesHaveVideo) feedData.mediaList.getOrNull(0)?.downloadLink else null,
            contentType = if (feedData.doesHaveVideo) "video" else "image", source = getSource(),
            distributionId = feedData.distributionId
        )
        presenterView?.handleShare(share, user)
        eventsHelper.logEvent(
            "user clicks on share media", mapOf(
                "postId" to feedData.id,
                "type" to feedData.getTypeForBase(), "postType" to feedData.type,
                "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // A saved post is unsaved at once through the delegate. An unsaved one opens the collection
    // sheet instead, and the save itself happens later in handleSave.
    override fun onSaveClicked(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return

        if (feedData.isSaved) {
            onClickUnSave(
                feedData = feedData, position = position,
                source = getSource(),
                actionListener = object : ActionListener {
                    override fun onItemUpdated(item: MixedFeedBase, position: Int, payload: String) {
                        updateFeedItem(item, position)
                        presenterView?.updateItemAt(position, payload)
                        // feedData is the snapshot from before the toggle, so isSaved here is
                        // false, which is the post's new state.
                        SaveEvent.getInstance().publish(
                            SaveEventData(
                                id = feedData.id,
                                isSaved = !feedData.isSaved,
                                type = 0
                            )
                        )
                    }

                    override fun onUnverifiedUser() {
                        presenterView?.displayUnverifiedErrorDialog()
                    }

                    override fun onActionDone(item: MixedFeedBase) {
                        // no-op
                    }
                })
        } else {
            val saveData = SaveBottomSheetData(
                userId = user.id, postId = feedData.id,
                postType = feedData.type,
                source = getSource(), position = position,
                distributionId = feedData.distributionId, tabId = tabId
            )
            // If productAnalyticsHelper is still null, the return inside the argument list leaves
            // the method without showing the sheet.
            presenterView?.showSaveBottomSheet(
                position,
                SaveFlowData(
                    networkInfo = NetworkInfo(apiServices, kvStorage.getString("user_access_key")),
                    eventsDispatcher = productAnalyticsHelper ?: return,
                    saveBottomSheetData = saveData,
                    user = user
                )
            )
        }
    }

    // Flips the saved flag locally and rebinds the row. Non-guests see the save animation, and
    // guests get onBookmarkSaved instead.
    override fun handleSave(position: Int, data: SavedCollectionDetails) {
        val post = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val user = kvStorage.getModel("user_profile", User::class.java)
        updateFeedItem(post.copy(saved = !post.isSaved), position)
        presenterView?.updateItemAt(position, "SavePayload")

        if (!user.isGuestUser()) {
            presenterView?.showSaveAnimation(post.getTypeForBase(), user?.id, data)
        } else {
            presenterView?.onBookmarkSaved(user?.id, data)
        }

        // isSaved is the flipped value. A null post id returns here, after the UI has already
        // updated, so no event is published.
        SaveEvent.getInstance().publish(
            SaveEventData(
                id = post.id ?: return,
                isSaved = !post.isSaved,
                type = 0
            )
        )
    }

    // A post with an id opens the report chat with the fixed number string and a post link, then
    // logs the event. Without an id, only the share error is shown.
    override fun onClickReport(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val postImgLink = "https://feedapp.example/posts/${feedData.id}"
        if (feedData.id != null) {
            presenterView?.openReportWhatsApp(
                "910000000000", postImgLink
            )
            eventsHelper.logEvent(
                "user clicks on report",
                mapOf(
                    "postId" to feedData.id,
                    "postType" to feedData.type, "source" to getSource(),
                    "position" to position.getAnalyticsPosition(),
                    "tab id" to tabId,
                    "distributionId" to feedData.distributionId
                )
            )
        } else {
            presenterView?.showUnableToShareError()
        }
    }

    // Puts the creator into the profile session map under its id before opening the profile, so
    // the profile screen can read that user from the session.
    override fun onClickProfileChip(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val userProfile = feedData.creator.toUser()

        val userId = userProfile.id
        sessionStorage.getSessionData("profile", ProfileSessionData::class.java)
            .userMap[userId] = userProfile
        presenterView?.openUserProfileActivity(userId = userId, postId = feedData.id)
    }

    // Guests and users who are not onboarded get the matching prompt. Everyone else gets an
    // optimistic follow: the flag is set and rebound first, and then the API is called.
    override fun onClickFollow(position: Int) {
        if (OnboardUtils.isGuestUser(kvStorage)) {
            logCompleteOnboard("signup sheet", "follow")
            presenterView?.showCompleteSignup()
        } else if (!kvStorage.getBoolean("user_onboarded")) {
            logCompleteOnboard("onboard sheet", "follow")
            presenterView?.showCompleteOnboarding()
        } else {
            launch {
                val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return@launch
                val feedDataFollowUpdated = feedData.copy(
                    user = feedData.creator.copy(isFollowed = true)
                )
                updateFeedItem(feedDataFollowUpdated, position)
                withContext(uiContext) {
                    presenterView?.updateItemAt(position, "FollowPayload")
                }
                try {
                    apiServices.followUser(
                        kvStorage.getString("user_access_key") ?: "",
                        feedData.creator.id
                    )
                    eventsHelper.logEvent(
                        "follow clicked feed",
                        mutableMapOf(
                            "postId" to feedData.id,
                            "userId" to feedData.creator.id,
                            "postType" to feedData.type,
                            "source" to getSource(),
                            "position" to position.getAnalyticsPosition(),
                            "tab id" to tabId,
                            "distributionId" to feedData.distributionId
                        )
                    )
                    // Records the creator as newly followed for the session, but only after the
                    // API call succeeds.
                    FeedSessionStorage.newlyFollowed.add(feedData.creator.id)
                    withContext(uiContext) {
                        presenterView?.updateItemAt(position, "FollowPayload")
                    }
                } catch (e: HttpException) {
                    // If follow is failed - revert
                    updateFeedItem(feedDataFollowUpdated.copy(user = feedDataFollowUpdated.creator.copy(isFollowed = false)), position)
                    withContext(uiContext) {
                        presenterView?.updateItemAt(position, "FollowPayload")
                        L.nonFatal(e)
                    }
                } catch (e: Exception) {
                    // Failures other than HttpException are only traced, so the optimistic
                    // followed state stays on screen.
                    withContext(uiContext) {
                        L.trace("Feed followUser failed")
                    }
                }
            }
        }
    }

    // The tab value depends on engagementType. Comment source data goes into the session before
    // the sheet opens. Counts are narrowed with toInt.
    override fun onClickComment(position: Int, engagementType: EngagementType) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "Comment viewed by user",
            mapOf(
                "tab" to if (engagementType == EngagementType.COMMENTS) "comment" else "like",
                "postId" to feedData.id,
                "postType" to feedData.type, "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
        sessionStorage.putSessionData(
            "comment_session",
            toCommentSourceData(feedData)
        )
        presenterView?.showCommentsSheet(
            data = EngagementData(
                likeCount = feedData.likeCount.toInt(),
                commentCount = feedData.commentCount.toInt(),
                postId = feedData.id
            ),
            isSelfPost = feedData.creator.isSelf,
            engagementType = engagementType,
            any = analyticsData?.get("source") as? String,
            user = feedData.creator.toUser()
        )
    }

    // Every failure is logged with status false. Successes are logged only by onImageLoaded, and
    // only when slow.
    override fun onImageLoadFailed(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "feed image load event",
            mapOf("postId" to feedData.id, "status" to false, "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // Load time is now minus startTime. It is logged only from IMAGE_LOAD_THRESHOLD_MS upward and
    // only for MixedFeedData items.
    override fun onImageLoaded(position: Int, startTime: Long) {
        if (position < 0 || position >= getFeedSize() || getFeedSize() <= 0) {
            return
        }
        val timeSpent = System.currentTimeMillis() - startTime
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        if (timeSpent >= IMAGE_LOAD_THRESHOLD_MS) {
            eventsHelper.logEvent("feed image load event",
                mapOf("postId" to feedData.id, "status" to true,
                    "timeSpent" to timeSpent,
                    "source" to getSource(),
                    "position" to position.getAnalyticsPosition(),
                    "tab id" to tabId,
                    "distributionId" to feedData.distributionId
                ))
        }
    }

    // Stores the sampled background colour on plain or promoted posts. A null colour, other types
    // or out-of-range positions leave the item as it is.
    override fun updateImageBackgroundState(position: Int, backgroundColor: Int?) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        if (position < 0 || position >= getFeedSize() || getFeedSize() <= 0) {
            return
        }
        when (feedData) {
            is MixedFeedPostData -> {
                if (backgroundColor == null) {
                    return
                }
                updateFeedItem(feedData.copy(bgColor = backgroundColor), position)
            }

            is MixedFeedPromotedPostData -> {
                if (backgroundColor == null) {
                    return
                }
                updateFeedItem(feedData.copy(bgColor = backgroundColor), position)
            }

            else -> {}
        }
    }

    // Only first-time users get the three-second timer, with one-second ticks that do nothing. Its
    // finish calls cancelTimer, which clears the first-time flag.
    override fun handleNudgeAnimation() {
        launch(uiContext) {
            if (kvStorage.getBoolean("first_time_user")) {
                timer = object : CountDownTimer(3000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        cancelTimer()
                    }
                }
                timer.start()
            }
        }
    }

    // Writing false stops later calls to handleNudgeAnimation from starting the timer again. timer
    // must already have been assigned by handleNudgeAnimation.
    override fun cancelTimer() {
        launch {
            kvStorage.saveBoolean("first_time_user", false)
        }
        timer.cancel()
    }

    // Only new tags navigate, and only when the remote flag is on. When the flag is off, the
    // return also skips the event below. Old tags only log.
    override fun onTagClicked(tag: PostTag, position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        if (tag.isNewTag) {
            if (!frcHelper.getBoolean("ENABLE_CATEGORY_PAGE_FEATURE")) return
            val mDeeplink = tag.deeplink
            // The tag's deeplink is appended to the site root and then resolved, and the result is
            // tagged with the source.
            val siteURL = "https://feedapp.example" + mDeeplink
            val urlDetails = urlResolver.process(siteURL)?.addSource(getSource())
            presenterView?.onTagClicked(urlDetails)
        }

        eventsHelper.logEvent(
            "tag clicked", mutableMapOf(
                "postId" to feedData.id,
                "tagName" to tag.title, "postType" to feedData.type, "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // Every '#' is stripped before the link is built, so "#shoes" becomes "shoes". This event
    // carries no source.
    override fun onHashTagClicked(tag: String) {
        val deeplink = "https://feedapp.example/hashtags/${tag.replace("#", "")}"
        val url = urlResolver.process(deeplink)?.addSource(getSource())
        presenterView?.onTagClicked(url)
        eventsHelper.logEvent(
            "hashtag clicked", mapOf(
                "tag" to tag,
                "deeplink" to deeplink
            )
        )
    }

    // Adds count to the current post's comment total, for example 12 plus 3 gives 15, and rebinds
    // only the comment part.
    override fun updateCommentCount(count: Int) {
        val position = getCurrentPosition()
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        updateFeedItem(feedData.copy(comments = feedData.commentCount + count), position)
        presenterView?.updateItemAt(position, payload = "CommentPayload")
    }

    // Keeps only items that isActualFeed accepts. shouldLoadNextPage uses this to decide whether
    // the feed holds real content.
    private fun getActualFeeds(): List<MixedFeedBase>? {
        return feedLiveData.feeds.value?.filter { isActualFeed(it) }
    }

    override fun onClickVerifyUsingWhatsApp() {
        presenterView?.openWhatsApp("910000000000")
    }

    override fun onWhatsAppNotFound() {
        presenterView?.showWhatsAppNotFoundError()
    }

    // The event is logged before the request. After success, the item at the original position is
    // removed unless in single-post mode, and an empty feed then gets the empty state. Failures
    // are only traced, and the item stays.
    override fun onClickDelete(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "delete post",
            mapOf("source" to getSource(), "postType" to feedData.type, "postId" to feedData.id,
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
        launch {
            try {
                apiServices.deletePost(
                    token = kvStorage.getString("user_access_key").toString(),
                    postId = feedData.id
                )
                if (!isSinglePost) {
                    getCurrentFeedData()?.removeAt(position)
                    withContext(uiContext) {
                        presenterView?.notifyDataUpdate(getCurrentFeedData() ?: return@withContext)
                    }
                }
                withContext(uiContext) {
                    if (getFeedSize() == 0) addEmptyFeed()
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    L.trace("Feed deletePost failed")
                }
            }
        }
    }

    override fun isPostViewCountEnable(): Boolean {
       return frcHelper.getBoolean("ENABLE_POST_VIEW_COUNT")
    }

    // The creator sees self options along with a config built from the remote flag and guest
    // status. Other users get the plain options sheet.
    override fun onClickShowMore(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        val showMoreConfig = ShowMoreConfig(
            enableGetHelp = frcHelper.getBoolean("POST_CONTACT_SUPPORT"),
            isGuest = OnboardUtils.isGuestUser(kvStorage)
        )
        if (feedData.creator.isSelf) {
            presenterView?.showMoreOptionSelf(position, showMoreConfig)
        } else {
            presenterView?.showMoreOptionUser(position)
        }
    }

    override fun onClickCaptionMore(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "more click on caption",
            mapOf("source" to getSource(),
                "postId" to feedData.id, "postType" to feedData.type,
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    override fun onClickCaptionLess(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "less click on caption",
            mutableMapOf(
                "postId" to feedData.id,
                "source" to getSource(), "postType" to feedData.type,
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // The position is stored before the type check, so it is set even when the item is not a post.
    // Media of type 1 become video content, and every other type becomes an image.
    override fun openCaptionFragment(position: Int, isAddPriceFlow: Boolean) {
        currentEditPostPosition = position
        val mixedFeedData = getMixedFeedData(getFeedAt(position)) ?: return
        if (mixedFeedData !is MixedFeedData) return
        val contents = mixedFeedData.mediaList.map {
            if (it.type == 1) PostVideoData(link = it.url, isYoutubeLink = it.externalLink)
            else PostImageData(link = it.url)
        }
        val thumbnailUrl = mixedFeedData.mediaList.getOrNull(0)?.imageThumbnail
        val mediaType = mixedFeedData.mediaList.getOrNull(0)?.type ?: 0

        // Only plain and promoted posts carry rate info and the product flag. Other types pass
        // null for both.
        val (rateInfo, isProduct) = when (mixedFeedData) {
            is MixedFeedPostData -> Pair(
                mixedFeedData.rateInfo, mixedFeedData.isProduct
            )
            is MixedFeedPromotedPostData -> Pair(
                mixedFeedData.rateInfo, mixedFeedData.isProduct
            )
            else -> Pair(null, null)
        }

        val data = PostData(
            content = Content(
                caption = mixedFeedData.description.toString(),
                data = contents,
                rate = rateInfo,
                location = mixedFeedData.locationStr,
                isProduct = isProduct
            ),
            null,
            0
        )

        // Add-price clicks are logged with ids and position. Plain edits are logged with no
        // properties.
        if (isAddPriceFlow) {
            eventsHelper.logEvent("add price clicked", mapOf(
                "id" to mixedFeedData.id,
                "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to mixedFeedData.distributionId
            ))
        } else {
            eventsHelper.logEvent("edit post clicked", mapOf())
        }
        presenterView?.openCaptionFragment(data, thumbnailUrl, mediaType, mixedFeedData.id, true)
    }

    // Refetches the edited post and puts it back at the stored position. The position is validated
    // before the launch, and the finally block resets it to -1 whether or not the refetch
    // succeeded.
    override fun onCurrentPostEdited() {
        if (currentEditPostPosition < 0 || currentEditPostPosition >= getFeedSize()) return
        val mixedFeedData =
            getMixedFeedData(getFeedAt(currentEditPostPosition)) as? MixedFeedData ?: return
        launch(ioContext) {
            try {
                val postResponse: DynamicFeedsResponse =
                    apiServices.getPostV2(
                        token = kvStorage.getString("user_access_key") ?: "",
                        postId = mixedFeedData.id
                    )
                // Only the first returned item is used. An empty list leaves the feed item
                // unchanged.
                postResponse.data.items.firstOrNull()?.let { response ->
                    val updatedPostData = toMixedFeedPostData(response, resourcesProvider)
                    withContext(uiContext) {
                        updateFeedItem(updatedPostData, currentEditPostPosition)
                    }
                }
            } catch (e: Exception) {
                L.nonFatal(e)
            } finally {
                currentEditPostPosition = -1
            }
        }
    }

    // A resolved Url takes priority. A raw link opens as a web link, and when both are null
    // nothing happens.
    override fun handleLinkClick(position: Int, link: String?, url: Url?) {
        if(url == null){
            link?.let { presenterView?.gotoWebLink(link= it) }
        } else {
            presenterView?.onLinkClicked(url)
        }
    }

    override fun trackImageSwipe(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "image swiped",
            mapOf("postId" to feedData.id, "postType" to feedData.type, "creatorId" to feedData.creator.id, "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // Flushes the batched post events and the product-viewed data, so nothing stays queued when
    // the page closes.
    override fun onPageExit() {
        aggregatedEventsHelper.flushPostEvents()
        productViewedEventsHelper?.flushData()
    }

    override fun onViewSavedPostClicked() {
        eventsHelper.logEvent(eventName = "view saved post clicked", mapOf())
    }

    override fun getUserOnboarded(): Boolean {
        return kvStorage.getBoolean("user_onboarded")
    }

    // The source is read straight from analyticsData. When it is missing, toString yields the text
    // "null".
    override fun logCompleteOnboard(sheetType: String, action: String) {
        eventsHelper.logEvent("prompt to onboard", mapOf(
            "type" to sheetType,
            "action" to action,
            "source" to analyticsData?.get("source").toString(),
        ))
    }

    // Saves the preference for this tooltip type as true, marking it as shown, then logs the
    // feature name.
    override fun onFeedToolTipShown(feedToolTip: FeedToolTip) {
        launch {
            val preference = PreferenceKeys.getFeedTooltipPreference(feedToolTip.tooltipType)
            kvStorage.saveBoolean(preference, true)
            eventsHelper.logEvent(eventName = "feature introduction nudge shown",
                mapOf(
                    "feature name" to getFeedTooltipFeatureName(feedToolTip),
                )
            )
        }
    }

    // Only the two image-tag tooltip types have names. Any other type logs a null feature name.
    private fun getFeedTooltipFeatureName(feedToolTip: FeedToolTip): String? {
        return when (feedToolTip.tooltipType) {
            FeedToolTipType.IMAGE_TAG_SEARCH -> "image search"
            FeedToolTipType.IMAGE_TAG_SHOW_HIDE_ICON -> "image search hide/show"
            else -> null
        }
    }

    // Like onClickShare, it falls back to a link built from the post id when the post has no
    // deeplink.
    override fun onClickGetHelp(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        eventsHelper.logEvent(
            "contact us clicked",
            mapOf(
                "id" to feedData.id,
                 "type" to "post",
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )

        val deeplink = feedData.deeplink ?: "https://feedapp.example/posts/${feedData.id}"

        presenterView?.openSupportWhatsApp(deeplink)
    }

    // A finished video moves the pager on to the next post; the view skips this on the last one.
    override fun onVideoPlaybackEnd() {
        presenterView?.goToNextPage()
    }

    // The session set gains the id at once, while the button state update runs asynchronously
    // through requestAskPrice.
    override fun onClickAskPrice(position: Int) {
        val feedData = (getMixedFeedData(getFeedAt(position)) as? MixedFeedData) ?: return
        requestAskPrice(feedData, position)
        FeedSessionStorage.requestedPricePostIds.add(feedData.id)
        logAskPriceClicked(feedData, position)
    }

    private fun requestAskPrice(feedData: MixedFeedData, position: Int) {
        launch(ioContext) {
            // Returns null for types other than plain or promoted posts, and then no update is
            // made.
            val updatedData = updatedDataWithAskPriceState(feedData, PriceButtonState.PRICE_REQUESTED) ?: return@launch
            withContext(uiContext) {
                updateFeedItem(updatedData, position)
            }
        }
    }

    internal fun updatedDataWithAskPriceState(
        feedData: MixedFeedData, state: PriceButtonState
    ): MixedFeedData? {
        return when (feedData) {
            is MixedFeedPostData -> {
                feedData.copy(askPriceState = state)
            }
            is MixedFeedPromotedPostData -> {
                feedData.copy(askPriceState = state)
            }
            else -> null
        }
    }

    // Video wins first. Otherwise more than one media item counts as "multi image", and one or
    // none counts as "image".
    private fun logAskPriceClicked(feedData: MixedFeedData, position: Int) {
        val type = if (feedData.doesHaveVideo) "video" else {
            if (feedData.mediaList.size > 1) "multi image" else "image"
        }
        eventsHelper.logEvent(
            "ask price clicked",
            mapOf(
                "id" to feedData.id,
                 "media type" to type,
                "creatorId" to feedData.creator.id,
                "source" to getSource(),
                "position" to position.getAnalyticsPosition(),
                "tab id" to tabId,
                "distributionId" to feedData.distributionId
            )
        )
    }

    // If the slot holds a single-post nudge, or an ad wrapping one, the new post becomes that
    // nudge's inner item, so the wrapper survives. Data that is not a MixedFeedData keeps the old
    // inner item. Position must be inside the list, or the set throws IndexOutOfBoundsException.
    internal fun updateFeedItem(feedData: MixedFeedBase, position: Int) {
        var updatedFeedData = feedData
        val item = getFeedAt(position)
        if (item is AdData && item.data is MixedFeedSinglePostNudgeData) {
            val singlePostNudgeData = item.data as MixedFeedSinglePostNudgeData
            updatedFeedData = item.copy(
                data = singlePostNudgeData.copy(item = (feedData as? MixedFeedData)
                    ?: singlePostNudgeData.item)
            )
        } else if (item is MixedFeedSinglePostNudgeData) {
            updatedFeedData = item.copy(item = (feedData as? MixedFeedData) ?: item.item)
        }
        val list = getCurrentFeedData()
        list?.let { feeds ->
            feeds[position] = updatedFeedData
            presenterView?.notifyDataUpdate(feeds)
        }
    }

    override fun isGuestUser(): Boolean {
        return OnboardUtils.isGuestUser(kvStorage)
    }

    override fun trackSaveToastClick() {
        eventsHelper.logEvent(eventName = "saved successful toast clicked", mapOf("source" to getSource()))
    }

    // Replays and clears the deferred page change, so it runs once.
    override fun onBecomeVisible() {
        isVisible = true
        pendingPageChanged?.invoke()
        pendingPageChanged = null
    }

    override fun onBecomeHidden() {
        isVisible = false
    }

    // Reads the slot without unwrapping, so a post inside a wrapper logs nothing here.
    override fun onScaleChangedOnce(position: Int) {
        val feedData = getFeedAt(position) as? MixedFeedData ?: return
        eventsHelper.logEvent("zoom tried", mapOf("source" to getSource(),
            "postId" to feedData.id,
            "tab id" to tabId,
            "distributionId" to feedData.distributionId)
        )
    }

    // When the view is attached but the creator has no badges, the method returns before logging.
    // In every other case the event is logged, and the presenter is marked hidden so page changes
    // wait while the sheet is up.
    override fun onClickUserBadge(position: Int) {
        val feedData = getMixedFeedData(getFeedAt(position)) as? MixedFeedData ?: return
        if (presenterView != null) {
            val badges = feedData.creator.badges ?: return
            presenterView?.showBadgeBottomSheet(
                badges,
                feedData.creator.name,
                feedData.creator.id)
        }
        eventsHelper.logEvent("badge indicator clicked", mapOf("source" to getSource(), "userId" to feedData.creator.id))
        onBecomeHidden()
    }

    // Works on the current post, not on a passed position. Session data and product analytics
    // happen only when the deeplink resolves to product details and matches a loaded product. The
    // deeplink is opened either way.
    override fun onClickProduct(deeplink: String) {
        val feedData = getMixedFeedData(getFeedAt(getCurrentPosition())) as? MixedFeedData ?: return
        val products = when (feedData) {
            is MixedFeedPostData -> feedData.products
            is MixedFeedPromotedPostData -> feedData.products
            else -> null
        }
        val deeplinkInfo = urlResolver.process(url = deeplink)
        var position = -1
        var productInfo: ProductInfo? = null
        if (deeplinkInfo?.type == UrlType.PRODUCT_DETAILS &&
            products is ProductItemLoaded) {
            // position stays -1 when no product's deeplink matches, and then neither session data
            // nor the analytics call follows.
            position = products.products
                .indexOfFirst { it.productInfo.deeplink == deeplink }
            if (position >= 0) {
                productInfo = products.products[position].productInfo
                sessionStorage.putSessionData(
                    "product_details_session",
                    ProductDetailsSessionData(
                        source = getSource(),
                        productInfo = productInfo
                    )
                )
            }
        }
        presenterView?.openDeeplink( deeplinkInfo?.addSource(getSource()))
        val productId = productInfo?.id
        if (productId != null) {
            productAnalyticsHelper?.onClickProduct(
                postId = feedData.id,
                productId = productId,
                position = position.getAnalyticsPosition(),
                postType = feedData.type
            )
        }
    }

    // Passes the wrapper-level id from getPostId, which is "null" when nothing is at the position.
    override fun onToggleItems(visible: Boolean, position: Int) {
        productAnalyticsHelper?.onToggleItems(
            isVisible = visible,
            postId = getPostId(position),
            tabId = tabId,
            position = position
        )
    }

    // Attaches the viewed product ids to the current post. Nothing is recorded when the current
    // item is not a MixedFeedData.
    override fun onViewProducts(ids: List<String>) {
        val postInfo = getPostInfo() ?: return
        productViewedEventsHelper?.setViewedData(
                info = postInfo,
                ids = ids
            )
    }

    // haveProducts is true only when the post's products are in the loaded state.
    private fun getPostInfo(): AnalyticsPostInfo? {
        val feedData = getMixedFeedData(getFeedAt(getCurrentPosition())) as? MixedFeedData ?: return null
        val hasProduct = when (feedData) {
            is MixedFeedPostData -> feedData.products is ProductItemLoaded
            is MixedFeedPromotedPostData -> feedData.products is ProductItemLoaded
            else -> false
        }
        return AnalyticsPostInfo(
            postId = feedData.id,
            source = getSource(),
            postType = Utils.getPostTypeFromData(feedData),
            haveProducts = hasProduct
        )
    }

    // Only plain posts held directly in the slot are logged.
    override fun onSeekBarUsed(position: Int) {
        val feedData = getFeedAt(position) as? MixedFeedPostData ?: return
        eventsHelper.logEvent("seek bar used", mapOf(
            "postId" to feedData.id,
            "position" to position.getAnalyticsPosition(),
            "distributionId" to feedData.distributionId,
            "source" to getSource()
        ))
    }

    // Nothing happens without adDeeplink. The click is tracked only when the slot is an AdData,
    // and the resolved link opens either way.
    override fun onPromotedPostBtnClick(
        data: MixedFeedPromotedPostData,
        position: Int
    ) {
        if (data.adDeeplink != null) {
            val url = urlResolver.process(data.adDeeplink)?.addSource(getSource())
            val feed = getFeedAt(position)
            if (feed is AdData) {
                adTracker.trackClick(
                    data = feed,
                    itemLevelData = ItemLevelData(
                        itemId = feed.id,
                        itemTitle = data.adCtaText,
                        itemDeeplink = data.adDeeplink,
                        ctaType = "CTA"
                    ),
                    position = position
                )
            }
            presenterView?.onLinkClicked(url)
        }
    }

    // Returns the text "null" when analyticsData or its source entry is missing.
    internal fun getSource() = analyticsData?.get("source").toString()

    // An ad unwraps to its data, or one level further when that data is a single-post nudge, and a
    // bare single-post nudge unwraps to its item. Any other value, including null, is returned as
    // it is.
    private fun getMixedFeedData(feed: MixedFeedBase?): MixedFeedBase? =
        when (feed) {
            is AdData -> if (feed.data is MixedFeedSinglePostNudgeData)
                (feed.data as MixedFeedSinglePostNudgeData).item
                else
                feed.data
            is MixedFeedSinglePostNudgeData -> feed.item
            else -> feed
        }
}
