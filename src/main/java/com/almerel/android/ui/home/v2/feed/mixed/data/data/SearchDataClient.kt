/*
 * Pages through post search results, starting at a URL given by the caller and posting the same
 * filter request for every page. The facilitator is seeded with startUrl at construction and again
 * in resetPagination, and each response's next-page URL is fed back to it. On an exception it is
 * given a null next URL and the error is rethrown.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator

class SearchDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    private val startUrl: String?,
    private val searchFilterRequest: FilterRequest?
) : MixedFeedDataClient {

    private val infiniteLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        markFeedsLoaded(nextPageUrl = startUrl)
    }

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        return try {
            if (!infiniteLoadFacilitator.shouldLoadFeed()) {
                return emptyList()
            }

            // A null searchFilterRequest is sent as an empty FilterRequest, and a null page URL
            // becomes an empty path.
            val searchResponse = apiServices.searchPost(
                token = authToken,
                customApiPath = infiniteLoadFacilitator.getPageUrl().orEmpty(),
                filterRequest = searchFilterRequest ?: FilterRequest(),
            )

            // A null posts field yields an empty list rather than an error.
            val feeds = searchResponse.data.posts ?: listOf()

            infiniteLoadFacilitator.markFeedsLoaded(
                nextPageUrl = searchResponse.data.nextPageUrl
            )

            feeds.ifEmpty { listOf() }
        } catch (ex: Exception) {
            infiniteLoadFacilitator.markFeedsLoaded(nextPageUrl = null)
            throw ex
        }
    }

    override fun resetPagination() {
        // The page is reset and paging starts again from startUrl.
        infiniteLoadFacilitator.resetPage()
        infiniteLoadFacilitator.markFeedsLoaded(nextPageUrl = startUrl)
    }
}
