/*
 * Holds one answer ready for display: the author and content from the network models, an optional
 * relative creation time, prebuilt Spannable text, and like, reply and deletion state.
 */
package com.almerel.android.domain.model.answers

import android.text.Spannable

import com.almerel.android.network.model.MentionedUser
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.ui.home.v2.profile.tabs.answers.TimeAgoData

data class Answer(
    val id: String,
    val postId: String?,
    val createdAtLocal: TimeAgoData? = null,
    val user: User,
    val content: ContentData,
    val spannableText: Spannable? = null,
    val isLiked: Boolean,
    val isDeletable: Boolean,
    val likeCount: Int,
    val replyCount: Int,
    val mentionedUsers: List<MentionedUser>?
)
