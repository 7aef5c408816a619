/*
 * Backs a paged explore or collection grid. setRequestParams must run first: it stores the
 * screen's ids, tab URL and config, and gets a post list and load facilitator from
 * BookmarkPostLiveDataMap under a key built from user, data id and tab. fetchPosts requests a page
 * on the IO context, then switches to the UI context. There it drops the loading placeholder,
 * converts and filters the posts, appends them to that list in place, and republishes the same
 * list through feedData and screenUIState. The facilitator carries page and seed between requests
 * and gates new loads. Click handlers turn deeplinks into navigateTo events and report nudge or ad
 * clicks to analytics or the ad tracker. onDetachView clears the map entry under the same key.
 */
package com.almerel.android.ui.common.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.ad.track.AdTracker
import com.almerel.android.analytics.ad.track.ItemLevelData
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.frc.FrcHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.components.ExploreGridNudgeHandler
import com.almerel.android.ui.common.components.ExploreGridNudgeHandlerImpl
import com.almerel.android.ui.common.event.data.UpdateListAction
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.BookmarkPostLiveDataMap
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addAdId
import com.almerel.android.url.addSource
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.processAspectRatio
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreScreenViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver,
    private val resourcesProvider: ResourcesProvider,
) : BaseViewModel() {

    /**
     * Field-injected and lateinit, so isPostViewCountEnable throws
     * UninitializedPropertyAccessException if called before injection has filled it.
     */
    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * These fields stay null until setRequestParams runs with a non-null user id and id. Until
     * then most methods do nothing, because each reaches its data through safe calls.
     */
    private var userId: String? = null
    private var dataId: String? = null
    private var source: String? = null
    private var tabId: Int? = null
    private var dataType: String? = null
    private var tabUrl: String? = null
    /**
     * Holds the post list and its load facilitator. The list is edited in place, and _feedData is
     * set to that same instance again, so observers hold a reference that keeps changing.
     */
    private var feedLiveData: BasePostLiveData? = null
    private var eventsHelper: ExploreEventsHelper? = null
    private var adTracker: AdTracker? = null

    private var exploreNudgeHelper: ExploreGridNudgeHandler? = null

    private val _feedData: MutableLiveData<List<MixedFeedBase>> =
        MutableLiveData()
    private val _screenUIState = MutableLiveData<ScreenUIState>()

    val feedData: LiveData<List<MixedFeedBase>>
        get() = _feedData

    val screenUIState: LiveData<ScreenUIState>
        get() = _screenUIState

    val navigateTo = SingleLiveEvent<NavigationTo>()
    val sendBackData = SingleLiveEvent<CollectionTabLoadData>()

    /**
     * Stays EMPTY until setRequestParams, and is passed to processAspectRatio on every page.
     */
    private var screenConfig: ScreenConfig = ScreenConfig.EMPTY

    /**
     * Clears the list in place, so the entry under the same key is emptied rather than replaced.
     * The fresh facilitator restarts page and seed, so the next fetch starts over.
     */
    fun initData() {
        //Reset local view data for fresh fetch of data
        feedLiveData?.apply {
            (feeds.value as? MutableList<MixedFeedBase>)?.clear()
        }
        _feedData.value = emptyList()
        feedLiveData?.loadFacilitator?.value = InfiniteLoadFacilitator()
    }

    /**
     * Returns -1 when setRequestParams has not set up the feed, which keeps that case apart from
     * an empty list; loadNextPage relies on this value.
     */
    fun getPostSize(): Int {
        return feedLiveData?.feeds?.value?.size ?: -1
    }

    /**
     * Returns null when there is no feed or the value is not a MutableList. Callers use safe
     * calls, so their edits are then skipped.
     */
    fun getPosts(): MutableList<MixedFeedBase>? {
        return feedLiveData?.feeds?.value as? MutableList<MixedFeedBase>
    }

    private fun getLoadFacilitator(): InfiniteLoadFacilitator? {
        return feedLiveData?.loadFacilitator?.value
    }

    fun isPostViewCountEnable(): Boolean {
        return frcHelper.getBoolean("ENABLE_POST_VIEW_COUNT")
    }

    /**
     * Without a facilitator (setRequestParams not yet run) nothing happens. shouldLoadFeed decides
     * whether another request may start.
     */
    fun fetchPosts(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            initData()
        }
        getLoadFacilitator()?.let {
            if (!it.shouldLoadFeed()) return
            // Add local ViewType Loading, if pagination, in case of force refresh
            // already showing ContentLoading UI
            if (!forceRefresh) {
                // The placeholder goes at the end of the list. Every completion path below calls
                // removeLoadingItem to take it out.
                getPosts()?.add(LoadingFeedItem())
            }
            // Setting value needs the main thread, so fetchPosts must be called from it; this
            // publishes the placeholder before the request starts.
            _feedData.value = getPosts()
            viewModelScope.launch(ioContext) {
                try {
                    // Copied to a local so the null check smart-casts for the request below.
                    val url = tabUrl
                    if (url != null) {
                        // With no stored access key, an empty token is sent.
                        val accessKey = kvStorage.getString("user_access_key") ?: ""
                        // Page and seed are read from the facilitator when the request is built; a
                        // missing facilitator sends page 0 and an empty seed.
                        val response = apiServices.getExploreScreenPosts(
                            token = accessKey,
                            discoverySeed = getLoadFacilitator()?.seed ?: "",
                            customApiPath = url,
                            page = getLoadFacilitator()?.page ?: 0,
                        )

                        // List edits and LiveData value writes happen back on the UI context, the
                        // same context where fetchPosts changed the list.
                        withContext(uiContext) {
                            removeLoadingItem()

                            val posts = toMixedFeed(response.data.posts.orEmpty(), resourcesProvider, 0, null) { title, exception ->
                            }
                            // Posts are filtered with the screen config, and only what remains is
                            // appended.
                            val filteredPosts = processAspectRatio(posts, screenConfig, 0)

                            getPosts()?.addAll(filteredPosts)
                            // Checks the whole list, not just this page. An empty later page still
                            // leaves ContentLoaded, and ContentEmpty appears only when nothing has
                            // loaded at all.
                            if (getPosts()?.isNotEmpty() == true) {
                                _screenUIState.value = ScreenUIState.ContentLoaded
                                _feedData.value = getPosts()
                            } else {
                                // Collections get their own empty texts. Other data types also
                                // report the missing posts through the events helper.
                                _screenUIState.value = if (dataType == "collection") {
                                    ScreenUIState.ContentEmpty(
                                        R.string.empty_collection_title,
                                        R.string.empty_collection_desc
                                    )
                                } else {
                                    eventsHelper?.onPostNotAvailable(dataId)
                                    ScreenUIState.ContentEmpty(
                                        R.string.empty_explore_title,
                                        R.string.empty_explore_desc
                                    )
                                }
                            }

                            // Read before markFeedsLoaded runs below. The header data is sent back
                            // only when the page is 0 and name, creator name and deeplink are all
                            // present.
                            val shouldSendData = getLoadFacilitator()?.page == 0
                            if (shouldSendData &&
                                response.data.name != null &&
                                response.data.creator_name != null &&
                                response.data.deeplink != null
                            ) {
                                sendBackData.value = CollectionTabLoadData(
                                    collectionName = response.data.name,
                                    creatorName = response.data.creator_name,
                                    deeplink = response.data.deeplink,
                                    tabId = tabId ?: 0,
                                    isPostPresent = getPosts().isNotNullOrEmpty()
                                )
                            }

                            // The seed from the response is stored so the next request sends it
                            // back.
                            getLoadFacilitator()?.seed = response.data.seed
                            // using posts.size, as we already have pulled posts from this api
                            // even if it has more, we'll fetch additional data from it in next request
                            // hence marking response posts size as fetched posts
                            getLoadFacilitator()?.markFeedsLoaded(posts.size)
                        }
                    } else {
                        // A null tab URL skips the request and shows the Error state.
                        withContext(uiContext) {
                            removeLoadingItem()
                            //data not available
                            _screenUIState.value = ScreenUIState.Error
                        }
                    }

                } catch (ex: Exception) {
                    // On failure the facilitator records zero loaded posts with the failure flag.
                    // The placeholder is removed, and the exception picks the error state.
                    withContext(uiContext) {
                        // Load facilitator should be null check safe, because it is obtained in
                        // the start of this function, and assumed to be not null.
                        getLoadFacilitator()?.markFeedsLoaded(0, isFailure = true)
                        removeLoadingItem()
                        handleError(ex)
                    }
                }
            }
        }
    }

    /**
     * Finds the first LoadingFeedItem; when there is none, find gives null and indexOf(null) gives
     * -1. Only one placeholder is removed, and the list is republished only when something was
     * removed.
     */
    private fun removeLoadingItem() {
        val loadingFeedPosition =
            getPosts()?.indexOf(getPosts()?.find { it is LoadingFeedItem })
                ?: -1
        if (loadingFeedPosition >= 0) {
            getPosts()?.removeAt(loadingFeedPosition)
            _feedData.value = getPosts()
        }
    }

    /**
     * Unknown host and socket timeout show NoInternet; every other exception shows the generic
     * Error state.
     */
    private fun handleError(exception: Exception) {
        when (exception) {
            is UnknownHostException,
            is SocketTimeoutException -> {
                _screenUIState.value = ScreenUIState.NoInternet
            }

            else -> {
                _screenUIState.value = ScreenUIState.Error
            }
        }
    }

    fun setRequestParams(
        userId: String?,
        id: String?,
        tabId: Int?,
        tabUrl: String?,
        source: String?,
        dataType: String?,
        adId: String? = null,
        config: ScreenConfig
    ) {
        // The whole call is skipped unless both userId and id are non-null, so earlier values stay
        // in place.
        if (userId != null && id != null) {
            this.userId = userId
            this.dataId = id
            this.tabId = tabId
            this.tabUrl = tabUrl
            this.source = source
            this.dataType = dataType
            // The key string must match the one in onDetachView. For example, userId "u1", id "c9"
            // and tabId 2 give "savedu1c9_2", and a null tabId gives "savedu1c9_null".
            feedLiveData = BookmarkPostLiveDataMap
                .get(
                    ArrayList(),
                    0,
                    InfiniteLoadFacilitator(),
                    "saved${userId}${dataId}_$tabId"
                )

            eventsHelper = ExploreEventsHelper(
                analyticsHelper = analyticsHelper,
                source = source,
                adId = adId,
            )

            // eventsHelper was set just above, so the non-null assertion holds here.
            exploreNudgeHelper = ExploreGridNudgeHandlerImpl(
                apiServices = apiServices,
                kvStorage = kvStorage,
                eventDispatcher = eventsHelper!!,
                ioContext = ioContext
            )

            this.screenConfig = config

            val finalSource = source ?: ""
            // The tab id as text is used when present, otherwise the source: tabId 3 gives "3",
            // and a null tabId with source "search" gives "search".
            val prevScreen = tabId?.toString() ?: finalSource
            exploreNudgeHelper?.setUpSource(finalSource, prevScreen, dataType ?: "")

            eventsHelper?.let {
                // The ad tracker sends its events through the same events helper as the nudge
                // handler.
                adTracker = AdTracker(eventDispatcher = it)
                    .also {
                        it.setUpSource(source = finalSource, sourceId = prevScreen)
                    }
            }
        }

    }

    fun loadNextPage(lastVisiblePositions: IntArray?) {
        var currentTotalSize = getPostSize() - 1
        val size = getPostSize()
        // Fetches when the first or second entry of the positions lies within the last three
        // indexes. With 20 posts that means an entry from 17 to 19. With no feed, size is -1 and
        // the range is -4 to -2, so nothing fetches.
        if (lastVisiblePositions != null && lastVisiblePositions.isNotEmpty() && ((size - 3 <= lastVisiblePositions[0] && currentTotalSize >= lastVisiblePositions[0]) || (
                        size - 3 <= lastVisiblePositions[1] && currentTotalSize >= lastVisiblePositions[1]))
        ) {
            fetchPosts()
        }
    }

    fun onPostClicked(position: Int) {
        feedLiveData?.let {
            // Positions outside the list are ignored, and only MixedFeedData posts navigate.
            if (position < 0 || position >= (it.feeds?.value?.size ?: 0)) return
            val post = it.feeds?.value?.get(position)
            if (post is MixedFeedData) {
                // Any loading placeholder is removed from the list before the full-screen view
                // opens.
                removeLoadingItem()
                var source = source ?: "category_page"
                // Non-collection screens default the source to "category_page", while collections
                // fall back to "bookmarks".
                if (dataType == "collection") {
                    // when data type == collection, source is already collection, no need to send data
                    eventsHelper?.onPostClicked()
                    source = this.source ?: "bookmarks"
                } else {
                    // data type = discover, and posts for search page, explore for category page
                    eventsHelper?.onPostClicked(post.id, source)
                }

                // Passes the current page and tab URL so the full-screen view can carry on paging
                // the same feed.
                navigateTo.value = GotoDeeplink(
                    FeedFullScreenNavigation.getMixedFeedUrlForExplore(
                        dataType = dataType ?: "discover",
                        userId = userId,
                        dataId = dataId,
                        tabId = tabId,
                        position = position,
                        source = source,
                        requestPage = getLoadFacilitator()?.page ?: 0,
                        tabUrl = tabUrl ?: ""
                    )
                )
            }
        }
    }

    fun onClickRelatedPage(nudgeId: String, position: Int, data: NudgeCategoryTag) {
        // The related-page deeplink is a relative path joined to a fixed host. If the resolver
        // returns null, no event is logged and no navigation happens.
        val deeplink = "https://app.example" + data.deeplink
        val deeplinkUrl = urlResolver.process(deeplink)?.let {
            it.addSource(source ?: "category_page")
        }
        deeplinkUrl?.let {
            eventsHelper?.onNudgeClicked(data.title, nudgeId, position)
            navigateTo.value = GotoDeeplink(it)
        }
    }

    fun logNudgeShown(id: String, position: Int) {
        // Nudge impressions are logged only when the data type is "category_page".
        if (dataType == "category_page") {
            eventsHelper?.onNudgeShown(id, dataId, position)
        }
    }

    fun onClickSinglePostNudge(position: Int) {
        getPosts()?.getOrNull(position)?.let {
            // Ad items are unwrapped to their inner nudge. The unwrapped AdData is still reported,
            // so the ad tracker handles it.
            val nudge = (it as? AdData)?.data ?: it
            if (nudge is MixedFeedSinglePostNudgeData) {
                navigateTo.value = GotoDeeplink(
                    FeedFullScreenNavigation.getMixedFeedUrlForExplore(
                        dataType = dataType ?: "discover",
                        userId = userId,
                        dataId = dataId,
                        tabId = tabId,
                        position = position,
                        source = source ?: "category_page",
                        requestPage = getLoadFacilitator()?.page ?: 0,
                        tabUrl = tabUrl ?: ""
                    )
                )
                // Reported as item 0 with click type "media", as opposed to "CTA" from
                // onClickNudge.
                reportNudgeClick(it, 0, position, null, "media")
            }
        }
    }

    fun onClickNudge(position: Int, itemPosition: Int) {
        getPosts()?.getOrNull(position)?.let {
            val nudge = (it as? AdData)?.data ?: it
            // Each nudge type supplies its own deeplink. For multi-image nudges it comes from the
            // tapped item at itemPosition. Other types give null, which gotoDeeplink ignores.
            val deeplink = when (nudge) {
                is MixedFeedGenericImageNudgeData -> nudge.deeplink
                is MixedFeedGenericMultiImageNudgeData -> (nudge.data.data[itemPosition] as GenericItem).deeplink
                is MixedFeedSinglePostNudgeData -> (nudge.item as? MixedFeedPromotedPostData)?.adDeeplink
                else -> null
            }

            val clickedType = when (nudge) {
                is MixedFeedSinglePostNudgeData -> "CTA"
                else -> null
            }
            // Only ad-wrapped nudges pass an ad id. The click is reported even when there is no
            // deeplink to open.
            gotoDeeplink(deeplink, (it as? AdData)?.id)
            reportNudgeClick(it, itemPosition, position, deeplink, clickedType)
        }
    }

    fun onDetachView() {
        // Must use the same key format as setRequestParams.
        BookmarkPostLiveDataMap.clear("saved${userId}${dataId}_$tabId")
    }

    fun updateList(data: UpdateListEventData) {
        // Matches by id, then deletes or replaces that entry; an unknown id leaves the list
        // unchanged.
        val postPos = getPosts()?.indexOfFirst { _post: MixedFeedBase ->
            _post.id == data.updatedData.id
        } ?: -1
        if (postPos >= 0) {
            if (data.action == UpdateListAction.DELETE) {
                getPosts()?.removeAt(postPos)
            } else {
                getPosts()?.replaceAt(postPos, data.updatedData)
            }
            // postValue, unlike setting value, can be called from any thread.
            _feedData.postValue(getPosts())
        }
    }

    private fun gotoDeeplink(deeplink: String?, adId: String?) {
        if (deeplink == null) return
        // Navigation stops when the deeplink is null or the resolver gives null. When an ad id is
        // present, it is added to the resolved URL.
        var deeplinkUrl = urlResolver.process(deeplink)

        deeplinkUrl = adId?.let {
            deeplinkUrl?.addAdId(it)
        } ?: run {
            deeplinkUrl
        }
        deeplinkUrl ?: run {
            return
        }
        navigateTo.value = GotoDeeplink(deeplinkUrl)
    }

    fun onVisibleItemsChanged(
        firstVisible: IntArray?,
        lastVisible: IntArray?,
    ) {
        // Runs on the IO context and hands the nudge handler the same list instance the UI
        // observes.
        viewModelScope.launch(ioContext) {
            exploreNudgeHelper?.let { exploreHandler ->
                val homePosts = getPosts() ?: return@launch
                exploreHandler.onVisibleItemsChanged(homePosts, firstVisible, lastVisible)
            }
        }
    }

    private fun logNudgeClicked(
        data: MixedFeedNudgeData,
        title: String?,
        position: Int,
        deeplink: String? = null,
        extraProperties: Map<String, Any?>? = null
    ) {
        // Base properties for the "nudge clicked" event. Extra properties are added after them, so
        // a key in extraProperties overwrites the base value.
        val properties = mutableMapOf<String, Any?>(
            "type" to data.type,
            "nudgeId" to data.id,
            "position" to position.getAnalyticsPosition(),
            "title" to title,
            "deeplink" to deeplink
        )
        if (extraProperties != null) {
            properties.putAll(extraProperties)
        }
        analyticsHelper.logEvent("nudge clicked", properties)

    }

    fun onAdTimeSpent(data: MixedFeedBase, position: Int, timeInMs: Long) {
        // Time spent is tracked only for ad items.
        if (data is AdData) {
            adTracker?.trackTimeSpent(data, position, timeInMs)
        }
    }

    fun onPause() {
        viewModelScope.launch(ioContext) {
            // Nudge handler data is flushed on the IO context when the screen pauses.
            exploreNudgeHelper?.flushData()
        }
    }

    private fun reportNudgeClick(
        data: MixedFeedBase,
        itemPosition: Int,
        position: Int,
        deeplink: String?,
        clickedType: String?
    ) {
        // Ad-wrapped items go to the ad tracker with item-level details. Plain nudges go to
        // analytics. Any other type is not reported.
        if (data is AdData) {
            val itemData: ItemLevelData? = when (val processingData = data.data) {
                is MixedFeedGenericImageNudgeData -> {
                    ItemLevelData(
                        itemId = processingData.id,
                        itemTitle = null,
                        itemDeeplink = processingData.deeplink
                    )
                }

                is MixedFeedGenericMultiImageNudgeData -> {
                    (processingData.data.data[itemPosition] as GenericItem).let {
                        ItemLevelData(
                            itemId = it.id,
                            itemTitle = null,
                            itemDeeplink = it.deeplink
                        )
                    }
                }

                is MixedFeedSinglePostNudgeData -> {
                    ItemLevelData(
                        itemId = processingData.id,
                        itemTitle = if (clickedType == "CTA")
                            (processingData.item as? MixedFeedPromotedPostData)?.adCtaText else null,
                        itemDeeplink = (processingData.item as? MixedFeedPromotedPostData)?.adDeeplink,
                        clickedElement = clickedType
                    )
                }

                else -> null
            }
            // Ad types without item-level details send no click.
            itemData ?: return
            adTracker?.trackClick(data, itemData, position)
        } else if (data is MixedFeedNudgeData) {
            when (data) {
                is MixedFeedGenericImageNudgeData -> logNudgeClicked(data, null, position, deeplink)
                is MixedFeedSinglePostNudgeData -> {
                    // The click type is sent only when given: "media" from onClickSinglePostNudge,
                    // "CTA" from onClickNudge.
                    val map: Map<String, Any?>? = if (clickedType != null) {
                        mapOf("promotionClickType" to clickedType)
                    } else {
                        null
                    }
                    // for promoted post ad, log this the post card is clicked
                    logNudgeClicked(
                        data,
                        (data.item as? MixedFeedPromotedPostData)?.adCtaText,
                        position,
                        deeplink,
                        map
                    )
                }

                is MixedFeedGenericMultiImageNudgeData -> {
                    // Carousel clicks add the item's position in the carousel and its id to the
                    // base properties.
                    val map: Map<String, Any?> = mapOf(
                        "positionOnCarousel" to itemPosition.getAnalyticsPosition(),
                        "itemId" to (data.data.data[itemPosition] as GenericItem).id
                    )
                    logNudgeClicked(data, data.title, position, deeplink, map)
                }
                else -> {}
            }
        }
    }
}
