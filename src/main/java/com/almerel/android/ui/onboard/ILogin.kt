/*
 * Declares a single suspending login call taking an optional code, phone number parts, a payload
 * and a result callback.
 */
package com.almerel.android.ui.onboard

interface ILogin {
    suspend fun login(
        otp: String? = null,
        storedMobileNumber: String?,
        mobile: String?,
        countryCodeName: String?,
        countryCodeExtension: String?,
        callback: LoginCallback,
        payload: String?,
    )
}
