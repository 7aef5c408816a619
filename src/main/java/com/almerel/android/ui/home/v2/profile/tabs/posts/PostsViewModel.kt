/*
 * Loads one user's posts for a profile grid tab and turns them into `PostItem` cells for the UI.
 * `init` reads the user from session data, binds to a shared feed keyed by `"profile" + userId`,
 * fills the grid with loading placeholders, then either reuses items already in that feed or calls
 * the API. Each page of raw results is appended to the shared feed, and a filtered copy replaces
 * or extends `postList`. The private `uiState` decides which: results after `LOADING` replace the
 * list, and results after `PAGINATION_LOADING` are appended.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.dto.feed.toMixedFeed
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.event.data.UpdateListAction
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.state.DataLoadingState
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.v2.profile.data.OpenPost
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.ProfilePostLiveDataMap
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class PostsViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val sessionStorage: SessionStorage,
    private val resourcesProvider: ResourcesProvider,
) : BaseViewModel() {
    /**
     * Shared raw feed and its page counter. `postList` is rebuilt from it, and `updateList` and
     * the cache path edit it in place.
     */
    private var feedLiveData: BasePostLiveData? = null
    private val _postList = MutableLiveData<List<PostItem>>()
    val postList: LiveData<List<PostItem>> get() = _postList

    private val _uiState = MutableLiveData<UIState>()
    val uiStateLiveData: LiveData<UIState> = _uiState

    val postNavigation = SingleLiveEvent<OpenPost>()

    val createPostNavigation = SingleLiveEvent<Boolean>()
    val observePostChanges = SingleLiveEvent<Boolean>()

    /**
     * Internal load state, separate from `_uiState`. Only `LOADED` allows another page to be
     * requested.
     */
    private var uiState: DataLoadingState = DataLoadingState.LOADING

    private var userId: String = ""
    private var name: String = ""
    /**
     * Is 1 when a `CreatePostItem` occupies index 0, so adapter positions are shifted by this
     * amount against feed positions.
     */
    private var offset = 0
    private var maxPostCells: Int = 0

    /**
     * Uses the same key built in `init`, so it must be called after `userId` is set to match the
     * entry that was obtained.
     */
    override fun onCleared() {
        super.onCleared()
        ProfilePostLiveDataMap.clear("profile" + userId)
    }

    /**
     * Does nothing if the session holds no user, so `feedLiveData` stays null and every later feed
     * access falls back to defaults.
     */
    fun init(width: Int, height: Int, sessionId: String, adId: String?) {
        sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java).user?.let {
            userId = it.id
            name = it.name.orEmpty()
            offset = if (it.isSelfPost) 1 else 0
            observePostChanges.value = it.isSelfPost
            feedLiveData = ProfilePostLiveDataMap.get(
                mutableListOf(),
                0,
                InfiniteLoadFacilitator(),
                "profile" + userId,
            )
            showInitialLoading(width, height)
            uiState = DataLoadingState.LOADING
            getPosts(true)
        }
    }

    fun onLastVisibleItemChange(lastVisiblePosition: Int) {
        if (DataLoadingState.LOADED != uiState) return
        // This counts raw feed items, not the displayed list, which may differ by filtered posts
        // and the create cell.
        val size = feedLiveData?.feeds?.value?.size ?: 0
        // Start loading the next page when within 6 items of the end
        if (lastVisiblePosition >= size - 6 && shouldLoadMore()) {
            uiState = DataLoadingState.PAGINATION_LOADING
            getPosts()
        }
    }

    /**
     * The position is converted to a feed index, for example adapter position 4 with the create
     * cell gives 3. The current page is passed along as well.
     */
    fun onSelectPost(id: String, position: Int) =
        postNavigation.postValue(
            OpenPost(userId, position - offset, feedLiveData?.loadFacilitator?.value?.page ?: 0),
        )

    fun onClickCreatePost() {
        createPostNavigation.value = true
    }

    /**
     * Refresh path: clears the shared feed and page first, so `getPosts(false)` always calls the
     * API rather than reusing items.
     */
    fun onPostsUpdate(width: Int, height: Int) {
        reset()
        showInitialLoading(width, height)
        uiState = DataLoadingState.LOADING
        getPosts(false)
    }

    private fun getPosts(loadFromCache: Boolean = false) {
        // Work runs on `ioContext`, which is why every LiveData update below uses `postValue`.
        viewModelScope.launch(ioContext) {
            val size = feedLiveData?.feeds?.value?.size ?: 0
            // Cache path: when the shared feed already has items, they are shown without a network
            // request.
            if (loadFromCache && size > 0) {
                showInitialList(
                    (feedLiveData?.feeds?.value ?: emptyList()).toPostItemsFromMixedFeed(),
                )
            } else {
                fetchPosts()
            }
        }
    }

    /**
     * Fills whole rows of three. For example, width 1080 and height 2000 give cellWidth 360, 5
     * full rows plus a partial one, and 6 rows give 18 cells. On the user's own profile (offset 1)
     * that becomes 17 placeholders plus the create cell.
     */
    private fun showInitialLoading(width: Int, height: Int) {
        val cellWidth = width / 3
        val postCount = height / cellWidth
        val extraPosts = height % cellWidth
        maxPostCells = (postCount + if (extraPosts > 0) 1 else 0) * 3 - offset
        val posts = mutableListOf<PostItem>()
        if (1 == offset) {
            posts.add(PostItem.CreatePostItem)
        }
        for (i in 0 until maxPostCells) {
            posts.add(PostItem.LoadingPostItem)
        }
        _postList.postValue(posts)
    }

    private suspend fun fetchPosts() {
        try {
            val response = apiServices.getUserPosts(
                kvStorage.getString("user_access_key") ?: "",
                userId,
                feedLiveData?.loadFacilitator?.value?.page ?: 0,
            )
            showPosts(response.data)
        } catch (e: Exception) {
            // Only a first-page failure shows `ErrorState`. A pagination failure changes internal
            // state alone, which also blocks further paging because it is no longer `LOADED`.
            when (uiState) {
                DataLoadingState.LOADING -> {
                    uiState = DataLoadingState.FAILED
                    _uiState.postValue(UIState.ErrorState)
                }
                DataLoadingState.PAGINATION_LOADING -> uiState =
                    DataLoadingState.PAGINATION_FAILED

                else -> {}
            }
        }
    }

    private fun showPosts(posts: List<DynamicFeedDataItem>) {
        // Every returned post, including the ones filtered out below, is added to the shared feed
        // and counted toward the page.
        feedLiveData?.let { liveData ->
            liveData.loadFacilitator.value?.markFeedsLoaded(posts.size)
            (liveData.feeds.value as? MutableList<MixedFeedBase>)?.addAll(
                toMixedFeed(posts, resourcesProvider, 0) { _, _ -> },
            )
        }
        // Posts with `postType` 2 are kept in the feed but left out of this display list.
        val finalPosts = posts.filter { post ->
            post.postType != 2
        }.toPostItemsFromDynamicFeedDataItem()
        if (finalPosts.isNotEmpty()) {
            when (uiState) {
                DataLoadingState.LOADING -> showInitialList(finalPosts)
                DataLoadingState.PAGINATION_LOADING -> appendToList(finalPosts)
                else -> {}
            }
        } else {
            // An empty display page during pagination sets `PAGINATION_FINISHED`, which stops
            // `onLastVisibleItemChange` from loading more.
            when (uiState) {
                DataLoadingState.LOADING -> {
                    uiState = DataLoadingState.LOADED
                    // Other users get the empty state with their name, while the own profile still
                    // shows a list holding just the create cell.
                    if (offset == 0) {
                        _uiState.postValue(UIState.EmptyState(name))
                    } else {
                        showInitialList(emptyList())
                    }
                }

                DataLoadingState.PAGINATION_LOADING -> uiState =
                    DataLoadingState.PAGINATION_FINISHED

                else -> {}
            }
        }
    }

    /**
     * Replaces the whole list and re-inserts the create cell when the offset is 1.
     */
    private fun showInitialList(postItems: List<PostItem>) {
        uiState = DataLoadingState.LOADED
        val updatedPosts = postItems.toMutableList()
        if (offset > 0) updatedPosts.add(0, PostItem.CreatePostItem)
        _postList.postValue(updatedPosts)
    }

    /**
     * Builds a new list from the current value plus the new page, so observers receive a new
     * instance.
     */
    private fun appendToList(postItems: List<PostItem>) {
        uiState = DataLoadingState.LOADED
        val newPosts = mutableListOf<PostItem>()
        _postList.value?.let { newPosts.addAll(it) }
        newPosts.addAll(postItems)
        _postList.postValue(newPosts)
    }

    private fun shouldLoadMore(): Boolean =
        feedLiveData?.loadFacilitator?.value?.shouldLoadFeed() == true

    private fun reset() {
        feedLiveData?.let { liveData ->
            (liveData.feeds.value as? MutableList<MixedFeedBase>)?.clear()
            liveData.loadFacilitator.value?.resetPage()
        }
    }

    /**
     * Finds the item by id in the raw feed, ignores unknown ids, deletes or replaces it, then
     * rebuilds the full display list from the feed.
     */
    fun updateList(data: UpdateListEventData) {
        val list = feedLiveData?.feeds?.value as? MutableList<MixedFeedBase>
        val index = list?.indexOfFirst {
            it.id == data.updatedData.id
        } ?: -1
        if (index < 0) return
        if (data.action == UpdateListAction.DELETE) {
            list?.removeAt(index)
        } else {
            list?.replaceAt(index, data.updatedData)
        }
        showInitialList(
            (feedLiveData?.feeds?.value ?: emptyList()).toPostItemsFromMixedFeed(),
        )
    }
}
