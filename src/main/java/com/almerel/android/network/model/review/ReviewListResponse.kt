/*
 * Wraps the ReviewData found under the JSON data key, as a BaseResponse subtype.
 */
package com.almerel.android.network.model.review

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ReviewListResponse(
    @SerializedName("data")
    val data: ReviewData
) : BaseResponse()
