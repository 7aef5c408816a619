/*
 * Models a page of posts with optional filters, a total count and a seed.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.discover.Filter

/**
 * The null and 0 defaults apply when Kotlin code builds a Feed and leaves those arguments out.
 */
data class Feed(
    @SerializedName("posts")
    val posts: List<Post>?,
    @SerializedName("filters")
    val filters: List<Filter>? = null,
    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("seed")
    val seed: String? = null
)
