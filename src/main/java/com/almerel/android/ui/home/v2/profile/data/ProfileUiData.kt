/*
 * Bundles the display-ready fields of a profile header: name, location, profession, picture,
 * contact details, verification and featured flags, badges and call-to-action buttons.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.network.model.UserBadge
import com.almerel.android.ui.customeviews.user.profile.data.ProfileCTAData

data class ProfileUiData(
    val profileName: String,
    val description: String?,
    val location: String,
    val profession: String,
    val experience: String?,
    val organization: String?,
    val profilePictureUrl: String?,
    val contactDetails: ContactDetails,
    val isVerified: Boolean,
    val contentLocation: String?,
    val badges: List<UserBadge>?,
    val ctas: List<ProfileCTAData>,
    val featured: Boolean
)
