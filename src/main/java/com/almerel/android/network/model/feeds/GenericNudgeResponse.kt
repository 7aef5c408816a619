package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * An item of a grid, list or products nudge. The keys follow Product's; an item without an id
 * falls back to its link. Gson does not enforce the non-null id.
 */
data class GenericNudgeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val deeplink: String?,
    @SerializedName("imgs")
    val images: List<String>?,
    @SerializedName("f_price")
    val price: String?,
    @SerializedName("f_sp_price")
    val specialPrice: String?,
    @SerializedName("f_dis_percent")
    val discountPercent: String?
)
