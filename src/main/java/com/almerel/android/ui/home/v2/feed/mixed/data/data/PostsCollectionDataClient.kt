/*
 * Loads a collection's posts with a numeric page counter that starts at startPage and converts
 * them into feed items. The facilitator decides whether another page is fetched. It is told each
 * page's post count, or a failure, before the result returns or the exception is rethrown.
 * resetPagination resets its page.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.domain.dto.feed.toDynamicFeedItemsFromContent
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class PostsCollectionDataClient(
    private val apiServices: ApiServices,
    private val url: String,
    private val authToken: String,
    private val startPage: Int,
) : MixedFeedDataClient {

    private val infiniteLoadFacilitator: InfiniteLoadFacilitator =
        InfiniteLoadFacilitator().apply {
            page = startPage
        }

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        try {
            if (!infiniteLoadFacilitator.shouldLoadFeed()) {
                return listOf()
            }
            val posts = apiServices.getCollectionPosts(
                authToken,
                url,
                infiniteLoadFacilitator.page
            ).data.posts
            // The size is reported before the empty check, so an empty page is still recorded.
            infiniteLoadFacilitator.markFeedsLoaded(posts.size, false)
            if (posts.isEmpty()) return listOf()
            return toDynamicFeedItemsFromContent(posts)
        } catch (e: Exception) {
            // A failure is recorded as zero posts with the error flag set, then rethrown.
            infiniteLoadFacilitator.markFeedsLoaded(0, true)
            throw e
        }
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
    }
}
