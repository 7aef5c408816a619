package com.almerel.android.ui.sharedfeed.component.discover

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.discover.DiscoverPostResponse

class DynamicDiscoverNetworkClient(
    private val apiServices: ApiServices,
    private val urlPath: String,
    private val authToken: String?
) : DiscoverNetworkClient {
    override suspend fun loadFeedData(discoverPostRequest: DiscoverPostRequest?): DiscoverPostResponse {
        // Unlike the static client, this one hits the caller's urlPath; a null token becomes an
        // empty string.
        // A null body fails here with the IllegalArgumentException Retrofit gives for one.
        return apiServices.dynamicDiscoverFeeds(authToken ?: "", urlPath, requireNotNull(discoverPostRequest) { "Body parameter value must not be null." })
    }
}
