/*
 * Sends a like or unlike request through the API and reports which one was requested and whether
 * it succeeded.
 */
package com.almerel.android.ui.common.actions.like

import com.almerel.android.api.ApiServices

class LikeHandler(
    private val apiServices: ApiServices,
    private val authToken: String
) {
    suspend fun toggleLike(id: String, isLiked: Boolean): LikeActionResult {
        // Any exception from either call turns into false and is never rethrown.
        val successful = try {
            if (isLiked) {
                apiServices.deleteReaction(authToken, id)
            } else {
                apiServices.postReaction(authToken, id)
            }
            true
        } catch (e: Exception) {
            false
        }
        return LikeActionResult(!isLiked, successful)
    }
}
