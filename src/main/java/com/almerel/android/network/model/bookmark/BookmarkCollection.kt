/*
 * Gson model of one collection; the snake_case JSON keys map to creatorName and totalCount, and
 * thumbnails and totalCount may be null.
 */
package com.almerel.android.network.model.bookmark

import com.google.gson.annotations.SerializedName

data class BookmarkCollection(
    val id: String,
    @SerializedName("creator_name")
    val creatorName: String,
    val name: String,
    val thumbnails: List<String>?,
    @SerializedName("total_count")
    val totalCount: Int?
)
