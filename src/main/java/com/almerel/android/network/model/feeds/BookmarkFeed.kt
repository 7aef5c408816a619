/*
 * Bookmark collection payload with its posts, deeplink, name and creator name, with JSON keys
 * mapped by Gson SerializedName.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class BookmarkFeed(
    @SerializedName("posts") val posts: List<Content>,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("name") val name: String,
    @SerializedName("creator_name") val creator_name: String,
)
