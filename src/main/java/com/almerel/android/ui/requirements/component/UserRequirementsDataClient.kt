/*
 * Lists the signed-in user's own requirements page by page, and rejects the call when the screen
 * is not for the user themselves. Paging follows the same cycle as the other requirement clients.
 * The facilitator decides whether to load, the page number drives the request, and the item count
 * or a failure is reported back afterwards. Only page zero gets a header built from the response's
 * total count. creatorId feeds only that header, because the request itself identifies the user by
 * access key alone.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.api.ApiServices
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromPostV2
import com.almerel.android.ui.requirements.data.getRequirementHeaderInfo
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider

class UserRequirementsDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val creatorId: String,
    val isSelf: Boolean
) : RequirementsPagedDataClient {

    private val userId:String = creatorId
    private var loadFacilitator: InfiniteLoadFacilitator =
        InfiniteLoadFacilitator()

    override suspend fun getRequirementData(): RequirementData {
        // Only the user's own requirements can be listed
        if (!isSelf) throw InvalidPageException
        // The isSelf check sits outside this try, so a rejected call throws without marking the
        // facilitator as failed.
        try {
            if(!loadFacilitator.shouldLoadFeed()){
                return RequirementData(null, emptyList())
            }
            val accessKey = kvStorage.getString("user_access_key")
            // No user id is sent here; the server works out whose requirements to return from the
            // access key.
            val response = apiServices.getMyRequirements(accessKey ?: "", loadFacilitator.page)
            var listItems = getDomainRequirementsListFromPostV2(response.data.posts, resourcesProvider)
            var header: RequirementHeaderData? = null

            // Checked before markFeedsLoaded, so this is the page just fetched; for example a
            // first call at page zero returns a header, and later pages return none.
            if(loadFacilitator.page == 0){
                header = getRequirementHeaderInfo(response.data.totalCount, listItems, userId, resourcesProvider, null, null)
            }

            loadFacilitator.markFeedsLoaded(listItems.size, false)
            return RequirementData(headerData = header, requirements = listItems)
        }catch (throwable: Exception){
            // A failure counts as zero items with the error flag set, and the exception is still
            // propagated to the caller.
            loadFacilitator.markFeedsLoaded(0, true)
            throw throwable
        }
    }

    override fun resetPage() {
        loadFacilitator.resetPage()
    }

    override suspend fun getRequirementById(requirementId: String): Requirement? {
        return null
    }
}
