/*
 * Loads paged people-search results for a mixed feed, sending the applied filters, area code and
 * location with each request. fetchData asks UrlInfiniteLoadFacilitator for the current page URL,
 * merges unsupportedFilters into appliedFilters, calls the search API and hands the response's
 * next-page URL back to the facilitator. The first response also fills filtersList and sortList,
 * and each response updates the page config's total count. Callers that change searchQuery must
 * call resetPagination so the first-page URL is rebuilt with the new query.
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

class ProfessionalsFeedDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
) : MixedFeedDataClient {

    private var config: MixedFeedConfig? = null

    /**
     * Filled only from a response that arrives while the list is empty, so after the first
     * non-empty categories it stays as it is for later pages.
     */
    val filtersList: MutableList<Category> = mutableListOf()
    val sortList: MutableList<SortItem> = mutableListOf()

    var searchQuery: String? = null

    /**
     * Built during construction, when searchQuery is still null, so a query set later only reaches
     * the URL after resetPagination.
     */
    private val urlLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        firstPageUrl = (ApiServices.getSearchUrl("v4/user/search?q=queryParam", searchQuery))
    }

    var appliedFilters: FilterRequest = FilterRequest()
    var areaCode: Int? = null
    var latLng: String? = null
    var unsupportedFilters: FilterRequest? = null

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        return try {
            val nextPageUrl = urlLoadFacilitator.getPageUrl()

            // A stopped feed and a null or blank page URL both end paging with an empty list, and
            // no request is sent.
            if (!urlLoadFacilitator.shouldLoadFeed() || !nextPageUrl.isNotNullOrBlank()) {
                return emptyList()
            }

            handleUnsupportedFilters()

            val searchResponse =
                apiServices.search(
                    token = authToken,
                    customApiPath = nextPageUrl.orEmpty(),
                    filterRequest = appliedFilters,
                    areaCode = areaCode?.toString(),
                    latLng = latLng,
                )

            if (filtersList.isEmpty()) {
                filtersList.addAll(searchResponse.data.filters?.category.orEmpty())
            }

            if (sortList.isEmpty()) {
                sortList.addAll(searchResponse.data.sorters.orEmpty())
            }

            urlLoadFacilitator.markFeedsLoaded(
                nextPageUrl = searchResponse.data.nextPageUrl
            )

            // Keeps any earlier config and replaces only totalCount, formatted by
            // PrettyCounter.applyWithPlus; a null count sets it to null.
            config = (config ?: MixedFeedConfig(null)).copy(
                totalCount = searchResponse.data.totalCount
                    ?.let { PrettyCounter.applyWithPlus(it) }
            )

            return searchResponse.data.items
        } catch (ex: Exception) {
            // Passes a null next URL to the facilitator before rethrowing, so the error still
            // reaches the caller.
            urlLoadFacilitator.markFeedsLoaded(nextPageUrl = null)
            throw ex
        }
    }

    override fun getPageConfig(): MixedFeedConfig? {
        return config
    }

    override fun resetPagination() {
        urlLoadFacilitator.resetPage()
        urlLoadFacilitator.firstPageUrl = (
            ApiServices.getSearchUrl(
                "v4/user/search?q=queryParam",
                searchQuery
            )
        )
    }

    /**
     * Appends each unsupported filter and sorter to appliedFilters unless an equal one is already
     * there. For example, filters [A] plus unsupported [A, B] gives [A, B], and a second call
     * leaves that unchanged.
     */
    private fun handleUnsupportedFilters() {
        unsupportedFilters?.filters?.forEach { filter ->
            if (appliedFilters.filters == null) {
                appliedFilters.filters = mutableListOf(filter)
            } else {
                if (appliedFilters.filters?.contains(filter) == false) {
                    appliedFilters.filters = appliedFilters.filters?.plus(filter)
                }
            }
        }

        unsupportedFilters?.sorters?.forEach { sorter ->
            if (appliedFilters.sorters == null) {
                appliedFilters.sorters = mutableListOf(sorter)
            } else {
                if (appliedFilters.sorters?.contains(sorter) == false) {
                    appliedFilters.sorters = appliedFilters.sorters?.plus(sorter)
                }
            }
        }
    }
}
