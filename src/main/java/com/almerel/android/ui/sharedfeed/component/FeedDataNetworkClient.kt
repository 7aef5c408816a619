/*
 * Defines a suspending loader that returns one FeedsResponse page for the given excluded ids and
 * page number.
 */
package com.almerel.android.ui.sharedfeed.component

import com.almerel.android.network.model.feeds.FeedsResponse

/**
 * Interface of network client
 */
interface FeedDataNetworkClient {
    suspend fun loadFeedData(excludedIds: String?, pageNumber: Int): FeedsResponse
}
