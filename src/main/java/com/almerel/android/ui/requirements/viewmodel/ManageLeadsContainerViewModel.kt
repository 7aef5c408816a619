/*
 * Loads the manage-leads tab set from a remote config entry, publishes it as pager data and picks
 * a tab for a deeplink to highlight. init stores the deeplink filters, target tab id and ad id.
 * getCollectionTabs then reads these values when it builds each TabData, and deeplink filters
 * merge only into the matching tab.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.filter.transformHashMapToFilterObject
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.requirement.ManageLeadsTabResponse
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.Sorter
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.getParamsFromDeeplink
import com.almerel.android.util.isNotEmpty
import java.io.UnsupportedEncodingException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

class ManageLeadsContainerViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel() {

    private var adId: String? = null
    private var deeplinkFilters: FilterRequest? = null
    private var tabId: String? = null
    private val tabData: MutableList<TabData> = mutableListOf()
    /**
     * -1 means there is no tab to highlight, and onReceiveTabDeeplink only ever sets an index it
     * has found.
     */
    private val _highlightTab = MutableLiveData<Int>(-1)
    private val _pagerData = MutableLiveData<PagerAdapterData>()

    /**
     * Emits a string resource id once per failure, either for a missing config or for any
     * exception while building tabs.
     */
    val showErrorMessage = SingleLiveEvent<Int>()

    val highlightTab: LiveData<Int>
        get() = _highlightTab

    val pagerData: LiveData<PagerAdapterData>
        get() = _pagerData

    /**
     * Must run before getCollectionTabs, because the filter merge and the pager data read the
     * values stored here.
     */
    fun init(
        deeplinkFilters: FilterRequest?,
        tabId: String?,
        source: String?,
        adId: String?
    ) {
        this.adId = adId
        this.deeplinkFilters = deeplinkFilters
        this.tabId = tabId
    }

    fun onTabSelected(tabName: String) {
    }

    fun getCollectionTabs() {
        // Runs on the injected IO context, so every LiveData update in this block uses postValue.
        viewModelScope.launch(ioContext) {
            try {
                val configData = frcHelper.getModel(
                    "MANAGE_LEADS_TABS_CONFIG",
                    ManageLeadsTabResponse::class.java
                )
                if (configData == null) {
                    showErrorMessage.postValue(R.string.something_went_wrong)
                    return@launch
                }
                val tabs = configData.data
                    .map {
                        TabData(
                            name = it.name,
                            id = it.id,
                            url = it.url.split("?")[0],
                            dataType = it.dataType,
                            displayFormat =
                            FeedsTransformer.getDisplayFormatType(it.displayFormat),
                            selectedFilters = getFiltersForTab(it.id, it.url)
                        )
                    }
                // Clearing first stops repeated loads from duplicating tabs.
                tabData.clear()
                tabData.addAll(tabs)
                val pagerAdapterData = PagerAdapterData(
                    tabData.toImmutableList(),
                    null,
                    null,
                    "Manage Leads",
                    adId
                )
                _pagerData.postValue(pagerAdapterData)
            } catch (ex: Exception) {
                // Any failure, including filter parsing, is logged as non-fatal and shown as the
                // generic error.
                L.nonFatal(ex)
                showErrorMessage.postValue(R.string.something_went_wrong)
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getFiltersForTab(tabId: Int, url: String): FilterRequest? {
        // The prefix turns the relative tab URL into an absolute one so its query parameters can
        // be parsed.
        val deeplinkUrl = "https://deeplink.example/" + url
        val filters = getParamsFromDeeplink(deeplinkUrl)
        var filterRequest = transformHashMapToFilterObject(filters)
        // Only the first sort_key value is used, and it replaces whatever sorters the transform
        // produced.
        val sortKey = filters.remove("sort_key") as List<String>?
        sortKey?.firstOrNull()?.let {
            filterRequest = filterRequest.copy(sorters = mutableListOf(Sorter(it)))
        }
        return getCombineFilters(tabId, filterRequest)
    }

    private fun getCombineFilters(
        tabId: Int,
        urlFilters: FilterRequest
    ): FilterRequest? {
        val filters = urlFilters.filters?.toMutableList() ?: mutableListOf()
        val sorters = urlFilters.sorters?.toMutableList() ?: mutableListOf()
        deeplinkFilters?.filters?.let {
            // Deeplink filters go only to the tab whose id, as a string, equals the stored tabId,
            // for example tab 3 when tabId is "3".
            if (tabId.toString() == this.tabId) {
                filters.addAll(it)
            }
        }
        deeplinkFilters?.sorters?.let {
            if (tabId.toString() == this.tabId) {
                sorters.addAll(it)
            }
        }
        // Returns null instead of an empty request when neither source supplies any filter or
        // sorter.
        return if (filters.isNotEmpty() || sorters.isNotEmpty()) {
            FilterRequest(filters, sorters)
        } else {
            null
        }
    }

    fun onReceiveTabDeeplink(tabDeeplinkId: String, currentTab: Int?) {
        // Does nothing until pager data has been posted.
        val tabs = pagerData.value?.tabData ?: return
        val tabPos =
            tabs.indexOfFirst { tabModel ->
                tabModel.id.toString() == tabDeeplinkId
            }
        // Highlights only a tab that was found and is not already current. For example, with ids
        // [1, 2, 5], deeplink "5" and currentTab 0, the result is 2.
        if (tabPos != -1 && (currentTab == null || currentTab != tabPos)) {
            _highlightTab.value = tabPos
        }
    }
}
