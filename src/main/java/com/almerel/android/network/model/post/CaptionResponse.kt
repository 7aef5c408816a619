package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Gson target for a caption reply: a status, plus an optional data string and an optional
 * experiments list.
 */
data class CaptionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("experiments")
    val experiments: List<String>? = null
)
