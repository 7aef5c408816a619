/*
 * Fetches paged project search results for a mixed feed, along with the filter categories, sort
 * options and a formatted total count that come back with them. A URL pager supplies each page
 * link and is told after every request whether it succeeded and what the next link is.
 * resetPagination rewinds the pager and rebuilds the first link from the current searchQuery.
 * Before each request, the entries in unsupportedFilters are merged into appliedFilters, which is
 * sent with the area code and location. The count from the last successful response is kept in a
 * config that getPageConfig returns.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrBlank

class SearchProjectsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String
) : MixedFeedDataClient {

    var areaCode: Int? = null
    var latLng: String? = null
    var searchQuery: String? = null
    var unsupportedFilters: FilterRequest? = null

    private var config: MixedFeedConfig? = null
    /**
     * The first link is built during construction, while searchQuery is still null because it is
     * initialised earlier, so a query set later reaches the URL only after resetPagination.
     */
    private val urlLoadFacilitator =
        UrlInfiniteLoadFacilitator().apply {
            firstPageUrl = (
                ApiServices.getSearchUrl(
                    endPoint = "v1/projects/search?q=queryParam",
                    query = searchQuery
                )
            )
        }
    /**
     * Filled from the first successful response only and then kept as is, even across
     * resetPagination.
     */
    val filtersList = mutableListOf<Category>()
    val sortList = mutableListOf<SortItem>()

    var appliedFilters: FilterRequest = FilterRequest()

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            val pageUrl = urlLoadFacilitator.getPageUrl()
            // The page link is read before the pager is asked whether to load, and a null or blank
            // link also ends with an empty list.
            if (!urlLoadFacilitator.shouldLoadFeed() || !pageUrl.isNotNullOrBlank()) return emptyList()
            handleUnsupportedFilters()

            val apiResponse = apiServices.search(
                token = authToken,
                customApiPath = pageUrl.orEmpty(),
                filterRequest = appliedFilters,
                areaCode = areaCode?.toString(),
                latLng = latLng
            )

            if (filtersList.isEmpty()) {
                filtersList.addAll(apiResponse.data.filters?.category ?: emptyList())
            }
            if (sortList.isEmpty()) {
                sortList.addAll(apiResponse.data.sorters ?: emptyList())
            }

            urlLoadFacilitator.markFeedsLoaded(
                isFailure = false,
                nextPageUrl = apiResponse.data.nextPageUrl
            )

            // Keeps any earlier config and replaces only totalCount, which becomes null when the
            // response has no count and otherwise the pretty-counter text with a plus.
            config = (config ?: MixedFeedConfig(null)).copy(
                totalCount = apiResponse.data.totalCount?.let {
                    PrettyCounter.applyWithPlus(apiResponse.data.totalCount)
                }
            )
            return apiResponse.data.items
        } catch (e: Exception) {
            // On any failure the pager records a failed load with no next link, and the exception
            // is still rethrown to the caller.
            urlLoadFacilitator.markFeedsLoaded(
                isFailure = true,
                nextPageUrl = null
            )
            throw e
        }
    }

    override fun resetPagination() {
        urlLoadFacilitator.resetPage()
        urlLoadFacilitator.firstPageUrl = (
            ApiServices.getSearchUrl(
                endPoint = "v1/projects/search?q=queryParam",
                query = searchQuery
            )
        )
    }

    override fun getPageConfig() = config

    /**
     * Adds each unsupported filter and sorter not already present, by equality, and replaces a
     * null list with a new one. For example, applied [A] and unsupported [A, B] give [A, B], and
     * repeat calls add nothing more.
     */
    private fun handleUnsupportedFilters() {
        // Merge the two request
        unsupportedFilters?.filters?.forEach {
            if (appliedFilters.filters == null) {
                appliedFilters.filters = mutableListOf(it)
            } else if (appliedFilters.filters?.contains(it) == false) {
                appliedFilters.filters = appliedFilters.filters?.plus(it)
            }
        }

        unsupportedFilters?.sorters?.forEach {
            if (appliedFilters.sorters == null) {
                appliedFilters.sorters = mutableListOf(it)
            } else if (appliedFilters.sorters?.contains(it) == false) {
                appliedFilters.sorters = appliedFilters.sorters?.plus(it)
            }
        }
    }
}
