/*
 * Gson maps the JSON keys thumbnail_link and link onto these two strings.
 */
package com.almerel.android.network.model.review

import com.google.gson.annotations.SerializedName

data class MediaLink(
    @SerializedName("thumbnail_link")
    val thumbnailLink: String,
    @SerializedName("link")
    val link: String
)
