/*
 * Toggles a post's follow state and turns any thrown exception into an unsuccessful result.
 */
package com.almerel.android.ui.common.actions.follow

import com.almerel.android.api.ApiServices

class FollowHandler(private val apiServices: ApiServices, private val authToken: String) {

	suspend fun toggleFollow(id: String, isFollowed: Boolean): FollowActionResult {
		val result = try {
			if (isFollowed) {
				apiServices.unfollowPost(authToken, id)
			} else {
				apiServices.followPost(authToken, id)
			}
			true
		} catch (e: Exception) {
			false
		}
		// Unfollowing, when isFollowed is true, yields isFollowAction false.
		return FollowActionResult(!isFollowed, result)
	}
}
