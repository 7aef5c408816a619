/*
 * The last step of deleting a comment: it runs when the user accepts the confirmation dialog and
 * passes the stored values to the presenter.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.network.model.comments.PostComment

internal class DeleteCommentConfirmAction(private val fragment: CommentFragment,private val position: Int,private val parentComment: PostComment) : () -> Unit {
    /**
     * Hands on the position and parent comment captured when the menu was built, not current list
     * state.
     */
    override fun invoke() {
        fragment.presenter.onClickDeleteComment(position, parentComment)
    }
}
