/*
 * Loads leads page by page from the manage-leads endpoint, following the next-page URL that each
 * response returns, and hands back the posts as feed items. Each fetchData call first merges any
 * pending unsupported filters into appliedFilters. It fills the filter and sort option lists only
 * while they are still empty, and rebuilds the page config with a formatted total count. A failed
 * request is recorded in the facilitator and rethrown. resetPagination restores startPageUrl so
 * the next fetch starts over.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.PrettyCounter
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator

class ManageLeadsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    private val startPageUrl: String,
) : MixedFeedDataClient {
    private val urlLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        firstPageUrl = (startPageUrl)
    }
    var appliedFilters = FilterRequest()
    var unsupportedFilters: FilterRequest? = null
    private var config: MixedFeedConfig? = null
    override fun getPageConfig(): MixedFeedConfig? = config
    val filtersList : MutableList<Category> = mutableListOf()
    val sortList : MutableList<SortItem> = mutableListOf()
    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            val pageUrl =
                urlLoadFacilitator.getPageUrl()
            // Returns an empty list without any request when the facilitator stops loading or when
            // the page URL is null or blank.
            if (!urlLoadFacilitator.shouldLoadFeed() || !pageUrl.isNotNullOrBlank())
                return listOf()
            // This merge runs before every request, and it skips entries already present, so
            // repeated calls do not duplicate filters.
            handleUnsupportedFilters()
            val response =
                apiServices.manageLeads(authToken,pageUrl.orEmpty(),appliedFilters)
            // The options are filled only while empty, so later pages do not append them again,
            // and resetPagination leaves them as they were.
            if (filtersList.isEmpty()){
                filtersList.addAll(response.data?.filters?.category?: listOf())
            }
            if (sortList.isEmpty()){
                sortList.addAll(response.data?.sorters?: listOf())
            }
            // The count passed is always 0. Paging is driven by the next-page URL from the server.
            urlLoadFacilitator.markFeedsLoaded(0,false,response.data?.nextPageUrl)
            // A config is created on the first success, and then only totalCount is replaced, so
            // its other fields are kept.
            config = config?:MixedFeedConfig(null)
            config = config?.copy(
                totalCount = response.data.totalCount?.let { PrettyCounter.applyWithPlus(it) }
            )
            if (response.data?.posts.isNullOrEmpty()) return listOf()
            return response.data?.posts.orEmpty()
        } catch (e: Exception) {
            // The failure is recorded before the exception is rethrown to the caller.
            urlLoadFacilitator.markFeedsLoaded(0, true, null)
            throw e
        }
    }

    override fun resetPagination() {
        urlLoadFacilitator.resetPage()
        // The start URL is set again after resetPage so the next fetch begins from startPageUrl.
        urlLoadFacilitator.firstPageUrl = (startPageUrl)
    }

    // Merges the unsupported filters and sorters into the applied request, skipping duplicates
    private fun handleUnsupportedFilters() {
        unsupportedFilters?.filters?.forEach {
            if (appliedFilters.filters == null)
                appliedFilters.filters = mutableListOf(it)
            else
                if (appliedFilters.filters?.contains(it) != true)
                    appliedFilters.filters = appliedFilters.filters?.plus(it)
        }
        unsupportedFilters?.sorters?.forEach {
            if (appliedFilters.sorters == null)
                appliedFilters.sorters = mutableListOf(it)
            else
                if (appliedFilters.sorters?.contains(it) != true)
                    appliedFilters.sorters = appliedFilters.sorters?.plus(it)
        }
    }
}
