/*
 * Styles a text comment for the discussion screen by changing only the layout. It sets a grey box
 * background, vertical padding on the content box and a top margin on the root view.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.view.ViewGroup

import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment

class DiscussionTextCommentDelegate(val binding: LayoutDiscussionCommentBinding) : IDiscussionComment {
    override fun bindDiscussion(comment: CommentBase, parentComment: PostComment?) {
        binding.contentBox.setBackgroundResource(R.drawable.grey_box)
        val topBottomPadding = binding.root.resources.getDimension(R.dimen.space).toInt()
        // The safe cast on the root's layout params leaves the top margin unset when the params
        // are not margin params, instead of throwing.
        val margin = binding.root.resources.getDimension(R.dimen.space_double).toInt()
        val leftRightPadding = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
        binding.contentBox.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = margin
    }
}
