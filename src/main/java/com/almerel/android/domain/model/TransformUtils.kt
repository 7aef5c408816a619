/*
 * Builds a SignUpRequest from an optional User plus override values, and fills absent fields with
 * fixed defaults.
 */
package com.almerel.android.domain.model

import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.ui.onboard.model.SignUpRequest

fun getSignUpDataFromProfile(
    user: User?,
    countryCode: String? = null,
    mobile: String? = null,
    privacySettings: UserPrivacySettings? = null,
    countryCodeName: String? = null
): SignUpRequest {
    // The user's mobile takes priority over the mobile argument; a null country code becomes
    // "+91", a null name becomes "IN", and null privacy settings become
    // UserPrivacySettings(false).
    return SignUpRequest(
        mobile = user?.mobile ?: mobile,
        countryCode = countryCode ?: "+91",
        countryCodeName = countryCodeName ?: "IN",
        privacySettings = privacySettings ?: UserPrivacySettings(false),
        savedUserType = user?.savedUserType
    )
}
