/*
 * Renders the comment and reply rows of one answer's discussion, diffing items with
 * CommentsDiffUtil. `bind` fills a whole row: author details, comment text with mention spans,
 * optional thumbnail, the view-replies link and reply indentation. It then hands like state and
 * the like, reply and options buttons to `bindLikeAction`. A "ReactionPayload" re-runs only
 * `bindLikeAction`, while any other payload, or none, triggers a full `bind`. Every click goes to
 * the `CommunityDetailsListener`, and most of them carry `answerId`.
 */
package com.almerel.android.ui.v2.community.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.CommunityCommentItemBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.v2.community.listener.CommunityDetailsListener
import com.almerel.android.ui.v2.community.model.CommentListItem
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCommentImageUrl
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.feed.setLikeIconStatus
import com.almerel.android.util.ui.feed.showLikeCount

class CommunityCommentsAdapter(
    private var answerId: String,
    val listener: CommunityDetailsListener,
) : ListAdapter<CommentListItem, CommunityCommentsAdapter.CommentsViewHolder>(CommentsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        return CommentsViewHolder(
            binding =
                CommunityCommentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
        )
    }

    override fun onBindViewHolder(
        holder: CommentsViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list is a full bind request from RecyclerView rather than a partial
        // change notification.
        if (payloads.isEmpty()) {
            holder.bind(getItem(position), position)
        } else {
            // Each payload is handled on its own, so a list holding two payloads runs two binds on
            // the same row.
            payloads.forEach {
                if (it == "ReactionPayload") {
                    holder.bindLikeAction(getItem(position), position)
                } else {
                    holder.bind(getItem(position), position)
                }
            }
        }
    }

    /**
     * This overload is required by the abstract adapter, but the payload overload above does its
     * own full bind and never reaches it.
     */
    override fun onBindViewHolder(
        holder: CommentsViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position), position)
    }

    /**
     * Nothing is rebound here, but click lambdas read `answerId` from the adapter when clicked, so
     * rows already on screen also send the new value.
     */
    fun updateAnswerId(answerId: String) {
        this.answerId = answerId
    }

    inner class CommentsViewHolder(val binding: CommunityCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The reply indent is resolved once per holder from the theme attribute and reused on
         * every bind.
         */
        private val spacing20x = getDimension(binding.root.context, R.attr.spacing_20x).toInt()

        private fun handleMentions(
            comment: CommentListItem,
            commentTv: TruncatingTextView,
        ) {
            // If the spanned text is empty, the plain `commentText` is shown instead.
            // LinkMovementMethod is set only when spans exist, so mention links can receive taps.
            val commentMentions = SpannableStringBuilder(comment.spannedCommentText)
            if (commentMentions.isEmpty()) {
                commentTv.setTextResizable(comment.commentText)
            } else {
                commentTv.setTextResizable(commentMentions)
                commentTv.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun bindLikeAction(
            comment: CommentListItem,
            position: Int,
        ) {
            // The like count and icon are refreshed from the item, which is all a
            // "ReactionPayload" needs to change on screen.
            showLikeCount(binding.commentLikeView.likeCount, comment.likeCount)
            setLikeIconStatus(binding.commentLikeView.likeBtn, comment.isLiked)
            // The like, reply and options callbacks pass the parent comment's id, or null when the
            // item has no `parentComment`.
            binding.commentLikeView.likeBtn.setOnClickListener {
                listener.onCommentLikeClicked(
                    comment.commentId,
                    comment.parentComment?.commentId,
                    answerId,
                )
            }
            binding.commentLikeView.replyBtn.setOnClickListener {
                listener.onCommentReplyClicked(
                    comment.commentId,
                    comment.parentComment?.commentId,
                    answerId,
                )
            }

            binding.moreOptions.setOnClickListener {
                listener.onCommentOptionsClicked(
                    comment.commentId,
                    comment.parentComment?.commentId,
                    answerId,
                )
            }
        }

        fun bind(
            comment: CommentListItem,
            position: Int,
        ) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Non-reply rows get an explicit 0 so a recycled reply view does not keep its
                // indent. The margin changes only when the params are MarginLayoutParams.
                marginStart = if (comment.isReply) spacing20x else 0
            }
            binding.tvName.text = comment.creator.name
            binding.tvCompanyInfo.text =
                getProfessionAreaText(
                    context = binding.root.context,
                    profession = comment.creator.profession,
                    area = comment.creator.location,
                )

            binding.tvLastActive.text = comment.createdAt
            binding.verifiedLogo.isVisible = comment.creator.verified
            loadProfileImage(binding.profileImage,
                url = comment.creator.profilePicUrl,
                firstName = comment.creator.name,
            )

            // Mentions are bound before the like row. A full bind therefore also refreshes
            // everything a reaction payload would.
            handleMentions(comment, binding.tvComment)
            bindLikeAction(comment, position)

            // The thumbnail is shown and loaded only for a non-blank URL; otherwise it is hidden
            // so recycled rows lose stale images.
            if (comment.thumbnail.isNotNullOrBlank()) {
                binding.ivThumbnail.makeVisible()
                loadCommentImageUrl(binding.ivThumbnail, url = comment.thumbnail)
            } else {
                binding.ivThumbnail.makeGone()
            }
            // Reply rows hide the divider, which visually groups them under their parent comment.
            binding.divider1.isVisible = !comment.isReply

            binding.replyView.root.apply {
                setOnClickListener {
                    listener.onCommentViewReplyClicked(comment.commentId, answerId)
                }
                isVisible = comment.showViewReply
                // The reply count is formatted as a string into `view_replies`, for example a
                // count of 3 fills the placeholder with "3".
                text = context.getString(com.almerel.android.R.string.view_replies, comment.replyCount.toString())
            }
            binding.profileImage.setOnClickListener {
                listener.onCommentProfileClicked(comment.creator.id, comment.commentId)
            }
            binding.tvComment.setOnLongClickListener {
                listener.onCommentLongClick(comment.commentText, comment.commentId)
                // Returning true consumes the long press, so it does not also act as a normal
                // click.
                true
            }
            binding.ivThumbnail.setOnClickListener { listener.onCommentMediaClicked(comment) }
        }
    }
}
