/*
 * Loads search results for a fixed FilterRequest by following next-page URLs from the server,
 * starting at an optional startUrl. A URL-based load helper is seeded with startUrl at
 * construction and again on reset, so both paths begin from the same page. Each fetchData call
 * reports its outcome to the helper before returning or rethrowing.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator

class DiscoverDataClient(private val apiServices: ApiServices, private val authToken: String,private val startUrl:String?,private val requestFilter:FilterRequest) :
    MixedFeedDataClient {

    private val infiniteLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        markFeedsLoaded(nextPageUrl = startUrl)
    }

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            if (infiniteLoadFacilitator.shouldLoadFeed()) {
                // A null page URL is sent as an empty string.
                val response = apiServices.searchPost(
                    authToken,
                    infiniteLoadFacilitator.getPageUrl().orEmpty(),
                    requestFilter
                )
                val items = response.data.posts.orEmpty()
                val nextPageUrl = response.data.nextPageUrl
                // The helper is updated before the empty check, so a page with no posts still
                // records its nextPageUrl.
                infiniteLoadFacilitator.markFeedsLoaded(isFailure = false, nextPageUrl = nextPageUrl)
                if(items.isNotEmpty()){
                    return items
                }
            }

        } catch (e: Exception) {
            // Failure clears the next-page URL before the exception is rethrown.
            infiniteLoadFacilitator.markFeedsLoaded(isFailure = true, nextPageUrl = null)
            throw e
        }

        // Reached when loading was not allowed or the page had no posts; both cases give an empty
        // list.
        return emptyList()
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
        // startUrl is seeded again after resetPage, in the same order as at construction.
        infiniteLoadFacilitator.markFeedsLoaded(nextPageUrl = startUrl)
    }
}
