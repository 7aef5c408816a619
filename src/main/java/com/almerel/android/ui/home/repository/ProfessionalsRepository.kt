/*
 * Wraps the user-search and follow API calls in Resource results, sending the stored access key or
 * an empty fallback when none is stored. Every Exception thrown by storage or the API is caught
 * and returned as an error result with a null payload instead of propagating.
 */
package com.almerel.android.ui.home.repository

import com.almerel.android.api.ApiServices
import com.almerel.android.network.Resource
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SearchResponse
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject

class ProfessionalsRepository @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices
) {
    /**
     * A null body gives an error. No users gives empty. Otherwise it gives success with this page's
     * response, the last page too: the caller ends paging when it has no next page link.
     */
    suspend fun getProfessionals(
        query: String,
        filters: FilterRequest,
        page: Int?
    ): Resource<SearchResponse> {
        try {
            val userKey = kvStorage.getString("user_access_key") ?: ""
            val response = apiServices.searchUsers(userKey, page, query, filters)
            // A null response or null data gives an error whose cause is a new
            // NullPointerException.
            return if (response?.data != null) {
                // A null userResponse or user list counts as empty, the same as a list with no
                // users.
                if (response.data?.userResponse?.users.isNullOrEmpty())
                    Resource.empty()
                else
                    Resource.success(response)
            } else {
                Resource.error(null, NullPointerException())
            }
        } catch (e: Exception) {
            return Resource.error(null, e)
        }
    }

    suspend fun followUser(id: String): Resource<BaseResponse> {
        try {
            val userKey = kvStorage.getString("user_access_key") ?: ""
            val response = apiServices.followUser(userKey, id)
            // Any non-null response counts as success; its content is not inspected here.
            return if (response == null) {
                Resource.error(null, NullPointerException())
            } else {
                Resource.success(response)
            }
        } catch (e: Exception) {
            return Resource.error(null, e)
        }
    }
}
