package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Base network response model
 *
 */
open class BaseResponse(
    @SerializedName("status")
    val status: String = "success",
)
