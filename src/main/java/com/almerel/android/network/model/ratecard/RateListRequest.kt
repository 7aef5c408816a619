/*
 * Gson request body for a rate list, binding each property to a snake_case JSON key; title and
 * rates are required, while the nullable fields may be null.
 */
package com.almerel.android.network.model.ratecard

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.categories.TagsRequest

data class RateListRequest(
    @SerializedName("content")
    val content: RateCardContentRequest?,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("rates")
    val rates: List<Rate>,
    @SerializedName("tags")
    val tags: TagsRequest?,
    @SerializedName("with_materials")
    val withMaterials: Boolean?
)
