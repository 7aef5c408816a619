/*
 * Loads mixed-feed pages by page number from a fixed URL, sending the ids of recently received
 * items as an exclude list. Ids of the latest 40 items that are not "nudge" items are kept in an
 * evicting queue. The queue grows with each successful page, and reset clears it together with the
 * page counter.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.google.common.collect.EvictingQueue
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.getCommaSeparatedIds
import com.almerel.android.util.isNotNullOrBlank

class FeedDataClient(private val apiServices: ApiServices, private val url:String, private val authToken: String) :
    MixedFeedDataClient {

    /**
     * Guava EvictingQueue holds at most 40 ids and drops the oldest when a new one is added to a
     * full queue; after pages of 25 and 25 ids, only the last 40 remain.
     */
    private var excludeIds = EvictingQueue.create<String>(40)
    private val infiniteLoadFacilitator = InfiniteLoadFacilitator()

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        var items = emptyList<DynamicFeedDataItem>()
        try {
            if (infiniteLoadFacilitator.shouldLoadFeed() && url.isNotNullOrBlank()) {
                // The joined ids are passed through orEmpty, so a null result is sent as an empty
                // string.
                val excludeId = excludeIds.getCommaSeparatedIds()
                val response = apiServices.getMixedFeeds(authToken, url,excludeId.orEmpty(),infiniteLoadFacilitator.page)
                items = response.data.items

                if(items.isNotEmpty()) {
                    concatExcludedIds(items)
                }
                // Ids are added only after a successful response; a failed request leaves the
                // exclude list unchanged.
                infiniteLoadFacilitator.markFeedsLoaded(response.data.items.size, false)
            }

        } catch (e: Exception) {
            infiniteLoadFacilitator.markFeedsLoaded(0, true)
            throw e
        }

        return items
    }

    override fun resetPagination() {
        excludeIds.clear()
        infiniteLoadFacilitator.resetPage()
    }


    private fun concatExcludedIds(items: List<DynamicFeedDataItem>) {
        // Items whose itemType is "nudge" are skipped, so only other items take up the 40 slots.
        excludeIds.addAll(items.filter { it.itemType!= "nudge" }.map { it.id })
    }
}
