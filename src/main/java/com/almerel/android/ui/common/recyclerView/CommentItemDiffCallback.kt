/*
 * Tells DiffUtil which comment rows are the same row and whether they changed, so list updates
 * animate per comment.
 */
package com.almerel.android.ui.common.recyclerView

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.network.model.comments.CommentBase

/**
 * Comments match by comment id; rows without a comment (loading, empty) match a row of the same
 * kind. Contents match by equality, so a new span or type is a change.
 */
class CommentItemDiffCallback : DiffUtil.ItemCallback<CommentBase>() {
    override fun areItemsTheSame(oldItem: CommentBase, newItem: CommentBase): Boolean {
        val oldComment = oldItem.comment
        val newComment = newItem.comment
        return if (oldComment != null && newComment != null) {
            oldComment.id == newComment.id
        } else {
            // A row with a comment never matches one without. Two comment-less rows match only
            // when they are the same subclass, such as two loading rows.
            oldComment == null && newComment == null && oldItem::class == newItem::class
        }
    }

    override fun areContentsTheSame(oldItem: CommentBase, newItem: CommentBase): Boolean {
        return oldItem == newItem
    }
}
