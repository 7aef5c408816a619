/*
 * Follow state, with a Long follower count and nullable followers text.
 */
package com.almerel.android.domain.model.categories

data class FollowingData(
    val isFollowing: Boolean,
    val numberFollowers: Long,
    val followers: String?
)
