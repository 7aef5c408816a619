/*
 * Gson response extending BaseResponse whose "data" object carries the overall and per-stage
 * profile completion.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ProfileCompletionResponse(
    @SerializedName("data") val data : ProfileCompletionResponseData
): BaseResponse()
