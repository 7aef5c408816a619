/*
 * Loads one user's posts by page number, with page state kept in a page-counting helper that
 * starts at startPage. Each fetch checks the helper, requests the current page, reports how many
 * items came back, and returns them, or an empty list when the data is null or empty. A failure
 * sets the helper's error flag and rethrows.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class UserPostsDataClient(
    private val apiServices: ApiServices,
    private val authToken: String,
    private val userId: String,
    private val startPage: Int,
) : MixedFeedDataClient {
    private val infiniteLoadFacilitator = InfiniteLoadFacilitator()

    init {
        // Set before any fetch so the first request asks for startPage.
        infiniteLoadFacilitator.page = startPage
    }

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            if (infiniteLoadFacilitator.shouldLoadFeed().not()) return emptyList()
            val response =
                apiServices.getUserPosts(authToken, userId, infiniteLoadFacilitator.page)
            infiniteLoadFacilitator.markFeedsLoaded(response.data.size, false)
            return response.data.takeIf { it.isNullOrEmpty().not() } ?: emptyList()
        } catch (error: Exception) {
            infiniteLoadFacilitator.markFeedsLoaded(0, true)
            throw error
        }
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
    }
}
