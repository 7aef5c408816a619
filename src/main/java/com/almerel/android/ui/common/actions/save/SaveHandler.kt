package com.almerel.android.ui.common.actions.save

import com.almerel.android.api.ApiServices

class SaveHandler(
    private val apiServices: ApiServices,
    private val authToken: String
) {

    /**
     * isSaved is the current state; the returned flag is its opposite.
     */
    suspend fun toggleSave(id: String, isSaved: Boolean): SaveActionResult {
        // Any exception from unSavePost is reported as unsuccessful, not rethrown.
        val successful = if (isSaved) try {
            apiServices.unSavePost(authToken, id)
            true
        } catch (e: Exception) {
            false
        } else {
            // No request is made here for saving; it is always reported as successful
            true
        }
        return SaveActionResult(!isSaved, successful)
    }

}
