/*
 * Loads requirement posts from a given url by page number, keeping page state in a page-counting
 * helper. Each successful page reports its post count, zero when posts is null, and returns the
 * posts or an empty list. A failed request sets the helper's error flag and rethrows.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class UserRequirementsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    val url: String
) :
    MixedFeedDataClient {
    private val infiniteLoadFacilitator = InfiniteLoadFacilitator()

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        // Checked outside the try, so a blank url throws InvalidPageException without marking the
        // helper as failed.
        if (url.isBlank()) throw InvalidPageException
        try {
            if (infiniteLoadFacilitator.shouldLoadFeed().not()) return emptyList()
            val response =
                apiServices.getUserRequirements(
                    url,
                    authToken,
                    infiniteLoadFacilitator.page
                )
            infiniteLoadFacilitator.markFeedsLoaded(response.data.posts?.size ?: 0, false)
            return response.data.posts ?: emptyList()
        } catch (error: Exception) {
            infiniteLoadFacilitator.markFeedsLoaded(0, true)
            throw error
        }
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
    }
}
