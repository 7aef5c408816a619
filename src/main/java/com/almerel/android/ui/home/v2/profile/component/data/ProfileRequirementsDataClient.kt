/*
 * Supplies the requirements shown on a profile. For the user's own profile, it fetches the first
 * page of their requirements, maps the posts to domain items and builds a header from the server's
 * total count. For anyone else, it returns an empty result without calling the API.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.api.ApiServices
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.component.RequirementsDataClient
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromPostV2
import com.almerel.android.ui.requirements.data.getRequirementHeaderInfo
import com.almerel.android.util.resources.ResourcesProvider

class ProfileRequirementsDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val creatorId:String,
    val isSelf:Boolean
):RequirementsDataClient {
    /**
     * Returns creatorId unchanged; getRequirements passes it to the header builder.
     */
    override fun getUserId(): String {
        return creatorId
    }

    override suspend fun getRequirements(filters: HashMap<String, String>): RequirementData {
        // Other users' profiles get a null header and an empty list.
        if (!isSelf) return RequirementData(null,listOf())
        val accessToken = kvStorage.getString("user_access_key") ?: ""
        // Only page 0 is requested. The list therefore holds a single page, while the header gets
        // the full totalCount.
        val myRequirements = apiServices.getMyRequirements(
            token = accessToken,
            page = 0
        )
        val requirementsList = getDomainRequirementsListFromPostV2(myRequirements.data.posts,resourcesProvider)
        val headerInfo = getRequirementHeaderInfo(
            myRequirements.data.totalCount,
            requirementsList,
            getUserId(),
            resourcesProvider,
            null,
            null,
            isSelf = isSelf
        )
        return RequirementData(headerInfo,requirementsList)
    }
}
