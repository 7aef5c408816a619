/*
 * Merges a loaded page into the presenter's feed and advances the shared page counter. A non-empty
 * page goes through addDistinctItems, and on the initial load the page position is reset to 0, 0.
 * An empty page swaps in a fresh empty-feed placeholder and marks the feed completely loaded.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.isNotEmpty

internal suspend fun SharedFeedsPresenter.onFeedsLoaded(transformedFeeds: List<MixedFeedBase>, initialLoad: Boolean) {
    presenterView?.hideProgress()
    if (transformedFeeds.isNotEmpty()) {
        addDistinctItems(transformedFeeds)
        if (initialLoad){
            updatePageChanged(0,0)
        }
        if (transformedFeeds.isEmpty()) {
            removeEmptyFeed()
            addEmptyFeed()
            feedLiveData.loadFacilitator.value?.isFeedCompletelyLoaded = true
        }
    } else {
        removeEmptyFeed()
        addEmptyFeed()
        feedLiveData.loadFacilitator.value?.isFeedCompletelyLoaded = true
    }
    // The page number rises even after an empty page. A non-empty page reopens paging by clearing
    // isFeedCompletelyLoaded.
    feedLiveData.loadFacilitator.value?.let { value ->
        L.trace("Feed loadNextPage page no: ${value.page} page size: ${transformedFeeds.size}")
        value.page++
        value.isLoadingFeed = false
        if (transformedFeeds.isNotEmpty()) value.isFeedCompletelyLoaded = false
    }
}
