/*
 * Restyles a discussion image comment by giving its content box a grey background and
 * vertical-only padding, then spacing the row from the one above with a top margin.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionImageCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment

class DiscussionImageCommentDelegate(val binding: LayoutDiscussionImageCommentBinding) :
    IDiscussionComment {

    override fun bindDiscussion(comment: CommentBase, parentComment: PostComment?) {
        binding.contentBox.setBackgroundResource(R.drawable.grey_box)
        // getDimension returns pixels as a float; toInt truncates them, so a value of 8.75 becomes
        // 8.
        val space = binding.root.resources.getDimension(R.dimen.space).toInt()
        val spaceDouble = binding.root.resources.getDimension(R.dimen.space_double).toInt()
        val zeroConstraint = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
        binding.contentBox.setPadding(zeroConstraint, space, zeroConstraint, space)
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = spaceDouble
    }
}
