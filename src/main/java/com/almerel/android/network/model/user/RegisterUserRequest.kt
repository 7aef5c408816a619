package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * Body of registerUser: the device's country code name; the server answers with a guest session.
 */
data class RegisterUserRequest(
    @SerializedName("country_code_name")
    val countryCodeName: String
)
