package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * A work tag the server attaches to a requirement.
 */
data class SystemTag(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
