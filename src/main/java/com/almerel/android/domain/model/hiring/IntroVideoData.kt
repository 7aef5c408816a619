/*
 * Gson maps the JSON fields thumbnail_url and video_url onto thumbnail and link.
 */
package com.almerel.android.domain.model.hiring

import com.google.gson.annotations.SerializedName

data class IntroVideoData(
    @SerializedName("thumbnail_url")
    val thumbnail: String,

    @SerializedName("video_url")
    val link: String
)
