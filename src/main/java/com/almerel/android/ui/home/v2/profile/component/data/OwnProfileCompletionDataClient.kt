/*
 * Builds completion data for the signed-in user from the cached "user_profile" model and the
 * completion stage fetched from the API. Home owners get null before any token read or network
 * call.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.getProfileCompletionData
import com.almerel.android.util.extensions.isHomeOwner

class OwnProfileCompletionDataClient(
    val apiServices: ApiServices,
    val kvStorage: KVStorage
):ProfileCompletionDataClient {
    override suspend fun getProfileCompletionData(): ProfileCompletionData? {
        val user = kvStorage.getModel("user_profile",User::class.java)
        if(user.isHomeOwner()){
            return null
        }
        val accessToken = kvStorage.getString("user_access_key") ?: ""

        val completionStage =
            apiServices.getProfileCompletionStage(accessToken)

        // If no profile was cached, user is null, so a null saved user type is passed along with
        // the stage data.
        return getProfileCompletionData(
            user?.savedUserType,
            completionStage.data
        )
    }
}
