/*
 * Holds one status entry. The JSON "status" key maps to the integer statusId and "remarks" maps to
 * remark, while color, createdAt and remark may be null.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class StatusFeedbackData(
    @SerializedName("status")
    val statusId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("remarks")
    val remark: String?,
)
