/*
 * Wraps the API calls for following a user and for loading paged engagement lists. It reads the
 * stored access key before each call and turns every outcome into a Resource value.
 */
package com.almerel.android.ui.common.engagment.repository

import com.almerel.android.api.ApiServices
import com.almerel.android.network.Resource
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.engagement.EngagementResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.engagment.ui.EngagementType
import javax.inject.Inject

class EngagementRepository @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) {

    fun getUserOnboarded() = kvStorage.getBoolean("user_onboarded")

    /**
     * A missing stored key is sent as an empty string. A null response or any thrown exception
     * becomes an error Resource.
     */
    suspend fun followUser(id: String): Resource<BaseResponse> {
        return try {
            val userAccessKey = kvStorage.getString("user_access_key") ?: ""
            val response = apiServices.followUser(userAccessKey, id)
            if (response == null) Resource.error(null, NullPointerException())
            else Resource.success(response)
        } catch (exception: Exception) {
            Resource.error(null, exception)
        }
    }

    suspend fun fetchEngagements(page: Int, postId: String?, engagementType: EngagementType):Resource<EngagementResponse>{
        return try {
            val userAccessToken = kvStorage.getString("user_access_key") ?: ""
            // SHARE and SAVE have their own endpoints; every other EngagementType loads likes.
            val response = when(engagementType){
                EngagementType.SHARE -> apiServices.getShareEngagement(userAccessToken.orEmpty(), postId.orEmpty(), page)
                EngagementType.SAVE -> apiServices.getSaveEngagement(userAccessToken.orEmpty(), postId.orEmpty(), page)
                else -> apiServices.getLikesEngagement(userAccessToken.orEmpty(), postId.orEmpty(), page)
            }
            when {
                response?.data == null -> Resource.error(null, NullPointerException())
                // No users on page 0 means the list is empty, while a later page with no users,
                // such as page 2, signals the end of pagination.
                response.data!!.users.isNullOrEmpty() -> {
                    if (page == 0) Resource.empty() else Resource.endOfPagination()
                }
                else -> Resource.success(response)
            }
        }catch (exception:Exception){
            // Any exception from storage or the API call becomes an error Resource instead of
            // propagating.
            Resource.error(null, exception)
        }
    }
}
