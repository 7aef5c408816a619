/*
 * Binds one image comment row in a RecyclerView: the author header, the comment text with
 * mentions, the attached image, the like and reply controls, a nested reply list, and the replies
 * toggle. bindBase reads everything from comment.comment and forwards each tap to
 * CommentItemListener with the holder's position and, for nested replies only, the parent comment.
 * Nested replies are shown through a new CommentsAdapter inside repliesList, which uses the shared
 * recycled view pool. scrollToReply and updateReplyItem post their work onto that inner list.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionImageCommentBinding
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
import com.almerel.android.ui.comment.viewholder.interfaces.IBaseComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.ui.home.animation.bounceView
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.loadCommentImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name

import okhttp3.internal.toImmutableList

/**
 * commonRecyclerPool, screenType and urlResolver are only used to build the nested reply list, so
 * every reply list built by these holders draws view holders from the same pool.
 */
open class BaseImageCommentDelegate(
    open val binding: LayoutDiscussionImageCommentBinding,
    private val commonRecyclerPool: RecyclerView.RecycledViewPool,
    open val listener: CommentItemListener,
    private val screenType: ScreenType,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver
) : RecyclerView.ViewHolder(binding.root), IBaseComment {

    /**
     * Read when called, not when bound, so a click handler gets the row's position at the time of
     * the tap.
     */
    override val delegatedLayoutPosition: Int
        get() = layoutPosition

    override fun scrollToReply(childPosition: Int) {
        // Posting defers the scroll until the view's queued work has run, such as a layout pass
        // after the reply adapter changed.
        binding.root.post {
            binding.repliesList.smoothScrollToPosition(childPosition)
        }
    }

    override fun updateReplyItem(childPosition: Int) {
        binding.root.post {
            // Only a CommentsAdapter is notified; if the inner list has no adapter or another
            // type, nothing happens.
            binding.repliesList.adapter.apply {
                if (this is CommentsAdapter) {
                    this.notifyItemChanged(childPosition)
                }
            }
        }
    }

    /**
     * Every call replaces all click listeners and visibility states, so a recycled holder carries
     * nothing over from its previous comment.
     */
    override fun bindBase(comment: CommentBase, parentComment: PostComment?) {
        comment.comment?.createdAt?.let {
            binding.tvLastActive.text = getTimeAgo(it.instantToLong())
        }
        val user = comment.comment?.user
        // The parent comment is only handed to the listener for nested replies
        val targetComment = parentComment.takeIf { comment.comment?.isNestedComment ?: false }
        binding.tvName.text = user?.name()
        binding.tvCompanyInfo.text =
            getProfessionAreaText(binding.root.context, user?.profession, user?.locationStr.toString())

        binding.profileImage.setOnClickListener {
            listener.onProfileClick(delegatedLayoutPosition, targetComment)
        }

        binding.tvCompanyInfo.setOnClickListener {
            listener.onProfileClick(delegatedLayoutPosition, targetComment)
        }

        binding.tvLastActive.setOnClickListener {
            listener.onProfileClick(delegatedLayoutPosition, targetComment)
        }

        binding.tvName.setOnClickListener {
            listener.onProfileClick(delegatedLayoutPosition, targetComment)
        }

        binding.commentLikeView.replyBtn.setOnClickListener {
            listener.onCommentReplyClick(targetComment, comment.comment)
        }

        binding.commentLikeView.commentLikeText.setOnClickListener {
            binding.commentLikeView.commentLikeIcon.bounceView()
            listener.onLikeClicked(delegatedLayoutPosition, targetComment)
        }

        binding.commentLikeView.commentLikeIcon.setOnClickListener {
            binding.commentLikeView.commentLikeIcon.bounceView()
            listener.onLikeClicked(delegatedLayoutPosition, targetComment)
        }

        // The text and the image link are both taken from the first entry of content.data.
        val content = comment.comment?.content?.data?.get(0)?.text
        binding.commentLikeView.commentLikeText.text = comment.comment?.likeCountLocal.toString()
        binding.commentLikeView.commentLikeIcon.setImageResource(
            if (comment.comment?.isLikedLocal == true) R.drawable.ic_comment_like_filled else R.drawable.ic_comment_like_grey
        )

        binding.tvComment.setTextIsSelectable(true)
        binding.tvComment.text = content
        // Empty or null text hides the view and skips the mentions handler, which runs only on
        // text that is shown.
        if (content.isNullOrEmpty()) {
            binding.tvComment.makeGone()
        } else {
            binding.tvComment.makeVisible()
            handlerMentions(comment, binding.tvComment)
        }
        binding.tvComment.setOnLongClickListener {
            val message = binding.tvComment.text.toString()
            // Returning false for empty text leaves the long press unconsumed; otherwise the
            // listener gets the text and the event is consumed.
            if (message == "") false else {
                listener.onCommentLongClick(
                    message,
                    parentComment = comment.comment?.parentComment
                )
                true
            }
        }

        val imgLink = comment.comment?.content?.data?.get(0)?.link

        val ivImageCover = binding.ivImage
        loadCommentImageUrl(ivImageCover, imgLink)

        binding.ivImage.setOnClickListener {
            // A tap on the image does nothing when the comment has no link.
            imgLink?.let {
                listener.onImageClick(it, comment.comment.id, comment.comment.parentComment, user)
            }

        }

        val verifiedLogo = binding.verifiedLogo
        Utils.showVerifiedLogo(
            verifiedLogo,
            user
        )

        if (comment.comment.shouldShowReplyList()) {
            binding.repliesList.makeVisible()
            binding.repliesList.setRecycledViewPool(commonRecyclerPool)
            // With reverseLayout set to true, position 0 is drawn at the bottom of the reply list
            // and later items stack above it.
            binding.repliesList.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.VERTICAL, true
            )
            // A new adapter is built on each bind; if replies is null, submitList is never called
            // and the list stays empty.
            val commentsAdapter =
                CommentsAdapter(listener, screenType, urlResolver, comment.comment, true)
            comment.comment?.replies?.toImmutableList()?.let {
                commentsAdapter.submitList(it)
            }
            binding.repliesList.adapter = commentsAdapter
            (binding.repliesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } else {
            binding.repliesList.makeGone()
        }

        // A deleted parent hides the reply button, so no reply can be started under it.
        if (parentComment?.isDeleted == true) binding.commentLikeView.replyBtn.makeGone() else {
            binding.commentLikeView.replyBtn.makeVisible()
            binding.commentLikeView.replyBtn.setOnClickListener {
                listener.onCommentReplyClick(targetComment, comment.comment)
            }
        }


        binding.moreOptions.setOnClickListener {
            listener.onMoreOptionsClick(delegatedLayoutPosition, targetComment)
        }

        when {
            comment.comment.hasReplies() -> {
                binding.replyView.viewReplies.makeVisible()
                // One reply uses the fixed singular string; otherwise totalReplyCount fills the
                // plural one, for example 3 becomes a label built from view_replies with "3".
                if (comment.comment.hasSinglyReply()) {
                    binding.replyView.viewReplies.setText(R.string.view_reply)
                } else {
                    binding.replyView.viewReplies.text = itemView.resources.getString(
                        R.string.view_replies, comment.comment.totalReplyCount().toString()
                    )
                }
                binding.replyView.viewReplies.setOnClickListener {
                    listener.onReplyViewMoreClick(delegatedLayoutPosition, comment.comment)
                }
            }

            comment.comment.hasMoreReplies() -> {
                binding.replyView.viewReplies.makeVisible()
                // The label counts previousReplyCount, the replies not yet loaded, not the total.
                if (comment.comment.hasSingleMoreReply()) {
                    binding.replyView.viewReplies.setText(R.string.view_previous_reply)
                } else {
                    binding.replyView.viewReplies.text = itemView.resources.getString(
                        R.string.view_more_replies,
                        comment.comment.previousReplyCount().toString()
                    )
                }
                binding.replyView.viewReplies.setOnClickListener {
                    listener.onReplyViewMoreClick(delegatedLayoutPosition, comment.comment)
                }
            }

            // Once all replies are fetched, the same view becomes a hide toggle that calls
            // onReplyHideClick instead.
            comment.comment.fetchedAllReplies() -> {
                binding.replyView.viewReplies.makeVisible()
                binding.replyView.viewReplies.setText(R.string.hide_replies)
                binding.replyView.viewReplies.setOnClickListener {
                    listener.onReplyHideClick(delegatedLayoutPosition, comment.comment)
                }
            }

            else -> binding.replyView.viewReplies.makeGone()
        }
    }
}
