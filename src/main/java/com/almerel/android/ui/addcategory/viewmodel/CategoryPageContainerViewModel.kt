/*
 * Runs a category or hashtag page screen. setId picks a data client and an analytics helper by
 * page type and stores the id. getPageTabs fetches the page on the IO context and publishes the
 * details, the follow state and the pager tabs on the UI context. The follow, unfollow, share and
 * deeplink handlers then read those published values back, so they do nothing until a fetch has
 * succeeded. Unfollowing takes two steps: onFollowClick only emits onUnFollow, and the request is
 * sent by onUnFollowComplete. Exceptions in any coroutine are logged with L.nonFatal and shown as
 * a generic error string.
 */
package com.almerel.android.ui.addcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.categories.CategoryPage
import com.almerel.android.domain.model.categories.CategoryPageDto
import com.almerel.android.domain.model.categories.FollowingData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.addcategory.component.CategoryPageEventsHelper
import com.almerel.android.ui.addcategory.component.HashtagPageEventsHelper
import com.almerel.android.ui.addcategory.component.PageEventsHelper
import com.almerel.android.ui.addcategory.data.CategoryPageContainerDataClient
import com.almerel.android.ui.addcategory.data.HashtagPageContainerDataClient
import com.almerel.android.ui.addcategory.data.PageDataClient
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryPageContainerViewModel @Inject constructor(
    @param:Named("UI") private val uiContext: CoroutineContext,
    @param:Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {
    /**
     * Null until setId receives a non-blank id, and every use is null-safe, so earlier calls
     * either do nothing or, in getPageTabs, end in the error message.
     */
    private var dataClient: PageDataClient? = null
    private var eventsHelper: PageEventsHelper? = null
    /**
     * -1 means no tab is highlighted, and only onReceiveTabDeeplink moves it, always to a found
     * index.
     */
    private val _highlightTab = MutableLiveData(-1)
    val highlightTab: LiveData<Int> get() = _highlightTab
    private val _categoryPageTabData = MutableLiveData<PagerAdapterData>()
    val categoryPageTabData: LiveData<PagerAdapterData> get() = _categoryPageTabData
    /**
     * Holds the last fetched tabs and is replaced as a whole on each successful fetch.
     */
    private val tabData: MutableList<TabData> = mutableListOf()

    /**
     * The follow and share handlers read the current values of these events as page state, not
     * just as one-off signals.
     */
    val categoryPageDetails = SingleLiveEvent<CategoryPage>()
    val showErrorMessage = SingleLiveEvent<Int>()
    val onShare = SingleLiveEvent<Pair<String, String>>()
    val isFollowing = SingleLiveEvent<FollowingData>()
    val onUnFollow = SingleLiveEvent<String>()

    private var categoryId = ""

    /**
     * Read once at construction and passed to whichever data client setId builds, falling back to
     * an empty string when the key is absent.
     */
    private val authToken = kvStorage.getString("user_access_key") ?: ""

    /**
     * A null or blank id only posts the error and keeps any earlier client and id. Any dataType
     * other than "hashtag_page", including null, selects the category client.
     */
    fun setId(
        dataType: String?,
        id: String?,
        source: String?
    ) {
        if (id.isNullOrBlank()) {
            showErrorMessage.postValue(R.string.something_went_wrong)
        } else {
            if (dataType == "hashtag_page") {
                dataClient = HashtagPageContainerDataClient(apiServices, authToken)
                eventsHelper = HashtagPageEventsHelper(analyticsHelper, source = source)
            } else {
                dataClient = CategoryPageContainerDataClient(apiServices, authToken)
                eventsHelper = CategoryPageEventsHelper(analyticsHelper, source = source)
            }
            categoryId = id
        }
    }

    fun getPageTabs() {
        viewModelScope.launch(ioContext) {
            try {
                // When setId has not set a client, the response is null and the else branch shows
                // the error.
                val response = dataClient?.fetchData(categoryId)
                if (response != null) {

                    // Every tab gets the fixed type "category_page", even on hashtag pages, and
                    // its display format is converted by FeedsTransformer.
                    val tabDetails = response.data.tabs.map {
                        TabData(
                            it.name,
                            it.id,
                            it.url,
                            "category_page",
                            displayFormat = FeedsTransformer.getDisplayFormatType(it.displayFormat),
                        )
                    }

                    val detailsCategoryPage = CategoryPageDto.getDetailsCategoryPage(response.data)
                    val data = FollowingData(
                        detailsCategoryPage.isFollowed,
                        detailsCategoryPage.noOfFollowers,
                        CategoryPageDto.getNumberOfFollowersString(detailsCategoryPage.noOfFollowers)
                    )
                    // LiveData values are set here, so this block must run on the UI context. The
                    // visit is logged before anything is published.
                    withContext(uiContext) {
                        eventsHelper?.onPageVisited(
                            detailsCategoryPage.title,
                            detailsCategoryPage.noOfPosts,
                            data.followers,
                            detailsCategoryPage.isFollowed
                        )
                        categoryPageDetails.value = detailsCategoryPage
                        isFollowing.value = data
                        // Clearing first keeps a repeated fetch from appending duplicate tabs.
                        tabData.clear()
                        tabData.addAll(tabDetails)
                        _categoryPageTabData.value = PagerAdapterData(
                            tabData = tabDetails,
                            id = categoryId,
                            userId = getUserId(),
                            source = if(dataClient is HashtagPageContainerDataClient) "hashtag_page" else "category_page",
                            adId = null
                        )
                    }
                } else {
                    withContext(uiContext) {
                        showErrorMessage.value =
                            R.string.something_went_wrong
                    }
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    showErrorMessage.value =
                        R.string.something_went_wrong
                }
            }
        }
    }

    /**
     * When the page is already followed, no request is sent and only the title is emitted for the
     * screen. Otherwise the page id goes in the first list and the second list is empty.
     */
    fun onFollowClick() {
        val categoryPageValue = categoryPageDetails.value ?: return
        val isFollowingValue = isFollowing.value ?: return
        // The count is captured from the current state before launching, and the new count is
        // computed locally, not taken from the server.
        var numberFollowers = isFollowingValue.numberFollowers
        viewModelScope.launch(ioContext) {
            try {
                if (isFollowingValue.isFollowing) {
                    withContext(uiContext) {
                        onUnFollow.value = categoryPageValue.title
                    }
                } else {
                    dataClient?.followOrUnfollowPage(
                        CategoriesTagsIdsList(
                            arrayListOf(categoryPageValue.id),
                            arrayListOf()
                        )
                    )
                    // Reached only if the request did not throw. For example, 10 followers becomes
                    // 11 with the followed flag set to true; on failure the state is unchanged and
                    // the error is shown.
                    numberFollowers++
                    eventsHelper?.logFollowClicked(categoryPageValue.title)
                    val data = FollowingData(
                        true,
                        numberFollowers,
                        CategoryPageDto.getNumberOfFollowersString(numberFollowers)
                    )
                    withContext(uiContext) {
                        isFollowing.value = data
                    }
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    showErrorMessage.value =
                        R.string.something_went_wrong
                }
            }
        }
    }

    /**
     * Can only trigger a follow, never an unfollow, and does nothing before the page state is
     * loaded.
     */
    fun handleIsFollowKey(isFollow: Boolean) {
        val isFollowingValue = isFollowing.value ?: return
        if (isFollow && !isFollowingValue.isFollowing) {
            onFollowClick()
        }
    }

    /**
     * Sends the page id in the second list. For example, a followed page with 11 followers becomes
     * not followed with 10, because the new flag is the negation of the current one.
     */
    fun onUnFollowComplete() {
        val categoryPageValue = categoryPageDetails.value ?: return
        val isFollowingValue = isFollowing.value ?: return
        var numberFollowers = isFollowingValue.numberFollowers
        viewModelScope.launch(ioContext) {
            try {
                dataClient?.followOrUnfollowPage(
                    CategoriesTagsIdsList(
                        arrayListOf(),
                        arrayListOf(categoryPageValue.id)
                    )
                )
                numberFollowers--
                val data = FollowingData(
                    !isFollowingValue.isFollowing,
                    numberFollowers,
                    CategoryPageDto.getNumberOfFollowersString(numberFollowers)
                )
                withContext(uiContext) {
                    isFollowing.value = data
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    showErrorMessage.value =
                        R.string.something_went_wrong
                }
            }
        }
    }

    /**
     * No network call is made here. The link is the page's deeplink appended to a fixed share host
     * and is emitted together with the title.
     */
    fun onShareClick() {
        val categoryPageValue = categoryPageDetails.value ?: return
        eventsHelper?.logShareClicked(categoryPageValue.title)
        val deeplink = "https://share.example" + categoryPageValue.deeplink
        onShare.value = Pair(categoryPageValue.title, deeplink)
    }

    fun onTabSelected(tabName: String) {
        eventsHelper?.logTabClicked(tabName)
    }

    /**
     * Tab ids are compared as strings. For example, with tab ids 5, 7 and 9, deeplink "7" and
     * currentTab 0, the highlight becomes 1. An unknown id or unloaded tabs leave the highlight
     * unchanged, and a null currentTab never equals a found position.
     */
    fun onReceiveTabDeeplink(tabDeeplinkId: String, currentTab: Int?) {
        if (_categoryPageTabData.value != null) {
            _categoryPageTabData.value?.tabData?.indexOfFirst {
                it.id.toString() == tabDeeplinkId
            }?.takeIf { it != -1 }?.let { position ->
                if (currentTab != position) _highlightTab.value = position
            }
        }
    }

    /**
     * Reads the stored profile on every call and returns null when none is stored.
     */
    fun getUserId(): String? {
        val model = kvStorage.getModel("user_profile", User::class.java)
        return model?.id
    }

}
