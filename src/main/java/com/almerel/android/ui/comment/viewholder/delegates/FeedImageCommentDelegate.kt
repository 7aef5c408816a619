/*
 * Styles an image comment for the feed by changing only the layout. It applies the same
 * background, margins and padding as FeedTextCommentDelegate, but on the image comment binding.
 * The comment and parentComment arguments are not read.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.view.ViewGroup

import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionImageCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.interfaces.IFeedComment

class FeedImageCommentDelegate(val binding: LayoutDiscussionImageCommentBinding) : IFeedComment {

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
        // The bottom padding is kept separate from the horizontal one, though both read the same
        // dimension.
        val bottomPadding = binding.root.resources.getDimension(R.dimen.zero_constraint).toInt()
        binding.contentBox.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            bottomPadding
        )
    }
}
