/*
 * Unlike RequirementsData, posts here are DynamicFeedDataItem entries and the list is nullable, so
 * callers must handle a missing list; totalCount is required.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.DynamicFeedDataItem

data class UserRequirementsData(
    @SerializedName("posts")
    val posts: List<DynamicFeedDataItem>?,
    @SerializedName("total_count")
    val totalCount: Int,
)
