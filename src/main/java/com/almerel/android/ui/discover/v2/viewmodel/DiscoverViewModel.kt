/*
 * Backs the discover screen by holding one feed live data, choosing a network client, and exposing
 * screen state and one-shot actions as LiveData. Feed bookkeeping is forwarded to a
 * DiscoverFeedDataHandlerImpl. The view model passes itself as the pagination call, so a fetch
 * started by the handler comes back to getPosts, which loads a page through the network client and
 * applies the posts on the UI context. initData and initNetworkClient are expected first: getPosts
 * returns without a request when no client is set, and feed calls hand the handler a null feed
 * until initData runs.
 */
package com.almerel.android.ui.discover.v2.viewmodel

import androidx.lifecycle.LiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.discover.v2.common.DiscoverFeedFetchConfig
import com.almerel.android.ui.discover.v2.common.DiscoverScreenAction
import com.almerel.android.ui.discover.v2.common.UpdateFilters
import com.almerel.android.ui.discover.v2.delegates.DiscoverFeedDataHandlerImpl
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFeedDataHandler
import com.almerel.android.ui.discover.v2.interfaces.DiscoverFeedPaginationCall
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.sharedfeed.component.discover.DiscoverNetworkClient
import com.almerel.android.ui.sharedfeed.component.discover.DynamicDiscoverNetworkClient
import com.almerel.android.ui.sharedfeed.component.discover.StaticDiscoverNetworkClient
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DiscoverViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val resourcesProvider: ResourcesProvider,
) : BaseViewModel(), DiscoverFeedDataHandler, DiscoverFeedPaginationCall {
  /**
   * Null until initData; every delegated call passes this value through unchanged.
   */
  private var _feedLiveData : BasePostLiveData?=null
  private var appliedFilters: FilterRequest? = null
  private var networkClient: DiscoverNetworkClient? = null
  /**
   * Built once from the IO context and resources; each DiscoverFeedDataHandler override below only
   * forwards to it.
   */
  private val feedDataHandler = DiscoverFeedDataHandlerImpl(ioContext, resourcesProvider)

  /**
   * Mutable event sources stay private; the fragment observes only the read-only LiveData views.
   */
  private val _screenUiState = SingleLiveEvent<ScreenUIState>()
  val screenUiState: LiveData<ScreenUIState> = _screenUiState

  private val _action = SingleLiveEvent<DiscoverScreenAction>()
  val action: LiveData<DiscoverScreenAction> = _action
  /**
   * Sent inside UpdateFilters after a fetch whose config has showFilter set; initData clears it.
   */
  var filtersList: MutableList<CategoryItem> = ArrayList()




  fun forceRefresh() {
    forceRefresh(_feedLiveData)
  }

  /**
   * Read from remote config each call, so the value can change between reads.
   */
  fun isPostViewCountEnabled() = frcHelper.getBoolean("ENABLE_POST_VIEW_COUNT")

  fun initNetworkClient(dynamicId: String?) {
    val userAccessKey = kvStorage.getString("user_access_key")
    // A non-null dynamicId selects the dynamic client bound to that id; null falls back to the
    // static client. Both get the user access key read from storage on this call.
    networkClient = dynamicId?.let {
      DynamicDiscoverNetworkClient(
          apiServices,
          it,
          userAccessKey,
      )
    } ?: StaticDiscoverNetworkClient(
        apiServices,
        userAccessKey,
    )
  }

  fun getContents(fetchConfig: DiscoverFeedFetchConfig) {
    // Passing this view model as paginationCall routes the handler's page load into getPosts.
    getContents(
        feedLiveData = _feedLiveData,
        screenUIState = _screenUiState,
        fetchConfig = fetchConfig,
        paginationCall = this,
    )
  }

  override suspend fun getPosts(prevSize: Int, fetchConfig: DiscoverFeedFetchConfig) {
    // Without initNetworkClient there is no client, so the fetch is skipped with no state change.
    val client = networkClient ?: return
    val body = formRequestBody()
    val response = client.loadFeedData(body)
    response?.let {
      // The response seed is stored on the load facilitator before posts are applied, so the next
      // formRequestBody sends it back.
      _feedLiveData?.loadFacilitator?.value?.apply {
        seed = it.data?.seed
      }
      // Applying posts and posting the filter action happen on the UI context rather than the
      // calling context.
      withContext(uiContext) {
        handlePostResponse(
            feedLiveData = _feedLiveData,
            posts = it.data?.posts,
            swipeToRefresh = fetchConfig.swipeToRefresh,
        )
        if (fetchConfig.showFilter) _action.postValue(UpdateFilters(filtersList))
      }
    }
  }

  /**
   * Page falls back to 0 when there is no feed or facilitator; the filter list sent is always
   * empty.
   */
  private fun formRequestBody(): DiscoverPostRequest {
    return DiscoverPostRequest(
        _feedLiveData?.loadFacilitator?.value?.page ?: 0,
        emptyList(),
        _feedLiveData?.loadFacilitator?.value?.seed,
    )
  }

  fun onPostClicked(position: Int, source: String) {
    // Rejects positions outside the handler's size, e.g. with 10 items position 10 returns early;
    // items that are not MixedFeedData are ignored.
    if (position !in 0 until getContentSize(_feedLiveData)) return
    val feed = _feedLiveData?.feeds?.value?.get(position) as? MixedFeedData ?: return

    analyticsHelper.logEvent(
        "Post clicked",
        mapOf(
            "postId" to feed.id,
            "source" to source,
            "postType" to feed.type,
        )
    )
    // The tapped position is stored on the feed live data before navigating; the URL also carries
    // position, source and current page.
    _feedLiveData?.currentPosition?.value = position
    val page = _feedLiveData?.loadFacilitator?.value?.page ?: 0
    val urlToSend: Url = FeedFullScreenNavigation.getMixedFeedUrlForExplore(
        "discover",
        null,
        null,
        null,
        position,
        source,
        page
    )
    _action.postValue(DiscoverScreenAction.GotoPostFullScreen(urlToSend))
  }

  fun performPagination(start: Int, end: Int) {
    // An empty or missing feed never triggers a load.
    if (getContentSize(_feedLiveData) <= 0) return
    // load more once either visible edge is within the last three items
    val lowerRange = getContentSize(_feedLiveData) - 3
    val uperRange = getContentSize(_feedLiveData)
    // With 20 items the window is 17..20: a visible range 12..18 triggers because end 18 falls in
    // it, while 5..15 does not.
    if (lowerRange <= start && start <= uperRange || lowerRange <= end && end <= uperRange) {
      getContents(
          DiscoverFeedFetchConfig(
              true,
              false,
              false,
          )
      )
    }
  }

  fun getFeedData(): BasePostLiveData? {
    return _feedLiveData
  }

  fun onClickNudgeItem(position: Int, itemPosition: Int) {
  }

  fun onSearchClick() {
    _action.postValue(DiscoverScreenAction.SearchClick)
  }

  fun initData(source: String?) {
    val defaultSource = "discover"
    // Gets the feed live data for the source from DiscoverPostLiveDataMap, using "discover" when
    // source is null.
    _feedLiveData = DiscoverPostLiveDataMap.get(
        ArrayList(),
        0,
        InfiniteLoadFacilitator(),
        source ?: defaultSource
    )
    // A fresh facilitator and position 0 replace whatever the returned object held, so paging
    // state restarts.
    _feedLiveData?.loadFacilitator?.value = InfiniteLoadFacilitator()
    _feedLiveData?.currentPosition?.value = 0
    // Filters are cleared along with the feed so a later UpdateFilters does not carry old
    // categories.
    filtersList.clear()
    appliedFilters = null
  }

  override fun forceRefresh(feedLiveData: BasePostLiveData?) {
    return feedDataHandler.forceRefresh(feedLiveData)
  }


  override fun getContentList(feedLiveData: BasePostLiveData?): List<MixedFeedBase> {
    return feedDataHandler.getContentList(feedLiveData)

  }

  override fun getContentSize(feedLiveData: BasePostLiveData?): Int {
    return feedDataHandler.getContentSize(feedLiveData)
  }

  override fun getContents(
      feedLiveData: BasePostLiveData?,
      screenUIState: SingleLiveEvent<ScreenUIState>,
      fetchConfig: DiscoverFeedFetchConfig,
      paginationCall: DiscoverFeedPaginationCall,
  ) {
    feedDataHandler.getContents(feedLiveData, screenUIState, fetchConfig, paginationCall)
  }

  override fun handlePostResponse(
      feedLiveData: BasePostLiveData?,
      posts: List<Post>?,
      swipeToRefresh: Boolean,
  ) {
    feedDataHandler.handlePostResponse(
        feedLiveData,
        posts,
        swipeToRefresh
    )

  }
}
