/*
 * Fetches search-result posts page by page, sending the applied filter request to each page URL.
 * The page URL comes from a URL-based paging helper: the first page is built from an endpoint
 * chosen by dataType, and later pages follow the next-page URL from each response. Before each
 * request, the unsupported filters and sorters are merged into appliedFilters. The first response
 * that carries them fills the filter categories and sort options. A failed fetch sets the helper's
 * error flag and rethrows.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrBlank

class SearchRequirementsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    private val dataType: String
) : MixedFeedDataClient {
    private val urlLoadFacilitator = UrlInfiniteLoadFacilitator()
    /**
     * Filters and sorters merged into appliedFilters before each request; when null, nothing is
     * merged.
     */
    var unsupportedFilters: FilterRequest? = null

    init {
        urlLoadFacilitator.firstPageUrl = (
            ApiServices.getSearchUrl(
                getApiEndPoint(), null
            )
        )
    }

    /**
     * Filled only while empty, so the first response with categories sets it and later pages leave
     * it unchanged.
     */
    val filtersList = mutableListOf<Category>()
    val sortList = mutableListOf<SortItem>()
    var appliedFilters = FilterRequest()

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            val url = urlLoadFacilitator.getPageUrl()
            // Returns an empty list without a request when the helper says not to load or the page
            // URL is null or blank.
            if (urlLoadFacilitator.shouldLoadFeed().not() || url.isNotNullOrBlank().not()) return emptyList()
            // Runs before the POST so the merged filters and sorters go into the request body.
            handleUnsupportedFilters()
            val response = apiServices.searchPost(authToken, url.orEmpty(), appliedFilters)
            if (filtersList.isEmpty())
                filtersList.addAll(response.data.filters?.category ?: emptyList())
            if (sortList.isEmpty())
                sortList.addAll(response.data.sorters ?: emptyList())
            // The item count passed is always zero, and the server's next-page URL is stored for
            // the following fetch.
            urlLoadFacilitator.markFeedsLoaded(0, false, response.data.nextPageUrl)
            return response.data.posts.takeIf { it.isNullOrEmpty().not() } ?: emptyList()
        } catch (error: Exception) {
            // Marks the load as failed before rethrowing, so the caller still receives the
            // original exception.
            urlLoadFacilitator.markFeedsLoaded(0, true)
            throw error
        }
    }

    override fun resetPagination() {
        urlLoadFacilitator.resetPage()
        // Rebuilds the first-page URL after the reset so the next fetch starts again from the
        // chosen endpoint.
        urlLoadFacilitator.firstPageUrl = (
            ApiServices.getSearchUrl(
                getApiEndPoint(), null
            )
        )
    }

    // Adds the unsupported filters and sorters to the applied request, skipping duplicates.
    private fun handleUnsupportedFilters() {
        this.unsupportedFilters?.let { filters ->
            filters.filters?.let { filtersList ->
                for (filter in filtersList) {
                    if (appliedFilters.filters == null)
                        appliedFilters.filters = mutableListOf(filter)
                    else if (appliedFilters.filters?.contains(filter) == false) {
                        // plus returns a new list that replaces the field, and contains compares
                        // by equality, so a filter equal to one already applied is skipped.
                        appliedFilters.filters = appliedFilters.filters?.plus(filter)
                    }
                }
            }
            filters.sorters?.let { sorterList ->
                for (sorter in sorterList) {
                    if (appliedFilters.sorters == null)
                        appliedFilters.sorters = mutableListOf(sorter)
                    else if (appliedFilters.sorters?.contains(sorter) == false) {
                        appliedFilters.sorters = appliedFilters.sorters?.plus(sorter)
                    }
                }
            }
        }
    }

    /**
     * Interest collections use their own search endpoint; any other dataType falls back to
     * requirement search.
     */
    private fun getApiEndPoint(): String = when (dataType) {
        "system_collection_interests" -> "v2/interests/search/requirements?q=queryParam"
        else -> "v2/requirement/search?q=queryParam"
    }
}
