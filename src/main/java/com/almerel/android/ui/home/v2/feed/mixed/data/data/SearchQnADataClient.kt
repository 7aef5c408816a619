/*
 * Fetches paged Q&A search results for a mixed feed through a URL pager, always sending an empty
 * filter request. Each request's outcome and next link are reported to the pager, and
 * resetPagination rewinds it and rebuilds the first link from the current searchQuery.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator

class SearchQnADataClient(
    private val apiServices: ApiServices,
    private val authToken: String
) : MixedFeedDataClient {

    var searchQuery: String? = null
    /**
     * Built during construction while searchQuery is still null, so a query takes effect only
     * after resetPagination.
     */
    private val infiniteLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        firstPageUrl = (
            ApiServices.getSearchUrl(
                endPoint = "v1/qna/search?q=queryParam",
                query = searchQuery
            )
        )
    }

    override suspend fun fetchData(): List<DynamicFeedDataItem> = try {
        if (!infiniteLoadFacilitator.shouldLoadFeed()) emptyList()
        else {
            // The link is not checked for null or blank here, and a null one is sent as an empty
            // path.
            val pageUrl = infiniteLoadFacilitator.getPageUrl()
            val searchResponse = apiServices.searchQnA(
                filterRequest = FilterRequest(),
                customApiPath = pageUrl.orEmpty(),
                token = authToken
            )
            // The facilitator is told every page loaded, with its next page link.
            infiniteLoadFacilitator.markFeedsLoaded(
                isFailure = false,
                nextPageUrl = searchResponse.data.nextPageUrl
            )
            // A null post list becomes an empty list, and the pager has already recorded the next
            // link by this point.
            if (searchResponse.data.posts.isNullOrEmpty()) {
                // When no more results in feed
                emptyList()
            } else {
                searchResponse.data.posts
            }
        }
    } catch (e: Exception) {
        // Mark feeds loaded in case of error
        infiniteLoadFacilitator.markFeedsLoaded(
            isFailure = true,
            nextPageUrl = null
        )
        throw e
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
        infiniteLoadFacilitator.firstPageUrl = (
            ApiServices.getSearchUrl(
                endPoint = "v1/qna/search?q=queryParam",
                query = searchQuery
            )
        )
    }
}
