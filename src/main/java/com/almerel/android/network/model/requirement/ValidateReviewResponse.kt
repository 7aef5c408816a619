/*
 * Wraps a ValidateReviewData under the JSON "data" key, so the reviewEnabled flag sits one level
 * down.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ValidateReviewResponse(
    @SerializedName("data")
    val data: ValidateReviewData,
) : BaseResponse()
