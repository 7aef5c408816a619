/*
 * Holds the question half of an answered post as decoded by Gson: counters and flags are plain
 * values, while share message, background color, post type and discussion type are nullable.
 */
package com.almerel.android.network.model.answers

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.ContentData

data class QuestionData(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("share_message") val shareMessage: String?,
    @SerializedName("creator") val creator: User,
    @SerializedName("content") val content: ContentData,
    @SerializedName("is_liked") val isLiked: Boolean,
    @SerializedName("is_saved") val isSaved: Boolean,
    @SerializedName("likes_count") val likeCount: Int,
    @SerializedName("comments_count") val commentCount: Int,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("post_type") val postType: Int? = null,
    @SerializedName("discussion_type") val discussionType: Int? = null
)
