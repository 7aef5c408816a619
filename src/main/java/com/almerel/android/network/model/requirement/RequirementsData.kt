/*
 * Gson maps the "posts" array to PostV2 items and "total_count" to totalCount, so Kotlin property
 * names can change but the keys must stay as written.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.PostV2

data class RequirementsData(
    @SerializedName("posts")
    val posts: List<PostV2>,
    @SerializedName("total_count")
    val totalCount: Int,
)
