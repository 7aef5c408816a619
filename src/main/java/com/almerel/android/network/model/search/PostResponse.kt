/*
 * Gson model for one page of post search results, holding the posts, the available filters and
 * sorters, the next page URL and the total count, all of them nullable.
 */
package com.almerel.android.network.model.search

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.DynamicFeedDataItem

data class PostResponse(
    @SerializedName("posts")
    val posts: List<DynamicFeedDataItem>?,
    @SerializedName("filters")
    val filters: Filters?,
    @SerializedName("sorters")
    val sorters: List<SortItem>?,
    @SerializedName("next_page_url")
    val nextPageUrl : String ?,
    @SerializedName("total_count")
    val totalCount:Long ?
)
