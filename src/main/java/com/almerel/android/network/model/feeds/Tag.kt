package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * The older tag format. It is carried along with the post but not shown; NewTag is.
 */
data class Tag(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?
)
