package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * The image of an image nudge. Dimensions arrive as strings, like FeedData's.
 */
data class ImageContent(
    @SerializedName("link")
    val link: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
