package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Gson target holding one presigned URL read from "presigned_url".
 */
data class Data(
    @SerializedName("presigned_url")
    val preSignedURL: String,
)
