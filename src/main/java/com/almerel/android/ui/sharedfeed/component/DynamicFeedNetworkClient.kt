/*
 * Implements FeedDataNetworkClient by fetching one page of feed data from a caller-supplied
 * urlPath through ApiServices.
 */
package com.almerel.android.ui.sharedfeed.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.FeedsResponse

class DynamicFeedNetworkClient(
    private val apiServices: ApiServices,
    private val urlPath: String,
    private val authToken: String?
) : FeedDataNetworkClient {
    private var paginationUrl: String? = ""
    override suspend fun loadFeedData(excludedIds: String?, pageNumber: Int): FeedsResponse {
        if (paginationUrl == null || paginationUrl?.isNotEmpty() == true) throw IllegalStateException()

        // A null token is sent as an empty string, and null excludedIds are sent as an empty
        // string too.
        return apiServices.getDynamicFeeds(authToken ?: "", urlPath, excludedIds.orEmpty(), pageNumber)
    }
}
