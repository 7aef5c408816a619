/*
 * Loads the requirements the signed-in user has unlocked, one page per getRequirementData call,
 * with no header at any page. An InfiniteLoadFacilitator decides whether to fetch and supplies the
 * page number. It also receives the item count on success, or an error mark on failure. resetPage
 * hands paging back to that facilitator.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromPostV2
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider

class UserUnlockedReqDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider
) : RequirementsPagedDataClient {

    private var loadFacilitator: InfiniteLoadFacilitator =
        InfiniteLoadFacilitator()

    override suspend fun getRequirementData(): RequirementData {
        try {
            // A declined load returns an empty list without reading the access key or calling the
            // server.
            if(!loadFacilitator.shouldLoadFeed()){
                return RequirementData(null, emptyList())
            }
            val accessKey = kvStorage.getString("user_access_key")
            val response = apiServices.getUserUnlockedRequirements(accessKey ?: "", loadFacilitator.page)
            var listItems = getDomainRequirementsListFromPostV2(response.data.posts, resourcesProvider)

            loadFacilitator.markFeedsLoaded(listItems.size, false)
            // The header is always null here, unlike the other requirement clients, which build
            // one on page zero.
            return RequirementData(null, listItems)
        }catch (throwable: Exception){
            // Errors are recorded as a failed load of zero items before being rethrown.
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
