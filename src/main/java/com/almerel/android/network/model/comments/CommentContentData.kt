/*
 * Gson model for one comment content part: an integer type plus nullable text and link.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class CommentContentData(
    @SerializedName("type") val type: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?
)
