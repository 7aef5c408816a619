/*
 * Declares the binding step used when a comment appears in the feed.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

interface IFeedComment {
    fun bindFeed(comment: CommentBase, parentComment: PostComment?)
}
