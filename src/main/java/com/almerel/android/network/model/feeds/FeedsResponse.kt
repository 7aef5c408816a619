/*
 * Wraps the JSON "data" object of a feeds reply on top of BaseResponse.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class FeedsResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse()
