/*
 * Backs a collection screen whose tabs come from the server. The host calls setIds, then
 * setCollectionDetails and getCollectionTabs, and the fetched tab list is published through
 * collectionTabData. Each loaded tab reports back through setDataAfterTabLoad, which fills the
 * collection name, creator and deeplink only where they are still blank, then emits that tab's
 * position and whether it has posts. One-shot events carry the titled name, share URL and error
 * messages, and highlightTab moves the selection for a tab deeplink. Analytics go through a
 * CollectionEventHelper created in setCollectionDetails, so events sent before that call are
 * dropped.
 */
package com.almerel.android.ui.home.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.User
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.isNotNullOrBlank

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionsContainerViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * Starts at -1 and is only set to a real index by onReceiveTabDeeplink.
     */
    private val _highlightTab: MutableLiveData<Int> = MutableLiveData(-1)
    val highlightTab: LiveData<Int> = _highlightTab

    internal val _collectionTabData: MutableLiveData<List<TabData>> = MutableLiveData()
    val collectionTabData: LiveData<List<TabData>> = _collectionTabData

    val showErrorMessage = SingleLiveEvent<Int>()
    val setCollectionName = SingleLiveEvent<String>()
    val onShare = SingleLiveEvent<String>()
    val afterTabLoadData = SingleLiveEvent<Pair<Int, Boolean>>()

    private var userId: String? = null
    private var collectionId: String? = null
    private var isSelf: Boolean = false
    private var postCount: Int = 0
    var collectionName: String? = null
        private set
    private var deeplink: String? = null
    var creatorName: String? = null
        private set
    private var eventHelper: CollectionEventHelper? = null
    /**
     * Kept equal to the last list posted to _collectionTabData; both are replaced together on the
     * UI context.
     */
    internal val tabData: MutableList<TabData> = mutableListOf()

    /**
     * Must run before getCollectionTabs, which shows an error and fetches nothing while either id
     * is null.
     */
    fun setIds(userId: String?, collectionId: String?) {
        this.userId = userId
        this.collectionId = collectionId
        // isSelf is computed once here from the stored profile, so a later profile change does not
        // update it.
        isSelf = getIsSelf()
    }

    private fun getIsSelf(): Boolean {
        val loggedInUser: User? = kvStorage.getModel("user_profile", User::class.java)
        return userId == loggedInUser?.id
    }

    fun setCollectionDetails(
        collectionName: String?,
        creatorName: String?,
        count: Int?,
        deeplink: String?,
        adId: String?
    ) {
        this.eventHelper = CollectionEventHelper(analyticsHelper, adId)
        this.collectionName = collectionName
        // A null count is stored as 0, which later makes setDataAfterTabLoad title the collection
        // without a count.
        this.postCount = count ?: 0
        if (this.collectionName.isNotNullOrBlank()) {
            setCollectionName.value = getCollectionNameWithCount(this.collectionName, count)
        }
        this.creatorName = creatorName
        this.deeplink = deeplink
    }

    private fun getCollectionNameWithCount(collectionName: String?, postCount: Int?): String {
        // Worked example: "Trips" with 12 gives "Trips (12)", while a count of 0 or null gives
        // just "Trips".
        return if (postCount == null || postCount == 0) {
            collectionName.toString()
        } else {
            "$collectionName ($postCount)"
        }
    }

    fun setDataAfterTabLoad(data: CollectionTabLoadData) {
        // Values already given by setCollectionDetails take priority; tab data only fills fields
        // that are null or blank.
        if (collectionName.isNullOrBlank()) {
            collectionName = data.collectionName
            if (collectionName.isNotNullOrBlank()) {
                setCollectionName.value = getCollectionNameWithCount(collectionName, postCount)
            }
        }
        if (creatorName.isNullOrBlank()) {
            creatorName = data.creatorName
        }
        if (deeplink.isNullOrBlank()) {
            deeplink = data.deeplink
        }

        logAfterTabLoadedData(data)
        // Gives -1 when no tab list has been posted yet or no tab has this id, and then no event
        // is sent.
        val tabIndex = _collectionTabData.value?.indexOfFirst { it.id == data.tabId } ?: -1
        if (tabIndex != -1) {
            afterTabLoadData.value = Pair(tabIndex, data.isPostPresent)
        }
    }

    private fun logAfterTabLoadedData(tabLoadData: CollectionTabLoadData) {
        eventHelper?.logItemPresentCollection(
            tabLoadData.tabId,
            tabLoadData.isPostPresent,
            collectionId,
            collectionName,
            isSelf
        )
    }

    fun getCollectionTabs() {
        viewModelScope.launch(ioContext) {
            try {
                // Copies the fields into locals so that the null checks smart-cast them for the
                // request.
                val userId = userId
                val collectionId = collectionId
                if (userId == null || collectionId == null) {
                    withContext(uiContext) {
                        showErrorMessage.value = R.string.something_went_wrong
                    }
                    return@launch
                }
                val userAccessKey: String =
                    kvStorage.getString("user_access_key") ?: ""
                val response = apiServices.getCollectionTabs(
                    userAccessKey,
                    userId,
                    collectionId
                )

                val localTabData: List<TabData> = response.data.map { collectionTab ->
                    TabData(
                        name = collectionTab.name,
                        id = collectionTab.id,
                        url = collectionTab.url,
                        dataType = "collection",
                        displayFormat = FeedsTransformer.getDisplayFormatType(collectionTab.displayFormat)
                    )
                }

                // The mirror list and the LiveData are updated on the UI context so observers
                // never see the two differ.
                withContext(uiContext) {
                    tabData.clear()
                    tabData.addAll(localTabData)
                    _collectionTabData.value = localTabData
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    showErrorMessage.value = R.string.something_went_wrong
                }
            }
        }
    }

    fun onShareClick(userId: String?) {
        val deeplink = this.deeplink
        val creatorName = this.creatorName
        val collectionName = this.collectionName
        // Nothing is shared until all three values are known, whether they came from
        // setCollectionDetails or from a loaded tab.
        if (creatorName == null || deeplink == null || collectionName == null) {
            return
        }
        // The deeplink is appended directly to a fixed share prefix, so it must carry its own
        // leading path.
        val url: String = "https://share.example$deeplink"
        onShare.value = url
        eventHelper?.onClickShare(collectionId, collectionName, isSelf)
    }

    fun onTabSelected(tabName: String) {
        eventHelper?.onTabSelected(tabName, isSelf)
    }

    fun onReceiveTabDeeplink(tabDeeplinkId: String, currentTab: Int?) {
        // Ids are compared as strings; e.g. tab ids [5, 9], deeplink "9" and current tab 0
        // highlight index 1.
        val index = _collectionTabData.value?.indexOfFirst { it.id.toString() == tabDeeplinkId } ?: -1
        // A null currentTab never equals an index, so any match is highlighted.
        if (index != -1 && currentTab != index) {
            _highlightTab.value = index
        }
    }
}
