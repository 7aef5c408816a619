/*
 * Wraps a Data payload read from the JSON key "data" and extends BaseResponse.
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class PreSignedURLResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse()
