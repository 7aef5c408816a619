/*
 * Envelope whose JSON "data" key holds a single BookmarkFeed.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class BookmarkPostsResponse(
    @SerializedName("data") val data: BookmarkFeed
)
