/*
 * Gson maps access_token and user_details here; either may be missing, so both are nullable.
 */
package com.almerel.android.ui.onboard.model

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class Data(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("user_details")
    val user: User?
)
