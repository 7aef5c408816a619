/*
 * Wraps the answers payload under the data key and is typed as a BaseResponse.
 */
package com.almerel.android.network.model.answers

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class AnsweredPostResponse(
    @SerializedName("data") val data: AnswersResponse
) : BaseResponse()
