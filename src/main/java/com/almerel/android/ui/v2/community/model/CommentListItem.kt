package com.almerel.android.ui.v2.community.model

import android.text.SpannableStringBuilder
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.MediaContent

/**
 * UI-only representation of a comment for list rendering.
 */
data class CommentListItem(
    val commentId: String,
    val commentText: String,
    val spannedCommentText: SpannableStringBuilder,
    val thumbnail: String?,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val creator: Creator,
    val isDeletable: Boolean,
    val isReply: Boolean = false,
    val parentComment: Comment? = null,
    val showViewReply: Boolean = false,
    val createdAt: String? = null,
    val mediaList: List<MediaContent>
)
