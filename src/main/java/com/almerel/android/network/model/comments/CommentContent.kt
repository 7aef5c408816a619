/*
 * Gson model holding a list of FeedData items under "data" and a nullable caption.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.FeedData

data class CommentContent(
    @SerializedName("data") val data: List<FeedData>,
    @SerializedName("caption") val caption: String?
)
