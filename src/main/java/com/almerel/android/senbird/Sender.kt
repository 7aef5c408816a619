/*
 * Holds a sender's profile image URL and name, which Gson maps from profile_url and name.
 */
package com.almerel.android.senbird

import com.google.gson.annotations.SerializedName

data class Sender(
        @SerializedName("profile_url") val profileUrl: String?,
        @SerializedName("name") val name: String?
)
