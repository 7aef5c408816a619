package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * The uploaded image's link, under PostImageResponse's data.
 */
data class ImageData(
    @SerializedName("link")
    val link: String?
)
