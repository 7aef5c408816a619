/*
 * Tells a ListAdapter of Answer rows which rows are the same answer, by answerId, and whether
 * their content changed. For changed rows it returns a payload string so the adapter can rebind
 * only the action row or only the comments instead of the whole item.
 */
package com.almerel.android.ui.v2.community.adapter

import androidx.recyclerview.widget.DiffUtil

import com.almerel.android.ui.v2.community.model.Answer

class AnswersDiffUtil : DiffUtil.ItemCallback<Answer>() {
    override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
        return oldItem.answerId == newItem.answerId
    }

    override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
        // A false here, while areItemsTheSame is true, makes DiffUtil ask getChangePayload what
        // kind of change occurred.
        return oldItem == newItem &&
            oldItem.isLiked == newItem.isLiked &&
            oldItem.likeCount == newItem.likeCount &&
            oldItem.listItemComments == newItem.listItemComments &&
            oldItem.listItemComments.size == newItem.listItemComments.size &&
            oldItem.commentCount == newItem.commentCount &&
            oldItem.isSaved == newItem.isSaved &&
            oldItem.showCommentSection == newItem.showCommentSection
    }

    /**
     * Checked top to bottom, so a showCommentSection change yields CommentsChange even when likes
     * also changed; the strings are matched in CommunityAnswersAdapter.onBindViewHolder, and null
     * there means a full rebind.
     */
    override fun getChangePayload(oldItem: Answer, newItem: Answer): Any? {
        return when {
            oldItem.showCommentSection != newItem.showCommentSection -> "CommentsChange"

            // A like change together with a comment list change gets a full bind; a like change
            // alone yields ReactionPayload.
            (oldItem.isLiked != newItem.isLiked || oldItem.likeCount != newItem.likeCount) &&
                (oldItem.listItemComments != newItem.listItemComments ||
                    oldItem.listItemComments.size != newItem.listItemComments.size) -> null

            oldItem.isLiked != newItem.isLiked || oldItem.likeCount != newItem.likeCount -> "ReactionPayload"

            oldItem.listItemComments != newItem.listItemComments ||
                oldItem.listItemComments.size != newItem.listItemComments.size -> "CommentsChange"

            else -> null
        }
    }
}
