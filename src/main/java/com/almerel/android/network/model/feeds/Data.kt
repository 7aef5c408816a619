/*
 * A Gson-mapped page of feed items with its next-page URL, filters and total count.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.search.Filters

/**
 * Every parameter has a default, so absent keys leave null items and a zero total.
 */
data class Data(
    @SerializedName("items")
    val items: List<DynamicFeedDataItem>? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    val filters: Filters? = null,
    @SerializedName("total_count")
    val totalCount: Int = 0
)
