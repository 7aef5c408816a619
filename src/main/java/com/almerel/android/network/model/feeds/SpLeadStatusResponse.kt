/*
 * Maps one lead status entry: a numeric status id and a title, plus an optional color string.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class SpLeadStatusResponse(
    @SerializedName("status_id") val statusId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("color") val color: String?,
)
