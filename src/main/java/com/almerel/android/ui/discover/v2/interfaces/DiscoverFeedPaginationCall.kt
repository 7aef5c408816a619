package com.almerel.android.ui.discover.v2.interfaces

import com.almerel.android.ui.discover.v2.common.DiscoverFeedFetchConfig

/**
 * Loads the next page of posts for the discover feed.
 * Implement this interface to make the API call that fetches the data for the discover feed.
 */

interface DiscoverFeedPaginationCall {
  /**
   * Suspends. DiscoverViewModel's implementation returns without loading until initNetworkClient
   * has set a client.
   */
  suspend fun getPosts(prevSize: Int, fetchConfig: DiscoverFeedFetchConfig)
}
