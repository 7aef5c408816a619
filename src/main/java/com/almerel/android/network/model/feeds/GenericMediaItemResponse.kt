package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * An element of an image carousel or video nudge. cta_data maps the button label to the URL it
 * opens; only its first entry is used.
 */
data class GenericMediaItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val deeplink: String?,
    @SerializedName("media")
    val media: FeedData,
    @SerializedName("cta_data")
    val ctaData: Map<String, String>?
)
