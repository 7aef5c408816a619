/*
 * Gson body for login: country_code is required, while mobile and otp may be null.
 */
package com.almerel.android.ui.onboard.model

import com.google.gson.annotations.SerializedName

data class LoginRequest (
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("otp")
    val otp: String?
)
