/*
 * Request body naming the post and the comment content, plus an optional parent comment id that
 * defaults to null.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName

data class PostCommentRequest(
    @SerializedName("content")
    val content: PostCommentRequestContent,
    @SerializedName("post_id")
    val postId: String,
    @SerializedName("parent_comment_id")
    val parentCommentId: String?= null
)
