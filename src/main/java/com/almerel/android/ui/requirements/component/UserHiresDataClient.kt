/*
 * Fetches a given creator's hires one page at a time for the requirements screen, through the
 * RequirementsPagedDataClient contract. Each getRequirementData call asks the
 * InfiniteLoadFacilitator whether to load, requests its current page using the stored access key
 * and creatorId, maps the posts to domain requirements, and reports the outcome back to the
 * facilitator. The facilitator is the only state kept between calls, and resetPage delegates to
 * it.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromPostV2
import com.almerel.android.ui.requirements.data.getRequirementHeaderInfo
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider

class UserHiresDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val creatorId: String
) : RequirementsPagedDataClient {

    /**
     * Copy of creatorId, used both as the user in the hires request and as the user passed to the
     * header builder.
     */
    private val userId:String = creatorId
    private var loadFacilitator: InfiniteLoadFacilitator =
        InfiniteLoadFacilitator()

    override suspend fun getRequirementData(): RequirementData {
        try {
            // When the facilitator declines, no storage read or network call happens and callers
            // get an empty page with a null header rather than an error.
            if(!loadFacilitator.shouldLoadFeed()){
                return RequirementData(null, emptyList())
            }
            val accessKey = kvStorage.getString("user_access_key")
            val response = apiServices.getUserHires(accessKey ?: "",userId, loadFacilitator.page)
            var listItems = getDomainRequirementsListFromPostV2(response.data.posts, resourcesProvider)
            var header:RequirementHeaderData? = null

            // The page is read before markFeedsLoaded, so it is still the page just requested;
            // only that first page gets a header, and later pages return a null header.
            if(loadFacilitator.page == 0){
                header = getRequirementHeaderInfo(response.data.totalCount, listItems, userId, resourcesProvider, null, null)
            }

            loadFacilitator.markFeedsLoaded(listItems.size, false)
            return RequirementData(headerData = header, requirements = listItems)
        }catch (throwable: Exception){
            // Any failure from storage, the request or the mapping is reported to the facilitator
            // as an error with zero items, then rethrown so the caller still sees it.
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
