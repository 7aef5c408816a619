/*
 * Gson model holding a post's id, numeric post type, content and optional background colour;
 * content has no annotation, so Gson matches it by its property name.
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.ContentData

data class PostIDData(
    @SerializedName("id")
    val id: String,
    @SerializedName("post_type")
    val postType: Int,
    val content: ContentData,
    @SerializedName("bg_color")
    val bgColor: String?
)
