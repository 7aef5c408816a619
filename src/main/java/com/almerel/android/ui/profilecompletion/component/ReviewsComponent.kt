/*
 * Builds the reviews completion step for the stored user. It reads the user profile and access
 * token from key-value storage and fetches reviews from the API. It then passes the review list
 * and this component's milestone details to getProfileCompletionStepReviewsData.
 */
package com.almerel.android.ui.profilecompletion.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepMilestoneData
import com.almerel.android.ui.profilecompletion.data.getProfileCompletionStepReviewsData
import com.almerel.android.util.resources.ResourcesProvider

class ReviewsComponent(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    private val resourcesProvider: ResourcesProvider,
    private val milestoneDetails: ProfileCompletionStepMilestoneData,
): IProfileCompletionStep {
    /**
     * Returns null when no profile is stored, when the profile has no id, or when any Exception is
     * thrown by storage, the request or the mapping.
     */
    override suspend fun getCompletionData(): ProfileCompletionStep? {
        return try {
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return null
            val userId = user.id ?: return null
            // A missing token does not stop the call; the request is sent with an empty string
            // instead.
            val token = kvStorage.getString("user_access_key") ?: ""
            val data = apiServices.getReviews(
                token,
                userId,
                0
            )
            getProfileCompletionStepReviewsData(
                milestoneDetails,
                data.data.reviews,
                resourcesProvider,
            )
        } catch (e: Exception) {
            null
        }
    }
}
