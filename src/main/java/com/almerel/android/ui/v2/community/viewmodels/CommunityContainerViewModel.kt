/*
 * Manages a community screen with several tabs. getFeedTabs fetches the tab list on the IO context
 * and publishes it on the UI context. That list fills both communityTabData and the shared tabData
 * list, which deep-link handling, the tooltip checks and isCreateEnabledForTab all read, so their
 * tab indices only mean something after a fetch succeeds. The tooltips form a chain of
 * requirements, QnA and filter, ordered by home-owner status and skipped when their key-value flag
 * is set. The chain advances through setNextTooltip, and each finished step persists its flag.
 */
package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.community.TooltipTypeDetails
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ncf.data.NudgeShownResult
import com.almerel.android.ncf.data.NudgeShownSuccessfully
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isHomeOwner
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityContainerViewModel @Inject constructor(
        @Named("UI") private val uiContext: CoroutineContext,
        @Named("IO") private val ioContext: CoroutineContext,
        private val apiServices: ApiServices,
        private val kvStorage: KVStorage,
        internal val analyticsHelper: AnalyticsHelper,
        private val urlResolver: UrlResolver,
        private val frcHelper: FrcHelper
) : BaseViewModel() {

    /**
     * Starts at -1 until a deep link sets a real tab index.
     */
    private val _highlightTab = MutableLiveData(-1)
    val highlightTab: LiveData<Int>
        get() = _highlightTab


    private val _communityTabData = MutableLiveData<List<TabData>>()
    val communityTabData: LiveData<List<TabData>>
        get() = _communityTabData

    val showErrorMessage = SingleLiveEvent<Int?>()
    val screenStatus = SingleLiveEvent<ScreenState>()

    /**
     * Plain list kept in step with communityTabData and mutated only on uiContext, so the
     * synchronous tooltip checks read it without a LiveData lookup.
     */
    val tabData = mutableListOf<TabData>()

    val showTooltip = SingleLiveEvent<TooltipTypeDetails>()
    /**
     * Makes checkTooltip start the chain at most once per ViewModel instance; later calls return
     * immediately.
     */
    private var shouldShowTooltip = true
    private val isHomeOwner = isHomeOwner(kvStorage)

    val showKnowMorePost = SingleLiveEvent<Url>()

    val reselectTab = SingleLiveEvent<Int>()

    val hideAskRequirement = frcHelper.getBoolean("HIDE_LEGACY_ASK_REQUIREMENT")

    val searchClicked = SingleLiveEvent<NavigationTo?>()

    val showSearchBar = SingleLiveEvent<Boolean>()

    //to be populated while deeplinking
    private var tabSelectionSource: String? = null

    /**
     * On failure, any exception is reported as non-fatal and turned into a screen state by
     * handleError, and the previous tab list is left untouched.
     */
    fun getFeedTabs() {
        viewModelScope.launch(ioContext) {
            try {
                val response =
                        apiServices.getCommunityTabs(kvStorage.getString("user_access_key")?: "")
                val tabs = response.data.map {
                    TabData(
                            it.name,
                            it.id,
                            it.url,
                            "",
                            displayFormat = FeedsTransformer.getDisplayFormatType(it.displayFormat)
                    )
                }
                // LiveData.value may only be set on the main thread, so the list swap and publish
                // happen after switching back to uiContext.
                withContext(uiContext) {
                    tabData.clear()
                    tabData.addAll(tabs)
                    _communityTabData.value = tabs
                }
            } catch (ex: Exception) {
                L.nonFatal(ex)
                withContext(uiContext) { handleError(ex) }
            }
        }
    }

    fun onTabSelected(tabName: String) {
        val params = mutableMapOf(
                "tab" to tabName
        )
        // The deep-link source is attached only to the next tab-visited event and then cleared, so
        // later manual selections are logged without it.
        tabSelectionSource?.let {
            params["source"] = it
            tabSelectionSource = null
        }
        analyticsHelper.logEvent("community tab visited", params)
    }

    /**
     * Does nothing until tabs have loaded or when no tab id matches. A matching tab that differs
     * from the current one is highlighted, while the already-shown tab is re-selected. For
     * example, with tab ids [3, 7] and deep link "7", the index is 1. A currentTab of 0 or null
     * highlights tab 1, and a currentTab of 1 fires reselectTab.
     */
    fun onReceiveTabDeeplink(tabDeeplinkId: String, currentTab: Int?, source: String?) {
        if (_communityTabData.value == null) {
            return
        }
        var index: Int? = _communityTabData.value?.indexOfFirst {
            it.id.toString() == tabDeeplinkId
        }
        // indexOfFirst returns -1 when no tab id matches the deep-link id.
        if (index == null || (-1 == index)) {
            return
        }
        tabSelectionSource = source
        if (currentTab != index) {
            _highlightTab.value = index
        } else {
            reselectTab.value = index
        }
    }

    fun checkTooltip() {
        if (!shouldShowTooltip)
            return
        shouldShowTooltip = false
        // Home owners start the chain at QnA, everyone else at requirements. Either way, flags
        // already set push the chain on toward the filter tooltip, which always ends it.
        if (isHomeOwner) {
            checkQnATooltip()
        } else {
            checkRequirementTooltip()
        }
    }

    private fun checkRequirementTooltip() {
        if (!kvStorage.getBoolean("community_requirements_tab_tooltip_shown")) {
            // If no tab has id 1, the index passed to the tooltip is -1.
            val index = tabData.indexOfFirst { it.id == 1 }
            viewModelScope.launch(uiContext) {
                analyticsHelper.logEvent("tooltip shown", mapOf(
                        "source" to "discussions",
                        "tooltip_type" to "Requirements"
                ))
                showTooltip.value = TooltipTypeDetails(index, TooltipType.REQUIREMENTS)
            }
        } else {
            // This branch is reached when the requirements tooltip was already shown. Home owners
            // have passed QnA by now, so they go on to the filter tooltip, while others still
            // check QnA.
            if (isHomeOwner) {
                checkFilterTooltip()
            } else {
                checkQnATooltip()
            }
        }
    }

    private fun checkQnATooltip() {
        // The QnA tooltip needs a tab with id 2. Without one, the QnA step is skipped just as if
        // it had already been shown.
        if (tabData.isNotEmpty() && tabData.any { it.id == 2 }) {
            if (!kvStorage.getBoolean("community_qna_tab_tooltip_shown")) {
                val index = tabData.indexOfFirst { it.id == 2 }
                viewModelScope.launch(uiContext) {
                    analyticsHelper.logEvent("tooltip shown", mapOf(
                            "source" to "discussions",
                            "tooltip_type" to "QnA"
                    ))
                    showTooltip.value = TooltipTypeDetails(index, TooltipType.QnA)
                }
                return
            } else {
                if (isHomeOwner) {
                    checkRequirementTooltip()
                } else {
                    checkFilterTooltip()
                }
                return
            }
        }

        if (isHomeOwner) {
            checkRequirementTooltip()
        } else {
            checkFilterTooltip()
        }
    }

    /**
     * This is the last step of the chain. Once its flag is set, nothing more is shown.
     */
    private fun checkFilterTooltip() {
        if (!kvStorage.getBoolean("community_filter_tooltip_shown")) {
            viewModelScope.launch(uiContext) {
                analyticsHelper.logEvent("tooltip shown", mapOf(
                        "source" to "discussions",
                        "tooltip_type" to "filters"
                ))
                showTooltip.value = TooltipTypeDetails(type = TooltipType.FILTER)
            }
        }
    }

    /**
     * Called when the user taps next on a tooltip. It saves that tooltip's flag on the IO context
     * and checks the following tooltip in the same order checkTooltip uses. For home owners, QnA
     * is followed by requirements and then filter. For others, requirements is followed by QnA and
     * then filter. Any other type does nothing here.
     */
    fun setNextTooltip(type: TooltipType) {
        if (isHomeOwner) {
            if (type == TooltipType.REQUIREMENTS) {
                viewModelScope.launch(ioContext) {
                    analyticsHelper.logEvent("discussion tooltip click on next", mapOf(
                            "tab name" to "Requirements"
                    ))
                    kvStorage.saveBoolean("community_requirements_tab_tooltip_shown", true)
                }
                // The next check reads a different flag from the one being saved, so the
                // asynchronous save cannot race with it.
                checkFilterTooltip()
            } else if (type == TooltipType.QnA) {
                viewModelScope.launch(ioContext) {
                    analyticsHelper.logEvent("discussion tooltip click on next", mapOf(
                            "tab name" to "QnA"
                    ))
                    kvStorage.saveBoolean("community_qna_tab_tooltip_shown", true)
                }
                checkRequirementTooltip()
            }
        } else {
            if (type == TooltipType.REQUIREMENTS) {
                viewModelScope.launch(ioContext) {
                    analyticsHelper.logEvent("discussion tooltip click on next", mapOf(
                            "tab name" to "Requirements"
                    ))
                    kvStorage.saveBoolean("community_requirements_tab_tooltip_shown", true)
                }
                checkQnATooltip()
            } else if (type == TooltipType.QnA) {
                viewModelScope.launch(ioContext) {
                    analyticsHelper.logEvent("discussion tooltip click on next", mapOf(
                            "tab name" to "QnA"
                    ))
                    kvStorage.saveBoolean("community_qna_tab_tooltip_shown", true)
                }
                checkFilterTooltip()
            }
        }
    }

    fun getIsHomeOwner(): Boolean {
        return isHomeOwner
    }

    /**
     * Marks all three tooltips as shown before opening the post, so the chain stays silent from
     * then on. Nothing happens if the resolver returns null.
     */
    fun showKnowMorePost() {
        val url = urlResolver.process("https://community.example/posts/1628718691")
        url?.let {
            viewModelScope.launch(ioContext) {
                kvStorage.saveBoolean("community_requirements_tab_tooltip_shown", true)
                kvStorage.saveBoolean("community_qna_tab_tooltip_shown", true)
                kvStorage.saveBoolean("community_filter_tooltip_shown", true)
                withContext(uiContext) {
                    analyticsHelper.logEvent("discussion tooltip click on Know more")
                    showKnowMorePost.value = url
                }
            }
        }
    }

    /**
     * Network lookup failures and timeouts lead to the no-internet screen. Every other exception
     * leads to the generic error screen.
     */
    internal fun handleError(exception: Exception) {
        screenStatus.value = when (exception) {
            is UnknownHostException, is SocketTimeoutException -> {
                ScreenState.NoInternetScreen
            }
            else -> {
                ScreenState.ErrorScreen
            }
        }
    }

    /**
     * The flag is persisted only when the nudge reports it was actually displayed. Any other
     * result leaves the tooltip eligible again.
     */
    fun requirementTooltipShown(result: NudgeShownResult) {
        if(result !is NudgeShownSuccessfully){
            return
        }
        viewModelScope.launch(ioContext) {
            kvStorage.saveBoolean("community_requirements_tab_tooltip_shown", true)
        }
    }

    fun qnaTooltipShown(result: NudgeShownResult) {
        if(result !is NudgeShownSuccessfully){
            return
        }
        viewModelScope.launch(ioContext) {
            kvStorage.saveBoolean("community_qna_tab_tooltip_shown", true)
        }
    }

    /**
     * Positions outside tabData default to enabled.
     */
    fun isCreateEnabledForTab(position: Int): Boolean{
        val tabDataModel = tabData.getOrNull(position)?: return true
        // This reduces to false only when the tab id is 1 and hideAskRequirement is set. For
        // example, id 1 with the flag true gives false, id 1 with the flag false gives true, and
        // id 2 always gives true.
        return !(tabDataModel.id == 1 && (tabDataModel.id != 1 || hideAskRequirement))

    }

    fun onSearchClick() {
        searchClicked.value = GotoGlobalSearch(4, source = "discussions")
        analyticsHelper.logEvent("Search Clicked", mapOf(
            "source" to "discussions"
        ))
    }

    fun checkSearchEnabled(){
        // postValue lets this be called from any thread, and the value reaches observers on the
        // main thread.
        showSearchBar.postValue(frcHelper.getBoolean("ENABLE_SEARCH_QNA_TAB"))
    }

}
