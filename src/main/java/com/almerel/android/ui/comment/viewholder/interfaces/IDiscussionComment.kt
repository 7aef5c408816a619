/*
 * Declares the binding step used when a comment appears on the discussion screen.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

interface IDiscussionComment {
    fun bindDiscussion(comment: CommentBase, parentComment: PostComment?)
}
