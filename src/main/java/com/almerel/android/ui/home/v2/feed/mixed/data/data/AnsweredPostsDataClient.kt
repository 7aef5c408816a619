/*
 * Fetches posts through getUserGenericPosts from a fixed URL, one numbered page per call, for the
 * mixed feed. A page-number load helper decides whether fetchData may request a page, and
 * fetchData reports each success or failure back to it.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class AnsweredPostsDataClient(private val apiServices: ApiServices, private val url:String, private val authToken: String) :
    MixedFeedDataClient {

    private val infiniteLoadFacilitator = InfiniteLoadFacilitator()

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        var items = emptyList<DynamicFeedDataItem>()
        try {
            // When the helper declines, no request is made and the empty list set above is
            // returned.
            if (infiniteLoadFacilitator.shouldLoadFeed()) {
                val response = apiServices.getUserGenericPosts(
                    authToken,
                    url,
                    infiniteLoadFacilitator.page
                )
                items = response.items
                // Reports this page's item count with a success flag, so the helper's next
                // shouldLoadFeed check can reflect it.
                infiniteLoadFacilitator.markFeedsLoaded(response.items.size, false)
            }

        } catch (e: Exception) {
            // On any exception, failure is reported with zero items before rethrowing, so the
            // caller still receives the error.
            infiniteLoadFacilitator.markFeedsLoaded(0, true)
            throw e
        }

        return items
    }

    override fun resetPagination() {
        infiniteLoadFacilitator.resetPage()
    }
}
