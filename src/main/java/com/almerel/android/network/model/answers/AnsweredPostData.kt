/*
 * Pairs a question with one answer to it, read from the question and answer keys.
 */
package com.almerel.android.network.model.answers

import com.google.gson.annotations.SerializedName

data class AnsweredPostData(
    @SerializedName("question") val questionData: QuestionData,
    @SerializedName("answer") val answerData: AnswerData
)
