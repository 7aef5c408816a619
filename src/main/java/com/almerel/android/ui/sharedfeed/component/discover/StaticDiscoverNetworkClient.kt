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
        // A null body fails here with the IllegalArgumentException Retrofit gives for one.
        return apiServices.getDiscoverPosts(authToken ?: "", requireNotNull(discoverPostRequest) { "Body parameter value must not be null." })
    }
}
