/*
 * Gathers a profile's user id, self and home owner flags, plus optional section, source, visit
 * info and ad id.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo

data class ProfileData(
    val userId: String,
    val isSelf: Boolean,
    val isHomeOwner: Boolean,
    val section: ProfileFragmentType?,
    val source: String?,
    val profileVisitInfo: ProfileVisitInfo?,
    val adId: String?
)
