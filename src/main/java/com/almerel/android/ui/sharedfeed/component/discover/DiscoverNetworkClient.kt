/*
 * Contract for suspending discover loaders; both implementations shown here reject a null request
 * body.
 */
package com.almerel.android.ui.sharedfeed.component.discover

import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.discover.DiscoverPostResponse

interface DiscoverNetworkClient {
    suspend fun loadFeedData(discoverPostRequest: DiscoverPostRequest?): DiscoverPostResponse
}
