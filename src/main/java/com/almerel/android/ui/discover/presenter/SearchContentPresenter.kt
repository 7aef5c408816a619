/*
 * Runs a post feed that is either a free-text search or a discover-style listing, chosen by
 * dataType, and turns user actions into requests, navigation URLs and analytics events. initData
 * resets the per-screen state and picks the live-data map behind the feed; non-search screens load
 * at once, while search screens wait for handleSearchTextChange. getPosts does each page load: it
 * merges carried-over unsupported filters into appliedFilters, calls searchPost, then on uiContext
 * passes the response on and fills the filter list, location filter and result count. Post and
 * nudge clicks build URLs from the shared query, filters, source and next-page URL; ad clicks go
 * to AdTracker and other nudge clicks go to the event helper.
 */
package com.almerel.android.ui.discover.presenter

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.ad.track.AdTracker
import com.almerel.android.analytics.ad.track.ItemLevelData
import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.analytics.util.getScreenTitle
import com.almerel.android.analytics.util.getScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.constants.CanvasType
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getAreaInfo
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.discover.analytics.SearchContentEventHelper
import com.almerel.android.ui.discover.mvp.SearchContentMvp
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.livedata.SearchPostLiveDataMap
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.url.addAdId
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both coroutine contexts go to the base presenter, and uiContext is also kept here so response
 * handling and navigation can switch back to it.
 */
class SearchContentPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val urlResolver: UrlResolver,
    analyticsHelper: AnalyticsHelper,
    private val resourcesProvider: ResourcesProvider
) : ContentFragmentPresenter<SearchContentMvp.SearchContentView>(
    ioContext,
    uiContext,
    analyticsHelper,
    kvStorage,
    resourcesProvider,
    apiServices
), SearchContentMvp.SearchContentPresenter {

    /**
     * Assigned only in initData, so reading it earlier throws
     * UninitializedPropertyAccessException; the JVM name keeps the property getter from clashing
     * with the getFeedLiveData override below.
     */
    @get:JvmName("feedLiveDataValue")
    lateinit var feedLiveData: BasePostLiveData
    /**
     * Null means no location has been picked yet; initData clears it and the first response fills
     * it from stored area info.
     */
    private var locationFilter: LocationFilter? = null
    /**
     * Set only by handleSearchTextChange; click handlers send "" when it is still null.
     */
    var searchQuery: String? = null
    /**
     * Recomputed after a swipe-to-refresh load and merged back into appliedFilters before every
     * request.
     */
    private var unsupportedFilters: FilterRequest? = null
    private var source: String = "search"
    /**
     * Comparing this with "search" decides the error view, the empty-screen text, result logging
     * and whether screen properties are staged.
     */
    private var dataType: String = "search"

    /**
     * Category filters, populated from the API response.
     */
    private val filtersList: MutableList<CategoryItem> = ArrayList()
    /**
     * initData and applyFilters replace it outright; handleUnsupportedFilters adds entries to it
     * in place.
     */
    private var appliedFilters: FilterRequest = FilterRequest()
    private val eventsHelper = SearchContentEventHelper(analyticsHelper)
    /**
     * Ad events are sent through the same helper that logs the screen's other events.
     */
    private val adTracker = AdTracker(eventsHelper)

    override fun getFeedLiveData(): BasePostLiveData = feedLiveData

    override fun getEventDispatcher(): EventDispatcher = eventsHelper

    /**
     * Steps here depend on order: this.dataType must be set before setUpScreenProperties reads it,
     * and filtersList is cleared so the next response fills it again.
     */
    override fun initData(
        dataType: String?,
        source: String?,
        selectedFilters: FilterRequest?,
        deeplinkUrl: String?,
        config: ScreenConfig,
        title: String?,
        adId: String?
    ) {
        eventsHelper.adId = adId
        // One default gives the presenter and the event helper the same source value.
        with(source ?: "search") {
            this@SearchContentPresenter.source = this
            eventsHelper.source = this
        }
        this@SearchContentPresenter.screenConfig = config
        appliedFilters = selectedFilters ?: FilterRequest()
        filtersList.clear()

        this.dataType = dataType ?: "search"
        locationFilter = null
        setUpScreenProperties(title)

        // The check uses the passed dataType: a search screen gets an empty feed and waits for
        // typed text, and any other type loads right away.
        if (dataType == "search") {
            // Starts from an empty list, page 0 and a fresh URL-based paging helper.
            feedLiveData = SearchPostLiveDataMap.get(ArrayList(), 0, UrlInfiniteLoadFacilitator(), "search")
            presenterView?.initSearchViewModel()
        } else {
            if (dataType == "system_collection") {
                eventsHelper.logOnSystemCollectionVisited(deeplinkUrl)
            }

            // The map key falls back to "discover" here, even though the stored source falls back
            // to "search".
            feedLiveData = DiscoverPostLiveDataMap.get(ArrayList(), 0, UrlInfiniteLoadFacilitator(), source ?: "discover")
            getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
        }

        setItemViewedSource(this.source, this.source, dataType ?: "")

        adTracker.setUpSource(this.source, this.source)
    }

    override suspend fun getPosts(
        isPagination: Boolean,
        prevSize: Int,
        showFilter: Boolean,
        swipeToRefresh: Boolean
    ) {
        // On refresh the first-page URL is rebuilt with the current searchQuery; if the
        // facilitator is not URL-based, nothing changes.
        if (swipeToRefresh) (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)
            ?.let { it as? UrlInfiniteLoadFacilitator }
            ?.firstPageUrl = ApiServices.getSearchUrl("v2/posts/search?q=queryParam", searchQuery)
        // A null page URL is sent as an empty API path by orEmpty below.
        val nextUrl = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)
            ?.let { it as? UrlInfiniteLoadFacilitator }
            ?.getPageUrl()

        // Must run before the request so any unsupported filters kept from the last refresh go out
        // with it.
        handleUnsupportedFilters()

        // Coordinates are sent as "lat,lng", for example latitude 12.5 and longitude 77.6 become
        // "12.5,77.6"; the area code is sent as text.
        val response = apiServices.searchPost(
            token = kvStorage.getString("user_access_key").toString(),
            customApiPath = nextUrl.orEmpty(),
            filterRequest = appliedFilters,
            areaCode = locationFilter?.areaCode?.toString(),
            latLng = if (locationFilter?.latLng != null) {
                "${locationFilter?.latLng?.latitude},${locationFilter?.latLng?.longitude}"
            } else {
                null
            }
        )

        // Everything that touches the view or the live data runs on the UI context.
        withContext(uiContext) {
            handlePostResponse(response, swipeToRefresh = false)

            // Filled only from the first response after initData; later responses, including those
            // after applyFilters, leave the list as it is.
            if (filtersList.isEmpty()) {
                filtersList.addAll(
                    transformCategory(
                        response.data.filters?.category,
                        response.data.sorters,
                        resourcesProvider,
                        appliedFilters
                    )
                )
                presenterView?.updateFilter(filtersList)
            }

            // Used only while no location was picked; a missing stored name shows as an empty
            // label.
            if (locationFilter == null) {
                val areaInfo = kvStorage.getAreaInfo()
                val locationId = areaInfo.first
                val locationName = areaInfo.second
                locationFilter = LocationFilter(
                    locationId,
                    locationName ?: ""
                )
                presenterView?.updateLocationFilter(locationName ?: "")
            }

            // A null total leaves the count as null; otherwise PrettyCounter.applyWithPlus formats
            // the total.
            presenterView?.updateResponseCount(
                count = response.data.totalCount
                    ?.let { PrettyCounter.applyWithPlus(response.data.totalCount) }
            )

            // Only search screens log result size, along with the facilitator's current page.
            if (dataType == "search") {
                eventsHelper.logSearchResult(
                    response.data.posts?.size,
                    page = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)?.page
                )
            }
        }

        // refresh unsupported filters when swipe to refresh is triggered
        if (swipeToRefresh) {
            // Runs after the UI block so it works from the filter list just taken from the
            // response; the next getPosts merges the result.
            unsupportedFilters = getUpdatedUnsupportedFilters(filtersList, appliedFilters)
        }
    }

    /**
     * The flag tells the view whether the error belongs to a search screen.
     */
    override fun handleError() {
        if (dataType == "search") {
            presenterView?.showError(true)
        } else {
            presenterView?.showError(false)
        }
    }

    /**
     * Search screens show the no-results text and other screens show the no-posts text.
     */
    override fun handleEmptyScreen(show: Boolean) {
        if (dataType == "search") {
            presenterView?.showEmptyScreen(show, true, R.string.no_result_search)
        } else {
            presenterView?.showEmptyScreen(show, false, R.string.no_posts)
        }
    }

    /**
     * Filters are flattened into one RequestFilter per key and value; for example a key "color"
     * with values red and blue gives two entries.
     */
    override fun onPostClicked(position: Int) {
        super.onPostClicked(position)

        val selectedFilters = mutableListOf<RequestFilter>().apply {
            appliedFilters.filters?.forEach { mapEntry ->
                mapEntry.value.forEach { value ->
                    add(RequestFilter(mapEntry.key, value))
                }
            }
        }

        // The position is recorded before the type check, so it changes even when the click then
        // does nothing.
        feedLiveData.currentPosition.value = position

        // An index out of range or an item that is not MixedFeedData ends the click here with no
        // log and no navigation.
        val mixedFeed =
            (feedLiveData.feeds.value as? List<MixedFeedBase>)?.getOrNull(position) as? MixedFeedData
                ?: return

        eventsHelper.logOnPostClick(
            id = mixedFeed.id,
            type = mixedFeed.type,
            position = position,
        )
        val query = searchQuery ?: ""
        // Passing the next-page URL lets the full-screen view keep paging from where the feed
        // stopped.
        val nextUrl = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)
            ?.let { it as? UrlInfiniteLoadFacilitator }
            ?.nextPageUrl
        val url = FeedFullScreenNavigation.getMixedFeedUrlForSearch(
            query,
            selectedFilters,
            dataType,
            source,
            nextPageUrl = nextUrl,
            startPosition = position
        )

        // Navigation is started on the UI context.
        launch(uiContext) {
            presenterView?.goToPostFullScreenDetail(url)
        }
    }

    /**
     * Ad wrappers are unwrapped first, and only single-post nudges navigate; the click is reported
     * with item position 0 and the element "media".
     */
    override fun onSinglePostClicked(position: Int) {
        (feedLiveData.feeds.value as? List<MixedFeedBase>)?.let { feeds ->
            feeds.getOrNull(position)?.let { item ->
                val innerData = (item as? AdData)?.data as? MixedFeedBase ?: item
                (innerData as? MixedFeedSinglePostNudgeData)?.let {

                    val selectedFilters = mutableListOf<RequestFilter>().apply {
                        appliedFilters.filters?.forEach { mapEntry ->
                            mapEntry.value.forEach { value ->
                                add(RequestFilter(mapEntry.key, value))
                            }
                        }
                    }

                    feedLiveData.currentPosition.value = position

                    val query = searchQuery ?: ""
                    val nextUrl = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)
                        ?.let { it as? UrlInfiniteLoadFacilitator }
                        ?.nextPageUrl
                    val url = FeedFullScreenNavigation.getMixedFeedUrlForSearch(
                        query,
                        selectedFilters,
                        dataType,
                        source,
                        nextPageUrl = nextUrl,
                        startPosition = position
                    )

                    launch(uiContext) {
                        presenterView?.goToPostFullScreenDetail(url)
                    }
                    reportNudgeClick(item, 0, position, null, "media")
                }
            }
        }
    }

    /**
     * Ad-wrapped items are unwrapped for deeplink lookup, but the raw item is what gets reported,
     * so ad and non-ad clicks are tracked differently.
     */
    override fun onClickNudgeItem(position: Int, itemPosition: Int) {
        (feedLiveData.feeds.value as? List<MixedFeedBase>)?.let { feeds ->

            feeds.getOrNull(position)?.let { rawItem ->

                val item = if (rawItem is AdData) rawItem.data as MixedFeedBase else rawItem

                var clickedAdDeeplink: String? = null
                var promotedClickType: String? = null

                when (item) {

                    is MixedFeedGenericImageNudgeData -> {
                        clickedAdDeeplink = item.deeplink
                    }

                    is MixedFeedGenericMultiImageNudgeData -> {
                        // itemPosition must be a valid index into the carousel, or this lookup
                        // throws.
                        val nudgeItem = item.data.data[itemPosition]
                        clickedAdDeeplink = nudgeItem.deeplink
                    }

                    is MixedFeedSinglePostNudgeData -> {
                        (item.item as? MixedFeedPromotedPostData)?.let {
                            clickedAdDeeplink = it.adDeeplink
                        }
                        // Single-post nudges are always reported as a CTA click, even when no
                        // promoted deeplink was found.
                        promotedClickType = "CTA"
                    }
                    else -> {}
                }

                // An ad id exists only when the raw item is an ad wrapper.
                val clickedAdId = (rawItem as? AdData)?.id

                // A URL opens only for a non-blank deeplink, with the ad id added first and then
                // the source; the click is reported either way.
                if (clickedAdDeeplink.isNotNullOrBlank()) {
                    var url = urlResolver.process(clickedAdDeeplink)
                    if (clickedAdId != null) {
                        url = url?.addAdId(clickedAdId)
                    }
                    presenterView?.openUrl(url?.addSource(source))
                }
                reportNudgeClick(
                    data = rawItem,
                    itemPosition = itemPosition,
                    position = position,
                    deeplink = clickedAdDeeplink,
                    clickedType = promotedClickType
                )
            }
        }
    }

    /**
     * Blank text leaves searchQuery as it was and calls forceRefresh; new text cancels child
     * coroutines of job so an older load cannot finish after the newer one.
     */
    override fun handleSearchTextChange(text: String?) {
        if (text.isNullOrBlank()) {
            forceRefresh()
        } else {
            searchQuery = text
            text?.let {
                job.cancelChildren()
                getContents(
                    isPagination = false,
                    showFilter = true,
                    swipeToRefresh = true
                )
            }
        }
    }

    override fun onClickRelatedPage(nudgeId: String, position: Int, tag: NudgeCategoryTag) {
        // The tag's deeplink path is added to a fixed prefix, and the source is always "search"
        // whatever this.source holds.
        val url = urlResolver.process("https://app.example" + tag.deeplink)?.addSource("search")

        // If the URL cannot be resolved, nothing is logged and no page opens.
        if (url != null) {
            eventsHelper.logNudgeClick(tag.title, nudgeId, position)
            presenterView?.goToCategoryPage(url)
        }
    }

    override fun logNudgeShown(id: String, position: Int) {
        eventsHelper.logNudgeShown(id, position)
    }

    /**
     * The filtersList parameter hides the field, so the stored list stays unchanged and only the
     * view gets the new list.
     */
    override fun applyFilters(
        filtersList: List<CategoryItem>,
        selectedValues: FilterRequest
    ) {
        this.appliedFilters = selectedValues
        presenterView?.updateFilter(filtersList)
        getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
    }

    /**
     * A picked location replaces the stored one, so getPosts will not reset it from storage.
     */
    override fun handleLocationFilter(data: LocationFilter) {
        locationFilter = data
        presenterView?.updateLocationFilter(data.name)
        getContents(isPagination = false, showFilter = true, swipeToRefresh = true)
    }

    override fun logBackClicked() {
        eventsHelper.logBackClick()
    }

    override fun logSearchClicked() {
        eventsHelper.logSearchClicked()
    }

    /**
     * Adds each unsupported filter and sorter not already applied, creating the list when it is
     * null; for example, applied [A] and unsupported [A, B] become [A, B].
     */
    private fun handleUnsupportedFilters() {
        unsupportedFilters?.filters?.forEach { filter ->
            if (appliedFilters.filters == null) {
                appliedFilters.filters = mutableListOf(filter)
            } else if (appliedFilters.filters?.contains(filter) == false) {
                appliedFilters.filters = appliedFilters.filters.orEmpty() + filter
            }
        }

        unsupportedFilters?.sorters?.forEach { sorter ->
            if (appliedFilters.sorters == null) {
                appliedFilters.sorters = mutableListOf(sorter)
            } else if (appliedFilters.sorters?.contains(sorter) == false) {
                appliedFilters.sorters = appliedFilters.sorters.orEmpty() + sorter
            }
        }
    }

    /**
     * Only ad items have their view time tracked; other feed items are ignored.
     */
    override fun onAdTimeSpent(data: MixedFeedBase, position: Int, timeInMS: Long) {
        if (data is AdData) {
            adTracker.trackTimeSpent(data, position, timeInMS)
        }
    }

    /**
     * Ads are tracked through AdTracker with item-level data, and plain nudges are logged through
     * eventsHelper; an ad wrapping any other type is not tracked at all.
     */
    private fun reportNudgeClick(
        data: MixedFeedBase,
        itemPosition: Int,
        position: Int,
        deeplink: String?,
        clickedType: String?
    ) {
        if (data is AdData) {
            val itemData = when (val innerData = data.data) {
                is MixedFeedGenericImageNudgeData -> {
                    ItemLevelData(
                        itemId = innerData.id,
                        itemTitle = null,
                        itemDeeplink = innerData.deeplink
                    )
                }
                is MixedFeedGenericMultiImageNudgeData -> {
                    val item = innerData.data.data[itemPosition]
                    ItemLevelData(
                        itemId = item.id,
                        itemTitle = null,
                        itemDeeplink = item.deeplink
                    )
                }
                is MixedFeedSinglePostNudgeData -> {
                    // The CTA text is used as the title only for CTA clicks, while the promoted
                    // deeplink is always attached when there is one.
                    ItemLevelData(
                        itemId = innerData.id,
                        itemTitle = if (clickedType == "CTA") {
                            (innerData.item as? MixedFeedPromotedPostData)?.adCtaText
                        } else null,
                        itemDeeplink = (innerData.item as? MixedFeedPromotedPostData)?.adDeeplink,
                        clickedElement = clickedType
                    )
                }
                else -> null
            } ?: return

            adTracker.trackClick(data, itemData, position)
        } else if (data is MixedFeedNudgeData) {
            // Carousel nudges also log the position from getAnalyticsPosition and the id of the
            // tapped item.
            when (data) {
                is MixedFeedGenericImageNudgeData -> eventsHelper.logNudgeClicked(data, null, position, deeplink)
                is MixedFeedSinglePostNudgeData -> eventsHelper.logNudgeClicked(
                    data = data,
                    title = (data.item as? MixedFeedPromotedPostData)?.adCtaText,
                    position = position,
                    deeplink = deeplink,
                    extraProperties = clickedType?.let { mapOf("promotionClickType" to it) }
                )
                is MixedFeedGenericMultiImageNudgeData -> eventsHelper.logNudgeClicked(
                    data = data, title = data.title,
                    position = position, deeplink = deeplink,
                    extraProperties = mapOf(
                        "positionOnCarousel" to getAnalyticsPosition(position),
                        "itemId" to data.data.data[itemPosition].id
                    )
                )
                else -> {}
            }
        }
    }

    /**
     * Search screens stage nothing; for other types the title also serves as the screen id, and a
     * null screen type skips staging.
     */
    private fun setUpScreenProperties(title: String?) {
        if (dataType != "search") {
            val screenTitle = getScreenTitle(
                dataType = dataType,
                canvasType = CanvasType.STAGGERED_GRID,
                title = title
            )
            val screenType = getScreenType(
                dataType = dataType,
                canvasType = CanvasType.STAGGERED_GRID
            ) ?: return

            NavigationStateHandler.stageScreenProperties(
                CommonScreenProperties(
                    screenType = screenType,
                    screenTitle = screenTitle,
                    screenId = screenTitle
                ).toMap()
            )
        }
    }

    /**
     * Returns the same helper as getEventDispatcher.
     */
    override fun eventDispatcher(): EventDispatcher = eventsHelper

    override fun changeLocationFilter() {
        // Asks the view to open a location-update URL tagged with the current source.
        val url = Url(null, UrlType.UPDATE_LOCATION_FILTER)
            .addSource(source)
        presenterView?.openUrl(url)
    }
}
