/*
 * Scrollable nudge section from the feed: header texts, a required posts list, and paging fields
 * whose defaults cover constructor calls that omit them.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class NudgeScrollContent(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("next_page_url") val nextPageUrl: String? = null,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("posts") val posts: List<DynamicFeedDataItem>
)
