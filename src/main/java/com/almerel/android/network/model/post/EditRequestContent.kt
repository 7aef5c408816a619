/*
 * Gson request body for editing a post: caption has no default, so callers must pass it even when
 * null, while rate, location and isProduct default to null.
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Rate

data class EditRequestContent(
    @SerializedName("caption") val caption: String?,
    @SerializedName("rate") val rate: Rate? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("is_product") val isProduct: Boolean? = null,
)
