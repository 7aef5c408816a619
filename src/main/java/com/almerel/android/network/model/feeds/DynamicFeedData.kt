/*
 * A Gson-mapped feed section holding its items, an optional title and link, paging URL, filters,
 * sort options and total count.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.search.Filters
import com.almerel.android.network.model.search.SortItem

/**
 * Unlike Data, items is declared non-null and totalCount is a nullable Long, so an absent count
 * stays distinct from zero.
 */
data class DynamicFeedData(
        @SerializedName("items") val items: List<DynamicFeedDataItem>,
        @SerializedName("next_page_url") val nextPageUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("filters") val filters: Filters? = null,
        @SerializedName("sorters") val sorters: List<SortItem>? = null,
        @SerializedName("total_count") val totalCount: Long? = null
)
