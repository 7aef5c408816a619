/*
 * Fetches user suggestions from the API using the stored access key, and reads and clears the
 * saved search history in key-value storage. Search results come back wrapped in a Resource with
 * three outcomes: data, empty or error. History entries are stored as generic maps and rebuilt
 * into SearchSuggestionModel objects when read.
 */
package com.almerel.android.ui.search.repository

import com.almerel.android.api.ApiServices
import com.almerel.android.domain.model.SearchItemType
import com.almerel.android.domain.model.SearchSuggestionModel
import com.almerel.android.domain.model.SearchType
import com.almerel.android.network.Resource
import com.almerel.android.network.model.suggestions.UserSuggestionResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices
) {
    suspend fun search(searchParam: String): Resource<UserSuggestionResponse> {
        return try {
            // A missing key is sent as an empty string rather than skipping the call.
            val token = kvStorage.getString("user_access_key") ?: ""
            val response =
                apiServices.getUserSuggestion(token, searchParam, "")
            // Null or empty data becomes Resource.empty, so callers can tell "no matches" apart
            // from a failure.
            if (response.data.isNullOrEmpty()) {
                Resource.empty()
            } else {
                Resource.success(response)
            }
        } catch (e: Exception) {
            // Any exception is logged and returned as an error Resource with null data, so callers
            // never see it thrown.
            L.trace("get user suggestion")
            L.nonFatal(e)
            Resource.error(null, e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getSearchHistory(): MutableList<SearchSuggestionModel>? {
        // A null result from storage stays null. Otherwise each stored map is cast field by field
        // into a new model and collected into a list the caller can edit.
        return  kvStorage.getModelListMap(
            "searchHistory",
            SearchSuggestionModel::class.java
        )?.map {
            SearchSuggestionModel(
                title = (it as Map<String, Any?>)["title"] as String,
                from = it["from"] as SearchType,
                searchItemType = it["searchItemType"] as SearchItemType
            )
        }?.toMutableList()
    }

    // Persisting the history is currently a no-op.
    suspend fun setSearchHistory(list: List<SearchSuggestionModel>) {
    }
    /**
     * This deletes the same "searchHistory" key that getSearchHistory reads.
     */
    suspend fun clearHistory(){
        kvStorage.removeKey("searchHistory")
    }


}
