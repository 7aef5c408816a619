package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

/**
 * A sub category row of a product Category; tapping it opens its deeplink.
 */
data class SubCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("deeplink")
    val deeplink: String
)
