/*
 * Declares the feed data operations the discover screen delegates: refreshing, reading the item
 * list and its size, starting a fetch that reports through a screen-state event and a pagination
 * callback, and applying a fetched page of posts. Every method accepts a nullable feed live data.
 */
package com.almerel.android.ui.discover.v2.interfaces

import com.almerel.android.network.model.feeds.Post
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.discover.v2.common.DiscoverFeedFetchConfig
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.SingleLiveEvent

/**
 * Handles the data logic for the discover feed.
 *
 */
interface DiscoverFeedDataHandler {
  fun forceRefresh(feedLiveData: BasePostLiveData?)
  fun getContentList(feedLiveData: BasePostLiveData?): List<MixedFeedBase>
  fun getContentSize(feedLiveData: BasePostLiveData?): Int
  /**
   * paginationCall is passed in so the caller supplies the request that loads the next page.
   */
  fun getContents(
      feedLiveData: BasePostLiveData?,
      screenUIState: SingleLiveEvent<ScreenUIState>,
      fetchConfig: DiscoverFeedFetchConfig,
      paginationCall: DiscoverFeedPaginationCall
  )

  fun handlePostResponse(
      feedLiveData: BasePostLiveData?,
      posts: List<Post>?,
      swipeToRefresh: Boolean
  )
}
