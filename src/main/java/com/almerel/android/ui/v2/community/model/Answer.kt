/*
 * Immutable answer model holding text, author, media, counts and display flags. Both comment lists
 * default to empty. The doesHaveVideo, showCommentSection and showAnswerExpanded values are passed
 * in directly, not derived from mediaList or comments, and viewCount is a String while likeCount
 * and commentCount are Long.
 */
package com.almerel.android.ui.v2.community.model

import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.MediaContent

data class Answer(
    val answerId: String,
    val answer: String,
    val creator: Creator,
    val mediaList: List<MediaContent>,
    val thumbnail: String?,
    val isLiked: Boolean,
    val likeCount: Long,
    val commentCount: Long,
    val isSaved: Boolean,
    val viewCount: String,
    val comments: List<Comment> = arrayListOf(),
    val listItemComments: List<CommentListItem> = arrayListOf(),
    val deeplink: String?,
    val shareMessage: String?,
    val createdAt: String?,
    val doesHaveVideo: Boolean,
    val showCommentSection: Boolean,
    val showAnswerExpanded: Boolean
)
