/*
 * Holds one comment received from the network, with Gson filling the annotated fields from JSON
 * keys such as post_id. Replies are held as CommentBase entries, and the extensions in
 * PostCommentResponse.kt compare them with replyCount.
 */
package com.almerel.android.network.model.comments

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.MentionedUser
import com.almerel.android.network.model.User

/**
 * Only isLikedLocal and likeCountLocal are var, so they can change on an existing instance while
 * is_liked and likes_count keep the values they were built with.
 */
data class PostComment(
    val parentComment: PostComment?,
    val isNestedComment: Boolean = false,
    val repliesHidden: Boolean = false,
    @SerializedName("id")
    val id: String,
    @SerializedName("post_id")
    val postId: String?,
    @SerializedName("content")
    val content: CommentContent?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("mentioned_users")
    val mentionedUsers: List<MentionedUser>?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_deleteable")
    val isDeletable: Boolean = false,
    @SerializedName(value = "is_liked")
    val is_liked: Boolean = false,
    @SerializedName(value = "likes_count")
    val likes_count: Int = 0,
    @SerializedName(value = "replies")
    val replies: List<CommentBase>?,
    @SerializedName(value = "reply_count")
    val replyCount: Int = 0,
    @SerializedName(value = "is_deleted")
    val isDeleted: Boolean = false,
    var isLikedLocal: Boolean = false,
    var likeCountLocal: Int = 0
)
