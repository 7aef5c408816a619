/*
 * Backs a paged product grid that is fed by one of two data clients: a search client, used for
 * search, system collections and discover, or a tab URL client, used for everything else. initData
 * must run first, because it picks the client and sets the screen type and the analytics helper.
 * Every load goes through fetchProducts, which either resets the list and refetches or appends the
 * next page. Search text, filters, location and pull-to-refresh all force a reset. Products and a
 * loading flag are merged into productListItems, and one-shot events report counts, navigation and
 * tab results back to the screen.
 */
package com.almerel.android.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.util.getScreenTitle
import com.almerel.android.analytics.util.getScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.constants.CanvasType
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getAreaInfo
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.components.ScreenStateHandler
import com.almerel.android.ui.common.components.ScreenStateHandlerImpl
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.product.component.ProductAnalyticsHelper
import com.almerel.android.ui.product.data.ProductDetailsSessionData
import com.almerel.android.ui.product.data.ProductsListDataClient
import com.almerel.android.ui.product.data.SearchProductsDataClient
import com.almerel.android.ui.product.data.TabUrlProductsDataClient
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.resources.ResourcesProvider

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductsViewModel @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    @Named("IO") private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver,
    private val sessionStorage: SessionStorage,
    private val resourcesProvider: ResourcesProvider,
    networkStateMonitor: NetworkStateMonitor
) : BaseViewModel(), ScreenStateHandler by ScreenStateHandlerImpl(networkStateMonitor) {

    /**
     * Stays null until initData runs, so any analytics call made before that is skipped through
     * the safe calls.
     */
    var eventsHelper: ProductAnalyticsHelper? = null

    val navigationTo = SingleLiveEvent<NavigationTo>()

    /**
     * An Empty state becomes a search "no results" message whenever the client is the search
     * client, which includes system collections and discover and not only typed searches.
     */
    val screenUiState: LiveData<ScreenUIState> = getCurrentScreenState().map {
        if (it == ScreenUIState.Empty && this.dataClient is SearchProductsDataClient) {
            ScreenUIState.ContentEmpty(
                R.string.no_result_search,
                R.string.desc_empty_search
            )
        } else {
            it
        }
    }

    val sendBackData = SingleLiveEvent<CollectionTabLoadData>()

    /**
     * Starts as true, so the footer appears under the first page, and it is set again on every
     * forced refresh.
     */
    private val _isLoadingNextPage = MutableLiveData(true)

    private val _products = MutableLiveData<List<ProductInfo>>()
    val products: LiveData<List<ProductInfo>> = _products

    /**
     * Either source changing rebuilds the whole item list from the latest value of the other one.
     */
    val productListItems = MediatorLiveData<List<ProductListItem>>().apply {
        addSource(products) { value = getProductsList(it, _isLoadingNextPage.value) }
        addSource(_isLoadingNextPage) { value = getProductsList(products.value, it) }
    }

    private val _filters = MutableLiveData<List<CategoryItem>>()
    val filters: LiveData<List<CategoryItem>> = _filters

    private val _locationFilter = MutableLiveData<LocationFilter>()
    val locationFilter: LiveData<LocationFilter> = _locationFilter

    val totalCount = SingleLiveEvent<String?>()

    val initSearchModels = SingleLiveEvent<Boolean>()

    val initialResultDone = SingleLiveEvent<Boolean>()

    /**
     * Defaults to "collection" when initData gets a null type, and that default drives the
     * collection-only paths later.
     */
    private var dataType: String = "collection"

    private var source: String? = null

    private var tabId: Int? = null

    private var collectionId: String? = null

    private var dataClient: ProductsListDataClient? = null

    /**
     * Holds only next-page jobs, never a forced refresh, so that loadNextPage can tell whether a
     * page is still in flight.
     */
    private var nextPageJob: Job? = null

    private fun getProductsList(
        products: List<ProductInfo>?,
        isLoadingNext: Boolean?
    ): List<ProductListItem> {
        val items = mutableListOf<ProductListItem>()

        val productsList = products?.map {
            ProductListItemData(it)
        } ?: emptyList()

        items.addAll(productsList)

        // The loading footer is added only below existing products; for example, zero products
        // with the flag on gives an empty list, not a lone spinner.
        if (isLoadingNext == true && items.isNotEmpty()) {
            items.add(loadingItem)
        }
        return items
    }

    private val loadingItem = ProductListItemLoading

    private val authToken: String = kvStorage.getString("user_access_key").orEmpty()

    fun initData(
        url: String?,
        source: String?,
        tabId: Int?,
        collectionId: String?,
        dataType: String?,
        selectedFilters: FilterRequest?,
        deeplinkUrl: String?,
        title: String?,
        adId: String? = null
    ) {
        this.source = source
        this.tabId = tabId
        this.collectionId = collectionId
        // A null dataType keeps the stored default, but the client below is chosen from the raw
        // parameter, so null falls through to the tab URL client.
        dataType?.let { this.dataType = it }
        eventsHelper = ProductAnalyticsHelper(analyticsHelper, source, adId)

        setScreenProperties(title)

        dataClient =
            if (dataType != null &&
                (
                    dataType == "system_collection" ||
                        dataType == "search" ||
                        dataType == "discover"
                    )
            ) {

                // Of the three search-client types, only "search" opens the search input and only
                // "system_collection" logs a visit.
                if (dataType == "search") {
                    initSearchModels.value = true
                } else if (dataType == "system_collection") {
                    eventsHelper?.systemCollectionVisited(deeplinkUrl)
                }

                SearchProductsDataClient(apiServices, authToken)
                    .apply {
                        // With no incoming filters, an empty FilterRequest is used, so
                        // appliedFilters is never null after this point.
                        appliedFilters = selectedFilters ?: FilterRequest()
                    }
            } else {
                TabUrlProductsDataClient(apiServices, authToken, url)
            }

        // A search only starts once the query is longer than two characters
        if (dataType == "search" &&
            (dataClient as SearchProductsDataClient).searchQuery.orEmpty().length <= 2
        ) return

        startFetching()
        fetchProducts(true)
    }

    private fun fetchProducts(isForceRefresh: Boolean = false) {
        // A forced refresh clears the list, stops any pending next page and rewinds the client's
        // paging before anything is requested.
        if (isForceRefresh) {
            _isLoadingNextPage.value = true
            nextPageJob?.cancel()
            dataClient?.resetPage()
            _products.value = emptyList()

            // Checked after the list is cleared, so a one- or two-character query empties the grid
            // without making a request.
            if (dataType == "search" &&
                (dataClient as SearchProductsDataClient).searchQuery.orEmpty().length <= 2
            ) return
        }

        val job = viewModelScope.launch(ioContext) {
            try {
                val response = dataClient ?: return@launch
                val data = response.fetchData() ?: return@launch

                totalCount.postValue((dataClient as? SearchProductsDataClient)?.totalCount)

                if (isForceRefresh) {
                    // Filter categories are built only on the first load that finds none, so a
                    // list set by applyFilters is not overwritten.
                    if (_filters.value.isNullOrEmpty() && dataClient is SearchProductsDataClient) {
                        val client = dataClient as SearchProductsDataClient
                        _filters.postValue(
                            transformCategory(
                                client.filtersList,
                                client.sortList,
                                resourcesProvider,
                                client.appliedFilters
                            )
                        )
                    }

                    (dataClient as? SearchProductsDataClient)?.let { client ->
                        if (locationFilter.value == null) {
                            // A stored area is used only while no location filter has been chosen;
                            // handleLocationFilter sets one, which keeps this from replacing the
                            // user's choice.
                            val locationInfo = kvStorage.getAreaInfo()
                            client.areaCode = locationInfo.first
                            val locationFilter = LocationFilter(locationInfo.first, locationInfo.second.orEmpty())
                            _locationFilter.postValue(locationFilter)
                        }
                    }
                    _products.postValue(data)
                    handleInitialResult(data)
                    // Collection tabs report back whether this tab has any products, with tabId
                    // defaulting to 0.
                    if (dataType == "collection") {
                        sendBackData.postValue(
                            CollectionTabLoadData(
                                "",
                                "",
                                "",
                                tabId ?: 0,
                                data.isNotNullOrEmpty()
                            )
                        )
                    }
                } else {
                    // Appending runs on the main thread so that it reads and extends the current
                    // list directly instead of racing a posted value.
                    withContext(Dispatchers.Main) {
                        _products.value = (_products.value.orEmpty()).toMutableList().apply { addAll(data) }
                        // The page is in, so a list at its end may ask for the next one.
                        nextPageJob = null
                    }
                }

                delay(500)

                // An empty page turns the footer off, and loadNextPage then keeps requesting
                // further pages only if the user scrolls into the final positions again.
                _isLoadingNextPage.postValue(data.isNotEmpty())
                initialResultDone.postValue(isForceRefresh)

                if (isForceRefresh && dataClient is SearchProductsDataClient) {
                    val client = dataClient as SearchProductsDataClient
                    // Recomputed after every forced load from the current categories and the
                    // applied selection.
                    client.unsupportedFilters = getUpdatedUnsupportedFilters(_filters.value.orEmpty(), client.appliedFilters)
                }
            } catch (e: Exception) {
                // Every failure in the request or in posting, other than cancellation, is passed
                // to handleError.
                if (e is CancellationException) throw e
                ConsoleLog.d("PRODUCTS_LIST", e.toString() + " :: " + e.localizedMessage)
                handleError(e)
            }
        }
        // Assigned right after launch, so a second loadNextPage call sees an active job and does
        // nothing.
        if (!isForceRefresh) nextPageJob = job
    }

    fun loadNextPage(lastVisible: Int) {
        // While the footer is shown it takes the position after the last product, so the index is
        // shifted back by one. For example, with 20 products, lastVisible 20 becomes 19.
        val last = if (_isLoadingNextPage.value == true) lastVisible - 1 else lastVisible
        val size = _products.value?.size ?: 0
        // A page is requested only when the last visible product is one of the final two, that is,
        // index 18 or 19 when there are 20 products, and no page load is already running.
        if (nextPageJob?.isActive != true && (size - 1 - 1) <= last && last <= (size - 1)) {
            fetchProducts()
        }
    }

    fun onClickProduct(position: Int) {
        // An index outside the list does nothing.
        _products.value?.getOrNull(position)?.let { productInfo ->
            val url = urlResolver.process(productInfo.deeplink)
            // Collection screens always report "collection"; other screens report the passed
            // source, or "search" if none was given.
            val source = if (dataType == "collection") {
                "collection"
            } else {
                this.source ?: "search"
            }

            // Session data is stored before navigation so that the details screen can read the
            // product straight away.
            if (url?.type == UrlType.PRODUCT_DETAILS) {
                sessionStorage.putSessionData(
                    "product_details_session",
                    ProductDetailsSessionData(source = source, productInfo = productInfo)
                )
            }
            // If the deeplink cannot be resolved, there is no navigation and no click event.
            url?.addSource(source)?.let { deeplink ->
                navigationTo.value = GotoDeeplink(deeplink)
                if (dataType == "collection") eventsHelper?.productsOnCollectionClicked(
                    productId = productInfo.id,
                    collectionId = collectionId,
                    position = position
                )
                else eventsHelper?.onClickProduct(productInfo.id, position)
            }
        }
    }

    fun handleSearchTextChange(text: String?) {
        if (dataClient is SearchProductsDataClient) {
            (dataClient as SearchProductsDataClient).searchQuery = text
            // A null text clears the query and does nothing else.
            text?.let {
                if (it.isNotBlank()) {
                    startFetching()
                    fetchProducts(true)
                } else {
                    // Blank text does not fetch; it re-runs the initial-result handling on the
                    // products already shown.
                    handleInitialResult(_products.value)
                }
            }
        }
    }

    /**
     * Ignored for tab URL clients, which have no filters.
     */
    fun applyFilters(filtersList: List<CategoryItem>, selectedValues: FilterRequest) {
        if (dataClient is SearchProductsDataClient) {
            (dataClient as SearchProductsDataClient).appliedFilters = selectedValues
            _filters.value = filtersList
            startFetching()
            fetchProducts(isForceRefresh = true)
        }
    }

    fun handleLocationFilter(data: LocationFilter) {
        if (dataClient is SearchProductsDataClient) {
            // Coordinates are sent as "latitude,longitude", for example "12.5,77.6", and a missing
            // point clears them on the client.
            val latLng = data.latLng?.let { "${it.latitude},${it.longitude}" }

            (dataClient as SearchProductsDataClient).let { client ->
                client.areaCode = data.areaCode
                client.latLng = latLng
            }
            _locationFilter.value = data
            startFetching()
            fetchProducts(isForceRefresh = true)
        }
    }

    fun onClickSearch() {
        eventsHelper?.onSearchClick()
        // Opens the global search screen with this screen's source.
        navigationTo.value = GotoGlobalSearch(flow = 2, source = source)
    }

    fun logBackClicked() {
        eventsHelper?.onClickBack()
    }

    fun refresh() {
        // Unlike the other reset paths, this one does not call startFetching first.
        fetchProducts(isForceRefresh = true)
    }

    private fun setScreenProperties(title: String?) {
        // Typed searches stage no screen properties, and the other types read the dataType stored
        // by initData.
        if ("search" == dataType) return
        val screenTitle = getScreenTitle(
            dataType = dataType,
            canvasType = CanvasType.PRODUCTS_GRID,
            title = title
        )
        val screenType = getScreenType(
            dataType = dataType,
            canvasType = CanvasType.PRODUCTS_GRID
        )

        // Properties are staged only when a screen type can be derived for this dataType.
        screenType?.let {
            NavigationStateHandler.stageScreenProperties(
                CommonScreenProperties(it, screenTitle, screenTitle).toMap()
            )
        }
    }

    fun changeLocationFilter() {
        // The location picker is opened through a deeplink with no target address, tagged with the
        // source or "search".
        val changeLocationUrl = Url(null, UrlType.UPDATE_LOCATION_FILTER)
            .addSource(source ?: "search")
        navigationTo.value = GotoDeeplink(changeLocationUrl)
    }
}
