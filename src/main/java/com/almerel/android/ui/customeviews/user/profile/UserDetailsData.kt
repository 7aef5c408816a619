/*
 * Carries the texts ProfileUserDetailsView shows; organization may be omitted.
 */
package com.almerel.android.ui.customeviews.user.profile

data class UserDetailsData(
    val profession: String,
    val location: String,
    val experience: String,
    val organization: String? = null,
)
