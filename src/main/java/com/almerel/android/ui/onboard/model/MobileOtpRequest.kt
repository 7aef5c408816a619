/*
 * Non-null mobile number and country code, with no Gson name overrides.
 */
package com.almerel.android.ui.onboard.model

data class MobileOtpRequest(
    val mobile: String,
    val countryCode: String
)
