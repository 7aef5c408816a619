/*
 * Renders a row for a deleted comment that still carries its replies, showing a reply toggle label
 * and an embedded list of replies. bind picks one of four label states in a fixed order: has
 * replies, has more replies, fetched all, or none. It does so with predicate extensions on the
 * comment, and sends label clicks to the listener together with the holder's position. When
 * shouldShowReplyList holds, bind builds a fresh nested CommentsAdapter that takes this comment as
 * its parent. The nested list shares the common view pool and receives the replies. Each rebind
 * replaces the nested layout manager and adapter.
 */
package com.almerel.android.ui.comment.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.almerel.android.R
import com.almerel.android.databinding.LayoutDeletedCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.comments.fetchedAllReplies
import com.almerel.android.network.model.comments.hasMoreReplies
import com.almerel.android.network.model.comments.hasReplies
import com.almerel.android.network.model.comments.hasSingleMoreReply
import com.almerel.android.network.model.comments.hasSinglyReply
import com.almerel.android.network.model.comments.previousReplyCount
import com.almerel.android.network.model.comments.shouldShowReplyList
import com.almerel.android.network.model.comments.totalReplyCount
import com.almerel.android.ui.comment.adapter.CommentsAdapter
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

import okhttp3.internal.toImmutableList

/**
 * screenType and urlResolver are not used directly here. They are passed on to the nested adapter
 * built for the replies.
 */
class DeletedCommentViewHolder(
    val binding: LayoutDeletedCommentBinding,
    private val commonRecyclerViewPool: RecyclerView.RecycledViewPool,
    private val listener: CommentItemListener,
    private val screenType: ScreenType,
    private val urlResolver: UrlResolver
) : RecyclerView.ViewHolder(binding.root), IBindableComment {

    /**
     * The parentComment argument is not read; the reply callbacks and the nested adapter use
     * comment.comment as the parent instead.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {

        // visibility of view replies view
        if (comment.comment.hasReplies()) {
            // Only the first matching predicate counts, so a comment that satisfies several of
            // them gets the label of the earliest branch.
            binding.replyView.viewReplies.makeVisible()
            if (comment.comment.hasSinglyReply()) {
                // With a single reply a fixed string is shown. Otherwise totalReplyCount is
                // formatted into view_replies, so a count of 5 passes the text "5".
                binding.replyView.viewReplies.setText(R.string.view_reply)
            } else {
                binding.replyView.viewReplies.setText(
                    itemView.resources.getString(R.string.view_replies,
                        comment.comment.totalReplyCount().toString())
                )
            }
            binding.replyView.viewReplies.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so it reflects
                // the holder's current place in the list.
                listener.onReplyViewMoreClick(layoutPosition, parentComment = comment.comment)
            }
        } else if (comment.comment.hasMoreReplies()) {
            binding.replyView.viewReplies.makeVisible()
            if (comment.comment.hasSingleMoreReply()) {
                binding.replyView.viewReplies.setText(R.string.view_previous_reply)
            } else {
                // The number shown here comes from previousReplyCount, not totalReplyCount.
                binding.replyView.viewReplies.setText(
                    itemView.resources.getString(R.string.view_more_replies,
                        comment.comment.previousReplyCount().toString())
                )
            }
            binding.replyView.viewReplies.setOnClickListener {
                listener.onReplyViewMoreClick(layoutPosition, parentComment = comment.comment)
            }
        } else if (comment.comment.fetchedAllReplies()) {
            binding.replyView.viewReplies.makeVisible()
            binding.replyView.viewReplies.setText(R.string.hide_replies)
            binding.replyView.viewReplies.setOnClickListener {
                // In this state the label collapses the replies instead of loading more, so it
                // calls the hide callback.
                listener.onReplyHideClick(layoutPosition, parentComment = comment.comment)
            }
        } else {
            // The label is hidden whenever no reply state applies, so a recycled holder shows no
            // label left over from another item.
            binding.replyView.viewReplies.makeGone()
        }

        // set replies
        if (comment.comment.shouldShowReplyList()) {
            binding.repliesList.makeVisible()
            binding.repliesList.setRecycledViewPool(commonRecyclerViewPool)
            // The third argument turns on reverse layout, so the first reply in the list is drawn
            // at the bottom.
            binding.repliesList.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, true)
            // The adapter is marked as nested and given this comment as its parent, so the reply
            // rows it binds refer back to this comment.
            val nestedCommentsAdapter = CommentsAdapter(
                listener = listener,
                screenType = screenType,
                urlResolver = urlResolver,
                parentComment = comment.comment,
                isNestedAdapter = true
            )
            // If the comment or its replies are null, nothing is submitted and the nested list
            // stays empty.
            comment.comment?.replies?.toImmutableList()?.let { nestedCommentsAdapter.submitList(it) }
            // After the adapter is attached, change animations are turned off, so updated reply
            // rows are redrawn in place without a cross-fade.
            binding.repliesList.adapter = nestedCommentsAdapter
            (binding.repliesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        } else {
            // The list is hidden rather than cleared, so any adapter it held stays attached until
            // a later bind replaces it.
            binding.repliesList.makeGone()
        }
    }
}
