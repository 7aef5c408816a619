/*
 * One content piece, made of an Int type plus nullable text and link, each sent under its own key.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class PostCommentRequestContentData(
    @SerializedName("type")
    val type: Int,
    @SerializedName("text")
    val text: String?,
    @SerializedName("link")
    val link: String?
)
