/*
 * Loads product search results page by page, using a UrlInfiniteLoadFacilitator to decide whether
 * a load is due and which URL to request. Callers set searchQuery, location and filters, call
 * resetPage so the first page URL uses the query, then call fetchData repeatedly. Each fetch
 * merges unsupportedFilters into appliedFilters, requests the page and records the next page URL.
 * Filter categories and sorters are captured from the first response that supplies them, and
 * totalCount is refreshed on each page.
 */
package com.almerel.android.ui.product.data

import com.almerel.android.api.ApiServices
import com.almerel.android.domain.dto.feed.toProductInfo
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator

class SearchProductsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
) : ProductsListDataClient {
    var searchQuery: String? = null
    /**
     * This initializer runs at construction while searchQuery is still null, so the first URL is
     * built with a null query. resetPage rebuilds it from the current searchQuery.
     */
    private val loadFacilitator = UrlInfiniteLoadFacilitator().apply {
        firstPageUrl = ApiServices.getSearchUrl("v1/items/search?q=queryParam", searchQuery)
    }
    var latLng: String? = null
    var areaCode: Int? = null
    var unsupportedFilters: FilterRequest? = null
    val filtersList = mutableListOf<Category>()
    val sortList = mutableListOf<SortItem>()

    var appliedFilters: FilterRequest = FilterRequest()
    var totalCount: String? = null

    override suspend fun fetchData(): List<ProductInfo> {
        try {
            // When no load is due, this returns an empty list without calling the API or updating
            // the facilitator.
            if (loadFacilitator.shouldLoadFeed().not()) return listOf()
            // The merge runs before every request, but duplicates are skipped, so repeating it
            // does not grow appliedFilters.
            handleUnsupportedFilters()
            // A null page URL is sent as an empty string.
            val response = apiServices.searchProducts(
                authToken,
                loadFacilitator.getPageUrl().orEmpty(),
                appliedFilters,
                areaCode?.toString(),
                latLng
            )
            val items = response.data?.items ?: listOf()
            val productInfo = items.toProductInfo()
            // The list is filled only while empty, so later pages do not append the same
            // categories again.
            if (filtersList.isEmpty()) {
                val filterList = response.data?.filters?.category ?: listOf()
                filtersList.addAll(filterList)
            }
            if (sortList.isEmpty()) {
                val sorters = response.data?.sorters ?: listOf()
                sortList.addAll(sorters)
            }
            loadFacilitator.markFeedsLoaded(isFailure = false, nextPageUrl = response.data?.nextPageUrl)
            // Recomputed on every page, so a response without a count sets totalCount back to
            // null.
            totalCount = response.data?.totalCount?.let {
                PrettyCounter.applyWithPlus(it)
            }
            return productInfo
        } catch (e: Exception) {
            // Records the failure with no next page before rethrowing, so the caller still
            // receives the exception.
            loadFacilitator.markFeedsLoaded(isFailure = true, nextPageUrl = null)
            throw e
        }
    }

    /**
     * Resets the facilitator, then rebuilds the first URL from the current searchQuery. Filters,
     * sorters and appliedFilters are left unchanged.
     */
    override fun resetPage() {
        loadFacilitator.resetPage()
        loadFacilitator.firstPageUrl =
            ApiServices.getSearchUrl("v1/items/search?q=queryParam", searchQuery)
    }


    // Merges the unsupported filters and sorters into the applied request, skipping duplicates.
    private fun handleUnsupportedFilters() {
        // A null applied list becomes a new one-element list. Otherwise, a missing item is
        // appended with +, which assigns a new list. Example: applied [A] with unsupported [A, B]
        // gives [A, B].
        unsupportedFilters?.filters?.forEach { filters ->
            if (appliedFilters.filters == null) {
                appliedFilters.filters = mutableListOf(filters)
            } else if (appliedFilters.filters?.contains(filters) == false) {
                appliedFilters.filters = appliedFilters.filters.orEmpty() + filters
            }
        }
        // The same merge is applied to sorters.
        unsupportedFilters?.sorters?.forEach { sorters ->
            if (appliedFilters.sorters == null) {
                appliedFilters.sorters = mutableListOf(sorters)
            } else if (appliedFilters.sorters?.contains(sorters) == false) {
                appliedFilters.sorters = appliedFilters.sorters.orEmpty() + sorters
            }
        }
    }
}
