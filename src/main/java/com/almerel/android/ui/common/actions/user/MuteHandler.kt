/*
 * Mutes an unmuted user profile or unmutes a muted one, turning any exception into an unsuccessful
 * result instead of throwing.
 */
package com.almerel.android.ui.common.actions.user

import com.almerel.android.api.ApiServices

class MuteHandler(
    private val apiServices: ApiServices,
    private val authToken: String
) {
    suspend fun toggleMute(id: String, isMuted: Boolean): MuteResult {
        val success = try {
            if (isMuted) {
                apiServices.unmuteUserProfile(authToken, id)
            } else {
                apiServices.muteUserProfile(authToken, id)
            }
            true
        } catch (e: Exception) {
            false
        }
        // isMuteAction follows the requested direction even when the call failed.
        return MuteResult(success, !isMuted)
    }
}
