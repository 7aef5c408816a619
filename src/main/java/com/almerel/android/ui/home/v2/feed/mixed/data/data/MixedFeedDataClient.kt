/*
 * Defines the contract for mixed-feed data sources: fetchData returns the next page,
 * resetPagination restarts paging, and getPageConfig is optional and returns null by default.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.exception.InvalidPageException
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig

interface MixedFeedDataClient {
    @Throws(InvalidPageException::class)
    suspend fun fetchData(): List<DynamicFeedDataItem>

    fun getPageConfig(): MixedFeedConfig? {
        return null
    }

    fun resetPagination()
}
