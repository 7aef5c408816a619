/*
 * Declares the shared comment row contract: binding a comment with its optional parent, acting on
 * replies by child position, and exposing a layout position.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

interface IBaseComment {
    fun bindBase(comment: CommentBase, parentComment: PostComment?)
    fun scrollToReply(childPosition: Int)
    fun updateReplyItem(childPosition: Int)
    val delegatedLayoutPosition: Int
}
