package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

/**
 * A product category with its icons and its sub categories. Only the first icon is shown.
 */
data class Category(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icons")
    val icons: List<String>,
    @SerializedName("subcategories")
    val subcategories: List<SubCategory>
)
