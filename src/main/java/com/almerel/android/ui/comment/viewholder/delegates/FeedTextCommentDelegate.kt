/*
 * Styles a text comment for the feed by changing only the layout. It sets the content box
 * background, its start and end margins, the like container's start margin and the box padding.
 * None of these read the comment data.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.view.ViewGroup

import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.interfaces.IFeedComment

class FeedTextCommentDelegate(val binding: LayoutDiscussionCommentBinding) : IFeedComment {

    override fun bindFeed(comment: CommentBase, parentComment: PostComment?) {

        // A color resource is passed to setBackgroundResource, so the box is filled with that flat
        // color.
        binding.contentBox.setBackgroundResource(R.color.white)

        (binding.contentBox.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
            marginEnd = binding.root.resources.getDimension(R.dimen.space_xmedium).toInt()
        }

        (binding.commentLikeView.commentLikeContainer.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            binding.root.resources.getDimension(R.dimen.space).toInt()

        val verticalPadding = binding.root.resources.getDimension(R.dimen.space).toInt()
        val horizontalPadding = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
        val bottomPadding = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
        // The padding order is left, top, right, bottom, so verticalPadding is applied to the top
        // only.
        binding.contentBox.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            bottomPadding
        )
    }
}
