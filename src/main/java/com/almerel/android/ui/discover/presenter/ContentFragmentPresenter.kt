/*
 * Drives a paged post grid whose only state is a shared BasePostLiveData, supplied by a subclass:
 * its feeds list is what the view renders, its load facilitator gates paging, and its current
 * position records the opened post. getContents checks the facilitator, appends a loading
 * placeholder when paginating, and calls getPosts in a coroutine. handlePostResponse is the path
 * that turns a response into feed items, drops the placeholder and records the page. Failures
 * clear the placeholder, show a no-internet or generic error, and stop further paging.
 * onAttachView builds the nudge handler that visibility and pause events later forward to.
 */
package com.almerel.android.ui.discover.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.api.ApiServices
import androidx.lifecycle.MutableLiveData
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.search.SearchPostResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.components.ExploreGridNudgeHandler
import com.almerel.android.ui.common.components.ExploreGridNudgeHandlerImpl
import com.almerel.android.ui.common.event.data.UpdateListAction
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.discover.mvp.ContentMvp
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.ui.processAspectRatio

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The unchecked cast lets the presenter mutate the list in place; a list of another element type
 * would fail only when an element is used.
 */
@Suppress("UNCHECKED_CAST")
private fun BasePostLiveData.getFeeds() = feeds as MutableLiveData<MutableList<MixedFeedBase>>

private fun BasePostLiveData.getLoadFacilitator() = loadFacilitator

private fun BasePostLiveData.getCurrentPosition() = currentPosition

