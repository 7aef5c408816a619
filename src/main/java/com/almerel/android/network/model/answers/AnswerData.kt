/*
 * Holds one answer decoded by Gson, which matches each property to the key in its SerializedName
 * rather than to the property name.
 */
package com.almerel.android.network.model.answers

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.MentionedUser
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.ContentData

data class AnswerData(
    @SerializedName("id") val id: String,
    @SerializedName("post_id") val postId: String?,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("user") val user: User,
    @SerializedName("content") val content: ContentData,
    @SerializedName("is_liked") val isLiked: Boolean,
    @SerializedName("is_deleteable") val isDeletable: Boolean,
    @SerializedName("likes_count") val likeCount: Int,
    @SerializedName("reply_count") val replyCount: Int,
    @SerializedName("mentioned_users") val mentionedUsers : List<MentionedUser>?

)
