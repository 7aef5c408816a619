package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * A link card under a post. Which of img, title and description are present decides how it shows.
 */
data class Links(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("deeplink")
    val deeplink: String
)
