/*
 * Loads mixed-feed pages by following next-page URLs from the server, starting at url, and sends
 * an exclude list of recent item ids. Each successful response also updates a page config from its
 * title and link, which getPageConfig returns. fetchData reads the page URL first and loads only
 * when the helper allows it and that URL is non-blank. It then records the ids, the next URL and
 * the config, in that order.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.google.common.collect.EvictingQueue
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.getCommaSeparatedIds
import com.almerel.android.util.isNotNullOrBlank

class FeedV2DataClient(private val apiServices: ApiServices, private val url:String, private val authToken: String) :
    MixedFeedDataClient {

    /**
     * Stays null until a response carries a non-blank title or link; resetPagination does not
     * clear it.
     */
    private var config:MixedFeedConfig? = null
    /**
     * Holds at most 40 ids; the oldest drops out once the queue is full.
     */
    private var excludeIds = EvictingQueue.create<String>(40)
    private val infiniteLoadFacilitator = UrlInfiniteLoadFacilitator().apply {
        firstPageUrl = url
    }

    override suspend fun fetchData(): List<DynamicFeedDataItem> {
        var items = emptyList<DynamicFeedDataItem>()
        try {
            val pageUrl = infiniteLoadFacilitator.getPageUrl()
            // A null or blank page URL skips the request and returns an empty list.
            if (infiniteLoadFacilitator.shouldLoadFeed() && pageUrl.isNotNullOrBlank()) {
                val excludeId = excludeIds.getCommaSeparatedIds()
                val response = apiServices.getMixedFeedWithNextPageUrl(authToken, pageUrl.orEmpty(), excludeId.orEmpty())
                items = response.data.items

                if(items.isNotEmpty()) {
                    concatExcludedIds(items)
                }
                infiniteLoadFacilitator.markFeedsLoaded(isFailure = false, nextPageUrl = response.data.nextPageUrl)

                if(response.data.title.isNotNullOrBlank()){
                    // A non-blank title replaces the whole config, dropping any earlier link.
                    config = MixedFeedConfig(response.data.title)
                }

                if(response.data.link.isNotNullOrBlank()){
                    // The link is applied to the config built above, or to a fresh one with a null
                    // title. Title "A" with link "L" gives both values; a link alone keeps the
                    // previous title.
                    config = (config ?: MixedFeedConfig(null)).copy(link = response.data.link)
                }
            }

        } catch (e: Exception) {
            // Failure clears the next-page URL and rethrows; the config and the exclude ids stay
            // as they were.
            infiniteLoadFacilitator.markFeedsLoaded(isFailure = true, nextPageUrl = null)
            throw e
        }

        return items
    }

    override fun getPageConfig(): MixedFeedConfig? {
        return config
    }

    override fun resetPagination() {
        excludeIds.clear()
        infiniteLoadFacilitator.resetPage()
    }


    private fun concatExcludedIds(items: List<DynamicFeedDataItem>) {
        items.forEach {
            // Nudge items are left out of the exclude list.
            if(it.itemType != "nudge"){
                excludeIds.add(it.id)
            }
        }
    }
}
