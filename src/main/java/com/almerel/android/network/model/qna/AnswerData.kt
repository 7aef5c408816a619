/*
 * Carries one page of answer posts that Gson parses from JSON.
 */
package com.almerel.android.network.model.qna

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.PostV2

/**
 * Absent keys leave items and nextPageUrl null and totalCount zero.
 */
data class AnswerData(
    @SerializedName("posts")
    val items: List<PostV2>? = null,
    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    @SerializedName("total_count")
    val totalCount: Int = 0
)
