/*
 * Pages the bookmarked posts of one collection tab from the API into a cached feed list and pushes
 * each change to the view. setRequestParams must run first, because it builds the cache key and
 * gets the BasePostLiveData that holds both the list and the InfiniteLoadFacilitator. Until then
 * feedLiveData is null and fetchBookmarks never starts a load. A fetch appends a loading
 * placeholder, calls the API on the IO context, then switches to the UI context to drop the
 * placeholder, append the mapped posts and update the facilitator. onDetachView clears the cache
 * entry under the same key.
 */
package com.almerel.android.ui.home.presenter

import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.domain.dto.feed.toDynamicFeedItem
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.frc.FrcHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.mvp.AllBookmarkMvp
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.BookmarkPostLiveDataMap
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllBookmarkPresenter @Inject constructor(
    @param:Named("IO") private val ioContext: CoroutineContext,
    @param:Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver,
    internal val resourcesProvider: ResourcesProvider
) : BaseCoroutinePresenter<AllBookmarkMvp.View>(ioContext), AllBookmarkMvp.Presenter {

    /**
     * Injected after construction, so isPostViewCountEnable throws if it is called before
     * injection.
     */
    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * Stays null until setRequestParams gets a non-null userId and collectionId, and every
     * accessor below then yields null, empty or -1.
     */
    private var feedLiveData: BasePostLiveData? = null
    internal var tabId: Int? = null
    private var collectionId: String? = null
    private var userId: String? = null
    private var tabUrl: String? = null


    override fun onAttachView(presenterView: AllBookmarkMvp.View) {
        super.onAttachView(presenterView)
        initData()
        presenterView.initViews()
    }

    /**
     * Empties the shared list in place, so other holders of the same list see the change, and
     * installs a fresh facilitator. If the value is not a MutableList, the clear is skipped.
     */
    private fun initData() {
        feedLiveData?.let {
            (it.feeds.value as? MutableList<MixedFeedBase>)?.clear()
            it.loadFacilitator.value = InfiniteLoadFacilitator()
        }
    }

    /**
     * Returns -1 when there is no cache, so the bounds check in onPostClicked rejects every
     * position.
     */
    override fun getPostSize(): Int = feedLiveData?.feeds?.value?.size ?: -1

    /** The cached feed list, changed in place. */
    private val feedPosts: MutableList<MixedFeedBase>?
        get() = feedLiveData?.feeds?.value as? MutableList<MixedFeedBase>

    override fun getPosts(): List<MixedFeedBase> = feedPosts.orEmpty()

    private val facilitator: InfiniteLoadFacilitator?
        get() = feedLiveData?.loadFacilitator?.value

    override fun getLoadFacilitator(): InfiniteLoadFacilitator = facilitator ?: InfiniteLoadFacilitator()

    override fun isPostViewCountEnable(): Boolean {
        return frcHelper.getBoolean("ENABLE_POST_VIEW_COUNT")
    }

    override fun fetchBookmarks(forceRefresh: Boolean) {
        if (forceRefresh) {
            initData()
        }
        // Nothing happens while the facilitator is null or says no further load is wanted.
        if (facilitator?.shouldLoadFeed() == true) {
            // The placeholder is shown before the request starts, and each exit path below removes
            // it.
            feedPosts?.add(LoadingFeedItem())
            presenterView?.notifyDataUpdate(feedPosts.orEmpty())
            launch {
                try {
                    // Copied into a local so it can be smart-cast to non-null and cannot change
                    // during the request.
                    val currentTabUrl = tabUrl
                    if (currentTabUrl != null) {
                        // An absent access key is sent as an empty string, and a missing
                        // facilitator requests page 0.
                        val bookmarksResponse = apiServices.getCollectionPosts(
                                kvStorage.getString("user_access_key") ?: "",
                                currentTabUrl, facilitator?.page ?: 0)
                        // All list changes and view calls happen on the UI context, after the
                        // network result is in hand.
                        withContext(uiContext) {
                            removeLoadingItem()
                            val mappedPosts = bookmarksResponse.data.posts.map {
                                toDynamicFeedItem(it)
                            }
                            // per-item mapping errors are ignored
                            val newPosts = toMixedFeed(mappedPosts, resourcesProvider, 0) { _, _ -> }
                            feedPosts?.addAll(newPosts)
                            // The empty-screen choice looks at the whole cached list, not just
                            // this page, so an empty later page keeps earlier posts visible.
                            if (feedPosts?.isNotEmpty() == true) {
                                presenterView?.emptyScreen(false)
                                presenterView?.notifyDataUpdate(feedPosts.orEmpty())
                            } else {
                                presenterView?.emptyScreen(true)
                            }
                            // The page is read before markFeedsLoaded runs, so collection details
                            // are sent only for a response that arrives while the page is 0.
                            if (facilitator?.page == 0) {
                                with(bookmarksResponse){
                                    presenterView?.sendCollectionDetails(
                                        CollectionTabLoadData(
                                            collectionName = data.name,
                                            creatorName = data.creator_name,
                                            deeplink = data.deeplink,
                                            tabId = tabId ?: 0,
                                            isPostPresent = feedPosts.isNotNullOrEmpty()
                                        )
                                    )
                                }

                            }
                            // Records the number of posts this page added.
                            facilitator?.markFeedsLoaded(newPosts.size)
                        }
                    } else {
                        // Without a tab URL no request is made; the placeholder is removed and the
                        // error screen is shown, but the facilitator is not updated.
                        withContext(uiContext) {
                            removeLoadingItem()
                            presenterView?.showErrorScreen()
                        }
                    }
                } catch (e: Exception) {
                    withContext(uiContext) {
                        // The second argument marks this load as failed, with zero posts added.
                        facilitator?.markFeedsLoaded(0,true)
                        Log.getStackTraceString(e)
                        removeLoadingItem()
                        presenterView?.emptyScreen(false)
                        presenterView?.showErrorScreen()
                    }
                }
            }
        }
    }

    /**
     * Removes only the first placeholder, and notifies the view only when one was found.
     */
    internal fun removeLoadingItem() {
        val removalIndex = feedPosts?.indexOfFirst { it is LoadingFeedItem } ?: -1
        if (removalIndex >= 0) {
            feedPosts?.removeAt(removalIndex)
            presenterView?.notifyDataUpdate(feedPosts.orEmpty())
        }
    }

    /**
     * The call is ignored when userId or collectionId is null, so the earlier parameters and cache
     * stay in place.
     */
    override fun setRequestParams(userId: String?, collectionId: String?, tabId: Int?, tabUrl: String?) {
        if (userId != null && collectionId != null) {
            this.userId = userId
            this.collectionId = collectionId
            this.tabId = tabId
            this.tabUrl = tabUrl
            // For example, userId "u1", collectionId "c9" and tabId 3 give "savedu1c9_3". A null
            // tabId gives "savedu1c9_null".
            val feedKey = "saved" + userId + collectionId + "_" + tabId
            // The new empty list, position 0 and fresh facilitator are the initial values handed
            // over for the entry under feedKey.
            feedLiveData = BookmarkPostLiveDataMap.get(
                    posts = ArrayList(),
                    position = 0,
                    loadFacilitator = InfiniteLoadFacilitator(),
                    cacheKey = feedKey
            )
        }

    }

    override fun onPostClicked(position: Int) {
        // The bounds check fails for every position when there is no cache, because the size is
        // then -1.
        if (position >= 0 && position < getPostSize()) {
            removeLoadingItem()
            val data = ArrayList<UrlParam>().apply {
                add(
                        UrlParam(
                                "source",
                                "bookmarks"
                        )
                )
                add(
                        UrlParam(
                                "data_type",
                                "collection"
                        )
                )
                // Null fields pass through toString as the text "null".
                add(UrlParam("user_id", userId.toString()))
                add(UrlParam("collection_id", collectionId.toString()))
                add(UrlParam("bundle_tab_id", tabId.toString()))
                add(UrlParam("bundle_url", tabUrl.toString()))
                // Passes the facilitator's current page, or 0 when there is none.
                add(UrlParam("request_page", facilitator?.page ?: 0))
            }
            presenterView?.showPost(position, data)
            analyticsHelper.logEvent("collection post clicked")
        }
    }

    override fun onDetachView() {
        super.onDetachView()
        // Must match the key formula in setRequestParams, or the wrong cache entry would be
        // cleared.
        val feedKey = "saved" + userId + collectionId + "_" + tabId
        BookmarkPostLiveDataMap.clear(feedKey)
    }


}
