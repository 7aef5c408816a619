/*
 * Tracks paging state for an endlessly loading feed: callers ask shouldLoadFeed before fetching,
 * which claims the loading flag, then must call markFeedsLoaded to release it and advance the
 * page.
 */
package com.almerel.android.util.feed

/**
 * Make sure to call [markFeedsLoaded] when feed is loaded.
 */
open class InfiniteLoadFacilitator {
    var isLoadingFeed = false
    var isFeedCompletelyLoaded = false
    var page = 0
    var seed: String? = null

    fun shouldLoadFeed(): Boolean {
        if (isLoadingFeed) return false
        if (isFeedCompletelyLoaded) return false

        isLoadingFeed = true
        return true
    }

    open fun markFeedsLoaded(newItemsCount: Int = 0, isFailure: Boolean = false, nextPageUrl: String? = null) {
        isLoadingFeed = false
        if (isFailure) return

        page += 1

        // An empty page ends the feed, so shouldLoadFeed returns false until resetPage is called.
        if (newItemsCount == 0)
            isFeedCompletelyLoaded = true
    }

    open fun resetPage() {
        page = 0
        seed = null
        isLoadingFeed = false
        isFeedCompletelyLoaded = false
    }
}
