/*
 * Loads and caches profile data for the user identified by userId. getProfileInfo fetches from the
 * API using the stored access token. The cached reads and writes use the userMap of the "profile"
 * session entry, keyed by userId.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData

class OthersProfileDataClient(
    private val kvStorage:KVStorage,
    private val apiServices: ApiServices,
    private val userId:String?,
    private val sessionStorage: SessionStorage,
):ProfileDataClient {
    override suspend fun getProfileInfo():User? {
        val accessToken = kvStorage.getString("user_access_key") ?: ""
        // A missing token and a null userId are both sent as empty strings.
        return apiServices.getUserProfile(accessToken.orEmpty(),userId.orEmpty(),"profile").user
    }

    override suspend fun getCachedProfileInfo():User? {
        // A null userId looks up the null key; updateCachedProfileInfo never writes that key.
        return sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[userId]
    }

    override suspend fun updateCachedProfileInfo(user:User?) {
        userId?.let{
            // A null user returns before the map is touched, so an existing cached entry survives.
            sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[it] = user ?: return
        }
    }
}
