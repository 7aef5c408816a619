/*
 * Single callback that passes a new comment count as an Int.
 */
package com.almerel.android.ui.home.listener

interface CommentUpdateListener {
    fun updateCommentCount(commentCount: Int)
}
