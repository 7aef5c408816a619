/*
 * Holds one page of a product collection: its items, the filters and sorters offered, and a total
 * count.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.search.Filters
import com.almerel.android.network.model.search.SortItem

/**
 * Every field is nullable, so a consumer must handle a missing list; nextPageUrl holds the
 * next_page_url value.
 */
data class ProductCollectionData(
    @SerializedName("items")
    val items: List<Product>?,
    @SerializedName("filters")
    val filters: Filters?,
    @SerializedName("sorters")
    val sorters: List<SortItem>?,
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @SerializedName("total_count")
    val totalCount: Long?
)
