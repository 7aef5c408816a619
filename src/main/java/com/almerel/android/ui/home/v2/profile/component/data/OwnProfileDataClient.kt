/*
 * Provides profile data for the signed-in user. Fresh data comes from getMyProfile with the stored
 * token and language. The cache is the "user_profile" model in key-value storage.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage

class OwnProfileDataClient(
    private val kvStorage:KVStorage,
    private val apiServices: ApiServices,
):ProfileDataClient {
    override suspend fun getProfileInfo():User? {
        val accessToken = kvStorage.getString("user_access_key") ?: ""
        // Falls back to "en" when no language has been saved.
        val language = kvStorage.getString("language_key") ?: "en"
        return apiServices.getMyProfile(accessToken, language).user
    }

    override suspend fun getCachedProfileInfo():User? {
        return kvStorage.getModel("user_profile",User::class.java)
    }

    override suspend fun updateCachedProfileInfo(user:User?) {
        // A null user is passed straight to saveModel.
        kvStorage.saveModel("user_profile",user)
    }
}
