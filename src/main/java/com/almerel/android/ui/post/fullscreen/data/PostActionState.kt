/*
 * Holds a post's like, comment and saved state for display.
 */
package com.almerel.android.ui.post.fullscreen.data

data class PostActionState(
    val isLiked: Boolean,
    val likeCount: String,
    val commentsCount: String,
    val isSaved: Boolean,
)
