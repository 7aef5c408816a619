/*
 * Wraps a ValidateInterestData, carrying the valid flag and the reason, under the JSON "data" key.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ValidateInterestResponse(
    @SerializedName("data")
    val data: ValidateInterestData,
) : BaseResponse()
