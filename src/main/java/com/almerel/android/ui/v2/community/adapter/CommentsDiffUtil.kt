/*
 * Diff rules for comment rows: identity is by commentId, and only a change in like state or like
 * count yields the "ReactionPayload" string.
 */
package com.almerel.android.ui.v2.community.adapter

import androidx.recyclerview.widget.DiffUtil

import com.almerel.android.ui.v2.community.model.CommentListItem

class CommentsDiffUtil : DiffUtil.ItemCallback<CommentListItem>() {
    override fun areItemsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
        return oldItem.commentId == newItem.commentId
    }

    override fun areContentsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
        return oldItem == newItem &&
            oldItem.isLiked == newItem.isLiked &&
            oldItem.likeCount == newItem.likeCount &&
            oldItem.replyCount == newItem.replyCount &&
            oldItem.showViewReply == newItem.showViewReply
    }

    /**
     * Any other content change, such as replyCount or showViewReply, returns null, so the row is
     * fully rebound.
     */
    override fun getChangePayload(oldItem: CommentListItem, newItem: CommentListItem): Any? {
        return when {
            oldItem.isLiked != newItem.isLiked ||
                oldItem.likeCount != newItem.likeCount -> "ReactionPayload"

            else -> null
        }
    }
}
