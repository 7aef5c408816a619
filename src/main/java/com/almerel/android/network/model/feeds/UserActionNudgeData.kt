package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * A suggested next step for the user (progressive sign up). Title and icon are required for the
 * nudge to show.
 */
data class UserActionNudgeData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("button_text")
    val button_text: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
