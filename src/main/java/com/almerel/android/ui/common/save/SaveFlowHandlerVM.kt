/*
 * Runs the flow for saving a post or item into a collection. A guest user gets a signup prompt;
 * any other user gets the collections sheet with a paged list of their collections. init starts
 * the flow. loadCollections fetches one page on the IO dispatcher, handleList merges it into what
 * is already shown, and loadNextPage asks for the next page as the list nears its end.
 * createCollection needs regenerateUuid to have run first, and on success it hands off to
 * callSaveApi. Results reach the UI through LiveData and single events, and each step logs
 * analytics through eventsDispatcher.
 */
package com.almerel.android.ui.common.save

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.domain.model.save.CollectionsDataTransformer
import com.almerel.android.domain.model.save.SaveCollectionData
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.network.model.SavePostRequest
import com.almerel.android.network.model.bookmark.PostCreateCollectionResponse
import com.almerel.android.tools.log.L
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.isGuestUser

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.internal.toImmutableList

class SaveFlowHandlerVM(private val data: SaveFlowData): ViewModel() {

    private val _collectionData = MutableLiveData<List<SaveCollectionData>>()
    val collectionData: LiveData<List<SaveCollectionData>> = _collectionData
    val showProgress = SingleLiveEvent<Boolean>()
    val postSaved = SingleLiveEvent<Pair<SavedCollectionDetails, String>>()
    val showError = SingleLiveEvent<Boolean>()
    val showCollectionsSheet = SingleLiveEvent<Boolean>()
    val showSignup = SingleLiveEvent<Boolean>()

    /**
     * Holds the same items as the last list posted to _collectionData and is rebuilt on every
     * merge.
     */
    private val collectionsList = mutableListOf<SaveCollectionData>()
    /**
     * Stays null until regenerateUuid runs; createCollection sends it with the request and quietly
     * does nothing while it is null.
     */
    private var uuid: String? = null
    var loadFacilitator = InfiniteLoadFacilitator()

    fun init(){
        trackSaveButton()
        if (isGuestUser(data.user)) {
            showSignup.value = true
            trackSignupPrompt()
            return
        }
        showCollectionsSheet.postValue(true)
        // Resets paging and publishes an empty list, so a repeated init starts from the reset page
        // instead of appending to the old entries.
        loadFacilitator.resetPage()
        collectionsList.clear()
        _collectionData.postValue(collectionsList.toImmutableList())
        loadCollections()
    }

    fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    private fun loadCollections() {
        // loadFacilitator decides whether another page may be fetched and supplies the page
        // number; each attempt is reported back through markFeedsLoaded.
        if (!loadFacilitator.shouldLoadFeed()) return
        showProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = data.networkInfo.apiServices.getCollectionsSaveSheet(
                    data.networkInfo.token ?: "",
                    loadFacilitator.page
                )
                val collectionData =
                    CollectionsDataTransformer.getTransformCollectionList(response.data.collections)
                showProgress.postValue(false)
                handleList(collectionData)
                // Reports how many items this page brought; the catch branch below reports 0 with
                // the failure flag.
                loadFacilitator.markFeedsLoaded(collectionData.size)
            } catch (e: Exception) {
                showProgress.postValue(false)
                loadFacilitator.markFeedsLoaded(0, true)
                L.nonFatal(e)
            }
        }
    }


    fun handleList(list: List<SaveCollectionData>) {
        val newList = mutableListOf<SaveCollectionData>()
        // Reads the LiveData's current value, which postValue updates asynchronously, and uses it
        // as the base the new page is appended to.
        collectionData.value?.let { prevList ->
            newList.addAll(prevList)
        }
        newList.addAll(list)
        collectionsList.clear()
        // distinctBy keeps the first occurrence of each id, so earlier items keep their position;
        // for example, previous [A,B] plus page [B,C] gives [A,B,C].
        val resultList = newList.distinctBy { it.id }
        collectionsList.addAll(resultList)
        _collectionData.postValue(collectionsList.toImmutableList())
    }

    // Fetch the next page once the second-to-last item is reached
    fun loadNextPage(lastItemPosition: Int) {
        val size = collectionData.value?.size ?: 0
        // With 10 items only position 8 triggers; the test is exact equality, and with 0 or 1
        // items the target (-2 or -1) matches no position.
        if (lastItemPosition == size - 2) {
            loadCollections()
        }
    }

    fun callSaveApi(
        collectionId: String,
        collectionName: String,
        count: Int?,
        creatorName: String,
        isFrom: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                data.networkInfo.apiServices.savePost(
                    data.networkInfo.token ?: "",
                    SavePostRequest(
                        data.saveBottomSheetData.postId,
                        data.saveBottomSheetData.itemId,
                        collectionId
                    )
                )
                // The reported count is one more than the count passed in, so 4 becomes 5 and the
                // 0 from createCollection becomes 1; a null count yields 0.
                postSaved.postValue(
                    Pair(
                        SavedCollectionDetails(
                            collectionId,
                            collectionName,
                            count?.plus(1) ?: 0,
                            creatorName
                        ),
                        isFrom
                    )
                )
                trackItemAddedCollection(collectionName)
            } catch (e: Exception) {
                // Failures raise showError and nothing is posted to postSaved.
                showError.postValue(true)
            }
        }
    }

    fun createCollection(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                data.eventsDispatcher.logEvent("create and move clicked", mapOf())
                // Returns without a network call or an error when regenerateUuid was never called.
                val uuid = uuid ?: return@launch
                val response = data.networkInfo.apiServices.createCollection(
                    data.networkInfo.token ?: "",
                    uuid,
                    PostCreateCollectionResponse(name)
                )
                // If the response has no data or no id, nothing is saved and no error is shown.
                response.data?.let { data ->
                    data.id?.let {
                        // callSaveApi starts its own coroutine, so saving into the new collection
                        // runs separately from this one.
                        callSaveApi(
                            it,
                            data.name,
                            0,
                            data.creatorName,
                            FROM_CREATE_COLLECTION_SHEET
                        )
                    }
                }
            } catch (e: Exception) {
                showError.postValue(true)
                L.nonFatal(e)
            }
        }
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner) {
        collectionData.removeObservers(lifecycleOwner)
        showProgress.removeObservers(lifecycleOwner)
        postSaved.removeObservers(lifecycleOwner)
        showError.removeObservers(lifecycleOwner)
        showCollectionsSheet.removeObservers(lifecycleOwner)
        showSignup.removeObservers(lifecycleOwner)
    }

    fun trackSaveButton() {
        // The getId() pair goes first, under "postId" or "productId".
        val analyticsMap = mutableMapOf(
            getId(),
            "source" to data.saveBottomSheetData.source,
            "postType" to data.saveBottomSheetData.postType,
            "distributionId" to data.saveBottomSheetData.distributionId,
            "tab id" to data.saveBottomSheetData.tabId
        )
        // A position of -1 means there is none, so the key is left out.
        if(data.saveBottomSheetData.position!=-1){
            analyticsMap["position"]= data.saveBottomSheetData.position.getAnalyticsPosition()
        }
        data.saveBottomSheetData.sourceId?.let {
            analyticsMap["sourceId"] = it
        }
        data.saveBottomSheetData.creatorId?.let {
            analyticsMap["creatorId"] = it
        }
        // adCampaignId wins; adId fills the same key only when adCampaignId is null, because the
        // let lambda returns Unit and is never null.
        data.saveBottomSheetData.adCampaignId?.let {
            analyticsMap["ad_campaign_id"] = it
        }?:data.saveBottomSheetData.adId?.let {
            analyticsMap["ad_campaign_id"] = it
        }
        data.eventsDispatcher.logEvent("save clicked", analyticsMap)
    }

    fun trackCreateButton() {
        data.eventsDispatcher.logEvent("create new folder clicked", mapOf())
    }

    fun trackItemAddedCollection(name: String) {
        data.eventsDispatcher.logEvent(
            "item added to collection successfully", mapOf(
                "postType" to data.saveBottomSheetData.postType,
                "source" to data.saveBottomSheetData.source,
                "collectionName" to name,
                getId()
            )
        )
    }

    private fun trackSignupPrompt() {
        data.eventsDispatcher.logEvent("prompt to onboard", mapOf("type" to "signup sheet", "action" to "save", "postType" to data.saveBottomSheetData.postType,"source" to data.saveBottomSheetData.source))
    }

    private fun getId():Pair<String,Any?>{
        // When postId is null, the item id is sent under "productId" instead.
        return if (data.saveBottomSheetData.postId == null) {
            Pair("productId",data.saveBottomSheetData.itemId)
        } else {
            Pair("postId",data.saveBottomSheetData.postId)
        }
    }

}