abstract class ContentFragmentPresenter<V : ContentMvp.View>(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage,
    private val resourcesProvider: ResourcesProvider,
    private val apiService: ApiServices,
) : BaseCoroutinePresenter<V>(
    ioContext
), ContentMvp.Presenter<V> {

    /**
     * Passed to processAspectRatio when sizing new items; stays EMPTY unless a subclass assigns
     * it.
     */
    protected var screenConfig = ScreenConfig.EMPTY

    /**
     * Null until onAttachView runs, so onVisibleItemsChanged, setItemViewedSource and onPause do
     * nothing before attach.
     */
    private var exploreNudgeHelper: ExploreGridNudgeHandler? = null

    @Inject
    lateinit var frcHelper: FrcHelper

    override fun onAttachView(presenterView: V) {
        super.onAttachView(presenterView)
        presenterView.apply {
            initViews()
        }
        // A new handler is built on each attach and replaces the previous one.
        exploreNudgeHelper = ExploreGridNudgeHandlerImpl(apiService, kvStorage, getEventDispatcher(), ioContext)
    }

    override fun forceRefresh() {
        // Clears items in place but leaves the facilitator's page untouched, unlike the
        // swipe-to-refresh path in getContents.
        getFeedLiveData().getFeeds().value?.clear()
        presenterView?.notifyDataUpdate(getContentList())
    }

    override fun getContents(isPagination: Boolean, showFilter: Boolean, swipeToRefresh: Boolean) {
        handleEmptyScreen(false)
        // Resetting the page and clearing the list happen before the facilitator check, so a
        // refresh asks for the first page on an empty list.
        if (swipeToRefresh) {
            getFeedLiveData().getLoadFacilitator().value?.resetPage()
            getFeedLiveData().getFeeds().value?.clear()
            presenterView?.showShimmer(true)
            presenterView?.notifyDataUpdate(getContentList())
        }
        // A null facilitator and a false shouldLoadFeed both skip loading entirely; isLoadingFeed
        // is set synchronously, before the coroutine starts.
        if (getFeedLiveData().getLoadFacilitator().value != null && getFeedLiveData().getLoadFacilitator().value?.shouldLoadFeed() == true) {
            getFeedLiveData().getLoadFacilitator().value?.isLoadingFeed = true
            if (isPagination) {
                getFeedLiveData().getFeeds().value?.add(LoadingFeedItem())
            }
            presenterView?.notifyDataUpdate(getContentList())
            // Captured before launch, so it counts the placeholder added just above when
            // paginating.
            val size = getContentSize()
            launch {
                try {
                    getPosts(isPagination, size, showFilter, swipeToRefresh)
                } catch (e: Exception) {
                    // The view and the feeds list are touched on the UI context.
                    withContext(uiContext) {
                        removeLoadingItem()
                        when (e) {
                            is UnknownHostException, is SocketTimeoutException -> {
                                presenterView?.showNoInternetScreen()
                            }
                            else -> {
                                handleError()
                            }
                        }
                        presenterView?.showShimmer(false)
                        presenterView?.notifyDataUpdate(getContentList())
                    }
                    // A failed load ends pagination
                    getFeedLiveData().getLoadFacilitator().value?.let {
                        // These flags are written after withContext returns, back on the
                        // coroutine's own context.
                        it.isFeedCompletelyLoaded = true
                        it.isLoadingFeed = false
                    }
                }
            }
        }
    }

    internal fun removeLoadingItem() {
        // The lookup uses a fresh LoadingFeedItem, so it finds the placeholder only if equals
        // matches it; a null list or no match gives -1 and nothing is removed.
        val feedLoadingIndex = getFeedLiveData().getFeeds().value?.indexOf(LoadingFeedItem()) ?: -1
        if (feedLoadingIndex != -1)
            getFeedLiveData().getFeeds().value?.removeAt(feedLoadingIndex)
    }

    protected fun handlePostResponse(response: SearchPostResponse, swipeToRefresh: Boolean) {
        val mixedFeedsModelList: MutableList<MixedFeedBase> = mutableListOf()
        // Null posts become an empty page; the no-op lambda and zero offsets mean no per-item
        // callback or position shift.
        mixedFeedsModelList.addAll(processAspectRatio(toMixedFeed(response.data.posts ?: emptyList(), resourcesProvider, 0) { _, _ -> }, screenConfig, 0))
        presenterView?.showShimmer(false)
        if (getFeedLiveData().getFeeds().value?.contains(
                LoadingFeedItem()
            ) == true
        ) {
            // Removes the last element, relying on getContents having appended the placeholder at
            // the end: for [a, b, Loading] the size is 3, so index 2 goes.
            getFeedLiveData().getFeeds().value?.removeAt(getContentSize()-1)
        }
        if (swipeToRefresh) {
            getFeedLiveData().getFeeds().value?.clear()
            // Null is sent first so the view drops its old items before the fresh page is added.
            presenterView?.notifyDataUpdate(null)
        }
        getFeedLiveData().getFeeds().value?.addAll(mixedFeedsModelList)
        // When the merged list is empty only the empty screen is shown and the view gets no list
        // update.
        if (getContentList().isNullOrEmpty()) {
            handleEmptyScreen(true)
        } else {
            handleEmptyScreen(false)
            presenterView?.notifyDataUpdate(getContentList())
        }
        // Records the count of this page's items, not the list total, together with the next page
        // URL.
        getFeedLiveData().getLoadFacilitator().value?.markFeedsLoaded(mixedFeedsModelList.size, nextPageUrl = response.data.nextPageUrl)
    }

    override fun getContentSize(): Int = getFeedLiveData().getFeeds().value?.size ?: 0

    override fun getContentList(): List<MixedFeedBase>? = getFeedLiveData().getFeeds().value

    override fun onPostClicked(position : Int){
        // Out-of-range positions are ignored: with 5 items, position 5 leaves the current position
        // unchanged.
        if (position in 0 until getContentSize()) {
            getFeedLiveData().getCurrentPosition().value = position
        }
    }
    
    override fun onAdTimeSpent(data: MixedFeedBase, position: Int, timeInMS: Long) {
    }

    override fun onSinglePostClicked(position: Int) {
        if (position in 0 until getContentSize()) {
            getFeedLiveData().getCurrentPosition().value = position
        }
    }

    override fun onMoreClicked() {
        analyticsHelper.logEvent("click on more")
    }

    override fun getFeedData(): BasePostLiveData = getFeedLiveData()

    abstract fun getEventDispatcher(): EventDispatcher
    abstract fun getFeedLiveData(): BasePostLiveData

    override fun isUserOnboarded(): Boolean {
        return kvStorage.getBoolean("user_onboarded")
    }

    override fun onSearchClick() {
        presenterView?.onSearchClick()
    }

    override fun isPostViewCountEnable(): Boolean  = frcHelper.getBoolean("ENABLE_POST_VIEW_COUNT")

    override fun updateList(data: UpdateListEventData) {
        // Matches the first item with the same id; when none matches, nothing changes and the view
        // is not notified.
        val index = getFeedLiveData().getFeeds().value?.indexOfFirst { it.id == data.updatedData.id } ?: -1
        if (index >= 0) {
            if (data.action == UpdateListAction.DELETE) {
                getFeedLiveData().getFeeds().value?.removeAt(index)
            } else {
                getFeedLiveData().getFeeds().value?.replaceAt(index, data.updatedData)
            }
            presenterView?.notifyDataUpdate(getContentList())
        }
    }

    override fun onVisibleItemsChanged(firstVisible: IntArray, lastVisible: IntArray) {
        launch(ioContext) {
            // A null feeds list ends the coroutine without calling the handler.
            exploreNudgeHelper?.onVisibleItemsChanged(getFeedLiveData().getFeeds().value ?: return@launch, firstVisible, lastVisible)
        }
    }

    protected fun setItemViewedSource(source: String, sourceId: String, datatype: String) {
        exploreNudgeHelper?.setUpSource(source, sourceId, datatype)
    }

    override fun onPause() {
        // Pending nudge data is flushed on the IO context each time the screen pauses.
        launch(ioContext) {
            exploreNudgeHelper?.flushData()
        }
    }
}
