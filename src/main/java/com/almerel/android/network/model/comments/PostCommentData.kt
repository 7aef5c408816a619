/*
 * Wraps the list of comments found under the JSON key comments.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class PostCommentData(
    @SerializedName("comments")
    val comments: List<PostComment>? = listOf()
)
