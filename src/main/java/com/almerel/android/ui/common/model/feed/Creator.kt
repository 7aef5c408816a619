/*
 * Plain data record for a feed creator's profile, flags and contact details; it nests a
 * ClientContacts value, which may be null.
 */
package com.almerel.android.ui.common.model.feed

import com.almerel.android.network.model.UserBadge

/**
 * Unlike ClientContacts, this class is not Parcelable, and several fields, including badges and
 * professionId, are nullable.
 */
data class Creator(
    val id: String,
    val name: String,
    val profession: String,
    val location: String,
    val address: String?,
    val verified: Boolean,
    val isChatEnabled: Boolean,
    val isMuted: Boolean,
    val isSelf: Boolean,
    val profilePicUrl: String?,
    val profilePicUrlLg: String?,
    val badges: List<UserBadge>?,
    val isBadgePresent: Boolean,
    val isFollowed: Boolean,
    val mobile: String?,
    val professionId: Int?,
    val clientContacts: ClientContacts?,
    val featured: Boolean
)
