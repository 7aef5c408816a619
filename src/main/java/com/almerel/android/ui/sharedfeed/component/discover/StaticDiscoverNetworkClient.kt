package com.almerel.android.ui.sharedfeed.component.discover

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.discover.DiscoverPostResponse

class StaticDiscoverNetworkClient(
    private val apiServices: ApiServices,
    private val authToken: String?
) : DiscoverNetworkClient {
    override suspend fun loadFeedData(discoverPostRequest: DiscoverPostRequest?): DiscoverPostResponse {
        // Always uses the fixed discover endpoint; a null token becomes an empty string.
        return apiServices.getDiscoverPosts(authToken ?: "", discoverPostRequest)
    }
}
