/*
 * Drives paged loading of the discover feed held in a BasePostLiveData. getContents may reset
 * paging and clear the list, refuses to start while a load runs or the feed is complete, appends a
 * LoadingFeedItem placeholder and calls getPosts on ioContext. handlePostResponse then advances
 * the page, swaps the placeholder for the converted posts and clears the loading flag. The
 * loadFacilitator flags and the feed list are mutable state shared by these calls.
 */
package com.almerel.android.ui.discover.v2.delegates

import com.almerel.android.domain.dto.feed.toDynamicFeedItem
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.discover.v2.common.DiscoverFeedFetchConfig
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFeedDataHandler
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFeedPaginationCall
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.resources.ResourcesProvider
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope over ioContext, so the launch in getContents runs on that
 * context.
 */
class DiscoverFeedDataHandlerImpl(
    val ioContext: CoroutineContext,
    private val resourcesProvider: ResourcesProvider,
) : DiscoverFeedDataHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = ioContext

    /**
     * Empties the list in place when it is a MutableList; page and loading flags are left
     * untouched.
     */
    override fun forceRefresh(feedLiveData: BasePostLiveData?) {
        (feedLiveData?.feeds?.value as? MutableList<MixedFeedBase>)?.clear()
    }

    override fun getContents(
        feedLiveData: BasePostLiveData?,
        screenUIState: SingleLiveEvent<ScreenUIState>,
        fetchConfig: DiscoverFeedFetchConfig,
        paginationCall: DiscoverFeedPaginationCall
    ) {
        // A first load resets paging and clears the list. A swipe refresh resets paging but keeps
        // the old items until handlePostResponse replaces them. A plain pagination call does
        // neither.
        if (!fetchConfig.isPagination || fetchConfig.swipeToRefresh) {
            feedLiveData?.loadFacilitator?.value?.resetPage()
            if (fetchConfig.swipeToRefresh.not()) {
                (feedLiveData?.feeds?.value as? MutableList<MixedFeedBase>)?.clear()
            }
        }
        // This guard keeps one request and one placeholder in flight at a time.
        if (feedLiveData?.loadFacilitator?.value == null || feedLiveData.loadFacilitator?.value?.isLoadingFeed == true || feedLiveData.loadFacilitator?.value?.isFeedCompletelyLoaded == true) {
            return
        }
        feedLiveData.loadFacilitator?.value?.isLoadingFeed = true
        (feedLiveData.feeds.value as? MutableList<MixedFeedBase>)?.add(LoadingFeedItem())
        // The count includes the placeholder, so 10 items plus it gives 11.
        val contentSize = getContentSize(feedLiveData)
        launch {
            try {
                paginationCall.getPosts(contentSize, fetchConfig)
            } catch (e: Exception) {
                // drop the loading placeholder if nothing was added since
                if (contentSize >= 0 && contentSize == getContentSize(feedLiveData)) {
                    (feedLiveData.feeds.value as? MutableList<MixedFeedBase>)?.removeAt(contentSize - 1)
                }

                // postValue is used because this code runs on ioContext.
                if (e is UnknownHostException || e is SocketTimeoutException) {
                    screenUIState.postValue(ScreenUIState.NoInternet)
                } else {
                    screenUIState.postValue(ScreenUIState.Error)
                }
                // The flag is cleared here only on failure; on success handlePostResponse clears
                // it.
                feedLiveData.loadFacilitator?.value?.isLoadingFeed = false
            }
        }
    }

    override fun getContentSize(feedLiveData: BasePostLiveData?): Int {
        // The return inside apply leaves the whole function; a null feeds or null value gives 0.
        feedLiveData?.feeds?.value.apply {
            if (this != null) {
                return this.size
            }
        }
        return 0
    }

    override fun getContentList(feedLiveData: BasePostLiveData?): List<MixedFeedBase> {
        return feedLiveData?.feeds?.value.orEmpty()
    }

    override fun handlePostResponse(
        feedLiveData: BasePostLiveData?,
        posts: List<Post>?,
        swipeToRefresh: Boolean
    ) {
        val tempList = mutableListOf<MixedFeedBase>()
        // A null or empty batch ends paging, so later getContents calls return early.
        feedLiveData?.loadFacilitator?.value?.isFeedCompletelyLoaded =
            posts.isNullOrEmpty()
        // Page 2 becomes 3; a null page becomes 0.
        feedLiveData?.loadFacilitator?.value?.page =
            feedLiveData?.loadFacilitator?.value?.page?.plus(1) ?: 0
        val dynamicFeedItems = posts?.map { toDynamicFeedItem(it) } ?: emptyList()

        val postsFeedList =
            toMixedFeed(dynamicFeedItems, resourcesProvider, 0) { _, _ -> }
        if (swipeToRefresh) {
            // A swipe refresh discards the old items and the placeholder, so only the new posts
            // remain.
            feedLiveData?.feeds?.value = null
        } else {
            // Earlier items are kept but the last one is dropped; with 11 items, index 10 goes.
            feedLiveData?.feeds?.value?.let {
                tempList.addAll(it)
                // the last item is the loading placeholder
                tempList.removeAt(getContentSize(feedLiveData) - 1)
            }
        }
        tempList.addAll(postsFeedList)
        feedLiveData?.feeds?.value = tempList
        feedLiveData?.loadFacilitator?.value?.isLoadingFeed = false
    }
}
