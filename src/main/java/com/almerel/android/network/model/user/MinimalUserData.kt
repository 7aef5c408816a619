/*
 * Holds a user's id, mobile number, following flag and optional picture URL, mapped from
 * snake_case JSON keys; following is false unless given.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class MinimalUserData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("following")
    val following: Boolean = false,
    @SerializedName("profile_picture")
    val profilePicUrl: String?
)
