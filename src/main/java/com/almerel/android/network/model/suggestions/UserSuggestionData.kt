/*
 * Holds one suggested user as Gson maps it from JSON, with each JSON key named in its
 * SerializedName annotation.
 */
package com.almerel.android.network.model.suggestions

import com.google.gson.annotations.SerializedName

data class UserSuggestionData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("profession")
    val profession: String,
    @SerializedName("profile_picture")
    val profilePic: String
)
