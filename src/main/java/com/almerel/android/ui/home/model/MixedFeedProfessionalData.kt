/*
 * Holds one professional's profile as an immutable feed entry that sits among other MixedFeedBase
 * items, keyed by the overridden non-null id. Only id, isChatEnabled and featured are required;
 * every other field is nullable.
 */
package com.almerel.android.ui.home.model

import android.os.Parcelable
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.ui.common.model.feed.ClientContacts
import com.almerel.android.ui.common.model.feed.MediaContent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so any new property must be of a type it
 * can handle.
 */
@Parcelize
data class MixedFeedProfessionalData(
    override val id: String,
    val userType: String?,
    val name: String?,
    val mobile: String?,
    val email: String?,
    val profileImageUrl: String?,
    val profileUrl: String?,
    val isChatEnabled: Boolean,
    val area: String?,
    val areaCode: Int?,
    val province: String?,
    val address: String?,
    val professionId: Int?,
    val profession: String?,
    val company: String?,
    val privacySettings: UserPrivacySettings?,
    val stats: List<String?>?,
    val createdAt: String?,
    val clientContacts: ClientContacts?,
    val userPostMedia: List<MediaContent>?,
    val userReview: Review?,
    val badges: List<UserBadge>?,
    val featured: Boolean,
) : MixedFeedBase(), Parcelable
