/*
 * Common status and message fields; status defaults to "success", message to null.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("status")
    val status: String = "success",
    @SerializedName("message")
    val message: String? = null
)
