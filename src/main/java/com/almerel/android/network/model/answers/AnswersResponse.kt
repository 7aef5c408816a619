/*
 * Carries a total from its own key and a list of question-answer pairs that callers must treat as
 * possibly null.
 */
package com.almerel.android.network.model.answers

import com.google.gson.annotations.SerializedName

data class AnswersResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("answers") val allAnswersData: List<AnsweredPostData>?,
)
