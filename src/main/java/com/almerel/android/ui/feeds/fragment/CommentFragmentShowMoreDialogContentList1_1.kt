package com.almerel.android.ui.feeds.fragment

import com.almerel.android.network.model.comments.PostComment

internal class CommentFragmentShowMoreDialogContentList1_1(fragment: CommentFragment,position: Int,parentComment: PostComment) : () -> Unit {
    private val fragment = fragment
    private val position = position
    private val parentComment = parentComment
    /**
     * Hands on the position and parent comment captured when the menu was built, not current list
     * state.
     */
    override fun invoke() {
        fragment.presenter.onClickDeleteComment(position, parentComment)
    }
}
