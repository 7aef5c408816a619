/*
 * Holds one comment's text (raw and spanned), like and reply counts, author, media and optional
 * thread links: a reply may point to its parent, and a comment may carry nested replies.
 */
package com.almerel.android.ui.v2.community.model

import android.text.SpannableString
import com.almerel.android.network.model.MentionedUser
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.MediaContent

/**
 * The defaults describe a top-level comment with no parent and no replies, and each instance gets
 * its own empty list.
 */
data class Comment(
    val commentId: String,
    val commentText: String,
    val spannedCommentText: SpannableString,
    val mentionedUsers: List<MentionedUser>?,
    val thumbnail: String?,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val creator: Creator,
    val isDeletable: Boolean,
    val isReply: Boolean = false,
    val parentComment: Comment? = null,
    val replies: List<Comment> = mutableListOf(),
    val createdAt: String?,
    val mediaList: List<MediaContent>
)
