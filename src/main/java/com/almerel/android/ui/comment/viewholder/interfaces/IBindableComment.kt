/*
 * Declares a single entry point that binds a comment together with its optional parent comment.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment

interface IBindableComment {
    fun bind(comment: CommentBase, parentComment: PostComment?)
}
