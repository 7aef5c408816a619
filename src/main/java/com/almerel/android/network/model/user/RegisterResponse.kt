/*
 * Gson model pairing the "access_token" string with the User parsed from "user_details".
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class RegisterResponse(
    @SerializedName("access_token") val token: String,
    @SerializedName("user_details") val user: User
)
