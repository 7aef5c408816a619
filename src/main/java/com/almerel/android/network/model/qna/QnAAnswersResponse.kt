/*
 * Wraps a page of answers in the shared BaseResponse envelope.
 */
package com.almerel.android.network.model.qna

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class QnAAnswersResponse(

    @SerializedName("data")
    val data: AnswerData

) : BaseResponse()
