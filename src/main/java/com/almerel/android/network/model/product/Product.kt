/*
 * Describes one product that Gson reads from JSON, keeping prices as strings rather than numbers.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName

/**
 * Images, special price and discount percentage are nullable and may be missing; every other field
 * is non-null.
 */
data class Product(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("imgs")
    val images: List<String>?,
    @SerializedName("f_price")
    val price: String,
    @SerializedName("f_sp_price")
    val specialPrice: String?,
    @SerializedName("link")
    val deeplink: String,
    @SerializedName("f_dis_percent")
    val discountPercentage: String?
)
