/*
 * Builds the post-upload completion step for the stored user. It reads the user profile and access
 * token from key-value storage and fetches that user's posts from the API. It then passes the
 * response data and this component's milestone details to getProfileCompletionStepPostData.
 */
package com.almerel.android.ui.profilecompletion.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepMilestoneData
import com.almerel.android.ui.profilecompletion.data.getProfileCompletionStepPostData
import com.almerel.android.util.resources.ResourcesProvider

class UploadPostComponent(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    private val resourcesProvider: ResourcesProvider,
    private val milestoneDetails: ProfileCompletionStepMilestoneData,
): IProfileCompletionStep {
    /**
     * Returns null when no profile is stored, when the profile has no id, or when any Exception is
     * thrown while loading or mapping.
     */
    override suspend fun getCompletionData(): ProfileCompletionStep? {
        return try {
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return null
            val userId = user.id ?: return null
            // An absent token is replaced with an empty string, so the request still goes out.
            val token = kvStorage.getString("user_access_key") ?: ""
            val data = apiServices.getUserPosts(
                token,
                userId,
                0
            )
            // Unlike ReviewsComponent, this passes the whole data object from the response rather
            // than a list field inside it.
            getProfileCompletionStepPostData(
                milestoneDetails,
                data.data,
                resourcesProvider,
            )
        } catch (e: Exception) {
            null
        }
    }
}
