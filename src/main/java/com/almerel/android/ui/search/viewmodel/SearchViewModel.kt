/*
 * Backs a tabbed search screen. It builds the tab list, tracks the typed query and, when a search
 * runs, publishes the query to searchText and logs it. It then saves the query as a recent search
 * on ioContext and switches to the requested tab. Results reach the view through LiveData and
 * SingleLiveEvent fields, and tab changes stage analytics screen properties. init should run
 * before any search so that the logged sources are set, and highlightTab, which this class only
 * reads, selects the channel code, source and screen name for the zero-search state.
 */
package com.almerel.android.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.search.RecentSearchesDataHelper
import com.almerel.android.ui.search.SearchContainerEventsHelper
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.ui.visibility.VisibilityTaskScheduler
import com.almerel.android.util.ui.visibility.VisibilityTaskSchedulerImpl
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val urlResolver: UrlResolver,
) : BaseViewModel(), VisibilityTaskScheduler by VisibilityTaskSchedulerImpl() {

    /**
     * Holds the latest raw text from onTextChanged and is what startSearch acts on, while
     * searchText changes only when a search runs with different trimmed text.
     */
    private var finalSearchQuery: String? = null
    private var source: String? = null
    val searchText = MutableLiveData("")
    val highlightTab = MutableLiveData(0)
    val recentSearchQuery = SingleLiveEvent<String?>()
    val showSearchHistory = SingleLiveEvent<Boolean>()

    private val _tabData = MutableLiveData<List<Pair<Int, Int>>>()
    val tabData: LiveData<List<Pair<Int, Int>>>
        get() = _tabData
    val searchHint = SingleLiveEvent<Int>()

    val updateRecentSearch = SingleLiveEvent<Boolean>()
    val openDeeplink = SingleLiveEvent<Url>()

    private var searchSource: String = "search"
    private val eventsHelper = SearchContainerEventsHelper(analyticsHelper)
    /**
     * -1 means no tab has been shown yet, so the first onTabClicked always stages screen
     * properties, even for position 0.
     */
    private var currentTabPos = -1

    fun init(source: String?, searchSource: String) {
        this.source = source
        this.searchSource = searchSource
    }

    fun getTabsToShow() {
        // Each pair maps a string resource to a tab position. Positions 0 to 3 are always present,
        // and position 4 is added only when the remote flag is on; postValue lets this run off the
        // main thread.
        val tabData = mutableListOf(Pair(R.string.tab_design, 0))
        tabData.add(Pair(R.string.tab_professionals, 1))
        tabData.add(Pair(R.string.tab_products, 2))
        tabData.add(Pair(R.string.tab_projects, 3))
        if (frcHelper.getBoolean("ENABLE_SEARCH_QNA_TAB"))
            tabData.add(Pair(R.string.tab_QnA, 4))
        _tabData.postValue(tabData)
    }

    fun onTextChanged(text: String?) {
        finalSearchQuery = text
        // Blank or null text shows the history at once, but non-blank text does not hide it; only
        // startSearch sets showSearchHistory to false.
        if (text.isNullOrBlank())
            showSearchHistory.value = true
    }

    fun startSearch(tabPos: Int) {
        if (finalSearchQuery.isNullOrBlank()) {
            showSearchHistory.value = true
            return
        }
        finalSearchQuery?.let { finalQuery ->
            if (finalQuery.trim() != searchText.value?.trim()) {
                searchText.value = finalQuery
                logSearchQuery(searchSource, source)
            }
            // The save and the tab switch run on ioContext, which is why updateRecentSearch uses
            // postValue; onTabClicked runs only after the query is stored.
            viewModelScope.launch(ioContext) {
                RecentSearchesDataHelper()
                    .addRecentSearch(kvStorage, finalQuery.trim())
                updateRecentSearch.postValue(true)

                onTabClicked(tabPos)
            }
        }
        // Runs straight away, before the launched save and tab switch finish.
        showSearchHistory.value = false
    }

    private fun logSearchQuery(searchSource: String, source: String?) {
        eventsHelper.logSearchQuery(searchText.value, searchSource, source)
    }

    fun onClearTextClick() {
        eventsHelper.logOnClearTextClick()
    }

    fun onbackPressedAnalytics() {
        eventsHelper.logOnBackPressed()
    }

    fun logTabClicked(position: Int) {
        // handleSearchHint both emits the hint array for the view and returns the tab label used
        // in the event.
        val tab = handleSearchHint(position)
        eventsHelper.logOnTabClicked(tab, position)
    }

    fun onTabClicked(position: Int) {
        execute {
            // Reselecting the same tab stages nothing; currentTabPos is updated only after
            // staging.
            if (currentTabPos != position) {
                setScreenProperties(position)
                currentTabPos = position
            }
        }
    }

    fun handleSearchHint(position: Int): String {
        // Positions 3, 4 and any unknown value reuse the design hints, and -1 gets the global
        // hints but still reports "designs".
        return when (position) {
            -1 -> {
                searchHint.value = R.array.search_global_hints
                "designs"
            }

            0 -> {
                searchHint.value = R.array.search_designs_hints
                "designs"
            }

            1 -> {
                searchHint.value = R.array.search_professionals_hints
                "professionals"
            }

            2 -> {
                searchHint.value = R.array.search_products_hints
                "product"
            }

            3 -> {
                searchHint.value = R.array.search_designs_hints
                "projects"
            }

            4 -> {
                searchHint.value = R.array.search_designs_hints
                "QnA"
            }

            else -> {
                searchHint.value = R.array.search_designs_hints
                "designs"
            }
        }
    }

    fun onClickRecentSearchQuery(query: String?) {
        // Blank queries are ignored. This only emits the query for the view and stores its trimmed
        // form; it does not call startSearch.
        if (query.isNullOrBlank())
            return
        recentSearchQuery.value = query
        viewModelScope.launch(ioContext) {
            RecentSearchesDataHelper()
                .addRecentSearch(kvStorage, query.trim())
            updateRecentSearch.postValue(true)
        }
    }

    fun getRecentSearchChannelCode(): String {
        // Only -1, 1 and 2 have their own channels; 0, 3, 4 and a null value all fall back to the
        // designs channel.
        return when (highlightTab.value) {
            -1 -> CHANNEL_GLOBAL
            1 -> CHANNEL_PROFESSIONALS
            2 -> CHANNEL_PRODUCTS
            else -> CHANNEL_DESIGNS
        }
    }

    fun getRecentSearchSource(): String {
        return when (highlightTab.value) {
            -1 -> "zero search global"
            1 -> "zero search professionals"
            2 -> "zero search products"
            else -> "zero search designs"
        }
    }

    fun logErrorSheetShown(title: String) {
        analyticsHelper.logEvent(
            "snippet shown",
            "snippetType" to title,
        )
    }

    fun errorSheetCtaClicked(deeplink: String?, ctaText: String?) {
        analyticsHelper.logEvent(
            "snippet action clicked",
            "action" to ctaText,
        )
        // The click is logged even when there is no deeplink to open.
        if (deeplink.isNullOrBlank())
            return

        // If the URL cannot be resolved, nothing is emitted. setValue must be called on the main
        // thread.
        urlResolver.process(deeplink)
            ?.addSource("requirement detail")
            ?.let(openDeeplink::setValue)
    }

    fun setZeroSearchScreenProperties() {
        // For the highlighted tab, -1 maps to the global name, 1 and 2 to their own names, and
        // anything else to the design name.
        val screenName = when (highlightTab.value) {
            -1 -> "zero search global"
            1 -> "zero search professional"
            2 -> "zero search product"
            else -> "zero search design"
        }
        val commonScreenProperties =
            CommonScreenProperties(ScreenType.ZERO_SEARCH, screenName, screenName)
        NavigationStateHandler.stageScreenProperties(commonScreenProperties.toMap())
    }

    private fun setScreenProperties(position: Int) {
        // Position 4 and unknown positions yield null, so nothing is staged, yet onTabClicked
        // still records them as the current tab.
        val commonScreenProperties = when (position) {
            0 -> CommonScreenProperties(
                ScreenType.SEARCH_DESIGNS,
                "search designs",
                "search designs"
            )

            1 -> CommonScreenProperties(
                ScreenType.SEARCH_PROFESSIONALS,
                "search professionals",
                "search professionals"
            )

            2 -> CommonScreenProperties(
                ScreenType.SEARCH_PRODUCTS,
                "search products",
                "search products"
            )

            3 -> CommonScreenProperties(
                ScreenType.SEARCH_PROJECTS,
                "search projects",
                "search projects"
            )

            else -> null
        }
        commonScreenProperties?.let { NavigationStateHandler.stageScreenProperties(it.toMap()) }
    }
}
