/*
 * Fetches community requirements from the search endpoint and shapes them into the RequirementData
 * that the requirements screen consumes. getRequirements reads the stored access key and converts
 * the string filter map into a filter object. It then posts the search, maps the returned posts
 * into domain requirements, and builds a header from the total count alongside that same list.
 * getUserId returns null here, so the header is always built without a user id.
 */
package com.almerel.android.ui.v2.community.component

import com.almerel.android.api.ApiServices
import com.almerel.android.domain.model.filter.transformHashMapStringToFilterObject
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.component.RequirementsDataClient
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromDynamicFeedDataItem
import com.almerel.android.ui.requirements.data.getRequirementHeaderInfo
import com.almerel.android.util.resources.ResourcesProvider

class CommunityRequirementDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider
): RequirementsDataClient {
    override suspend fun getRequirements(
        filters: HashMap<String, String>
    ): RequirementData {
        // A missing key falls back to an empty string, so the request is still sent instead of
        // stopping here.
        val userAccessKey = kvStorage.getString("user_access_key") ?: ""

        val filtersObj = transformHashMapStringToFilterObject(filters)

        val reqListNetwork = apiServices.searchPost(
            userAccessKey, ApiServices.getSearchUrl("v2/requirement/search?q=queryParam", null), filtersObj
        )

        val answerList = getDomainRequirementsListFromDynamicFeedDataItem(
            posts = reqListNetwork.data.posts,
            resourcesProvider = resourcesProvider
        )

        return RequirementData(
            getRequirementHeaderInfo(
                count = reqListNetwork.data.totalCount?.toInt() ?: 0,
                requirements = answerList,
                userId = getUserId(),
                resourcesProvider = resourcesProvider,
                title = null,
                description = null
            ),
            answerList
        )
    }

    override fun getUserId(): String? = null
}
