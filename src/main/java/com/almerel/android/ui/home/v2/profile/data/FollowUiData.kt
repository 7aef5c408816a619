/*
 * A plain class rather than a data class, so equality is by identity.
 */
package com.almerel.android.ui.home.v2.profile.data

class FollowUiData(
    val followers: Long,
    val following: Long,
    val isFollowing: Boolean,
    val timesHired: Long
)
