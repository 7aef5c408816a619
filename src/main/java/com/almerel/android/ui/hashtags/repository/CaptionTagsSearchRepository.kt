/*
 * Fetches hashtag and user suggestions for a search term from the API and turns each outcome into
 * a Resource. Both methods read the access token from key-value storage on every call and send it
 * with the term. A response with items becomes success, a null or empty list becomes empty, and
 * any exception becomes error after being logged as non-fatal.
 */
package com.almerel.android.ui.hashtags.repository

import com.almerel.android.api.ApiServices
import com.almerel.android.network.Resource
import com.almerel.android.network.model.hashtags.HashTagsData
import com.almerel.android.network.model.suggestions.UserSuggestionResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import javax.inject.Inject

class CaptionTagsSearchRepository @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices
) {
    /**
     * A null term is sent as an empty string, and so is a missing token; for example search(null)
     * still calls the API with two empty strings.
     */
    suspend fun search(searchParam: String?): Resource<HashTagsData> {
        try {
            val accessToken = kvStorage.getString("user_access_key").orEmpty()
            val suggestions = apiServices.getHashTagsSuggestion(accessToken, searchParam.orEmpty())
            return if (!suggestions.hashTags.isNullOrEmpty()) Resource.success(suggestions) else Resource.empty()
        } catch (e: Exception) {
            L.trace("get hashtags suggestion")
            L.nonFatal(e)
            return Resource.error(null, e)
        }
    }

    /**
     * Success here depends on the data list rather than on hashTags, and the third API argument is
     * always an empty string.
     */
    suspend fun searchUserSuggestion(searchParam: String?): Resource<UserSuggestionResponse> {
        try {
            val accessToken = kvStorage.getString("user_access_key").orEmpty()
            val suggestions = apiServices.getUserSuggestion(accessToken, searchParam.orEmpty(), "")
            return if (!suggestions.data.isNullOrEmpty()) Resource.success(suggestions) else Resource.empty()
        } catch (e: Exception) {
            L.trace("get hashtags suggestion")
            L.nonFatal(e)
            return Resource.error(null, e)
        }
    }

}
