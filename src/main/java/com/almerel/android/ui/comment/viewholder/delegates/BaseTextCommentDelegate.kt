/*
 * Binds one comment row: the author header, the like state, the comment text with clickable links
 * and mentions, an optional nested list of replies, the reply button, an optional web-link preview
 * and the reply-toggle label. Every click handler forwards to CommentItemListener with the row's
 * position and enclosingComment. When replies are shown, a second CommentsAdapter is built with
 * isNestedAdapter true and this comment as its parent, and it shares the common recycled view
 * pool. scrollToReply and updateReplyItem only act on that nested list once bindBase has attached
 * its adapter.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.almerel.android.R
import com.almerel.android.databinding.LayoutDiscussionCommentBinding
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
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import okhttp3.internal.toImmutableList

open class BaseTextCommentDelegate(
    open val binding: LayoutDiscussionCommentBinding,
    private val commonRecyclerPool: RecyclerView.RecycledViewPool,
    open val listener: CommentItemListener,
    private val screenType: ScreenType,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver
) : RecyclerView.ViewHolder(binding.root), IBaseComment {

    /**
     * Read at call time, so click lambdas created during bind report the row's current position
     * even if the row has moved since it was bound.
     */
    override val delegatedLayoutPosition: Int
        get() = layoutPosition

    override fun scrollToReply(childPosition: Int) {
        // Posting defers the scroll until the pending layout pass has run, so the nested list has
        // children to scroll to.
        binding.root.post {
            binding.repliesList.smoothScrollToPosition(childPosition)
        }
    }

    override fun updateReplyItem(childPosition: Int) {
        // The safe cast makes this a no-op when the nested list has no CommentsAdapter, for
        // example when replies were hidden on the last bind.
        binding.root.post {
            (binding.repliesList.adapter as? CommentsAdapter)?.notifyItemChanged(childPosition)
        }
    }

    /**
     * Views are recycled, so each branch below sets both the visible and hidden state and replaces
     * click listeners rather than relying on earlier values.
     */
    override fun bindBase(comment: CommentBase, parentComment: PostComment?) {
        val time = comment.comment?.createdAt
        time?.let {
            binding.tvLastActive.text = getTimeAgo(instantToLong(it))
        }
        val user = comment.comment?.user
        val postComment = comment.comment
        // Only nested comments are attributed to their parent
        val enclosingComment = if (comment.comment?.isNestedComment == true) parentComment else null
        // A null user leaves the name text null.
        binding.tvName.text = user?.let { user.name() }
        binding.tvCompanyInfo.text =
            getProfessionAreaText(binding.root.context, user?.profession, user?.locationStr.toString())
        binding.profileImage.setOnClickListener {
            listener.onProfileClick(
                delegatedLayoutPosition,
                enclosingComment
            )
        }
        binding.tvCompanyInfo.setOnClickListener {
            listener.onProfileClick(
                delegatedLayoutPosition,
                enclosingComment
            )
        }
        binding.tvLastActive.setOnClickListener {
            listener.onProfileClick(
                delegatedLayoutPosition,
                enclosingComment
            )
        }
        binding.tvName.setOnClickListener {
            listener.onProfileClick(
                delegatedLayoutPosition,
                enclosingComment
            )
        }

        // The like text and the like icon share the same bounce animation and callback, so either
        // one toggles the like.
        binding.commentLikeView.commentLikeText.setOnClickListener {
            binding.commentLikeView.commentLikeIcon.bounceView()
            listener.onLikeClicked(delegatedLayoutPosition, enclosingComment)
        }
        binding.commentLikeView.commentLikeIcon.setOnClickListener {
            binding.commentLikeView.commentLikeIcon.bounceView()
            listener.onLikeClicked(delegatedLayoutPosition, enclosingComment)
        }
        // The count and the icon are both read from the local like fields, so they stay consistent
        // with each other.
        binding.commentLikeView.commentLikeText.text = comment.comment?.likeCountLocal.toString()
        binding.commentLikeView.commentLikeIcon.setImageResource(
            if (comment.comment?.isLikedLocal == true) R.drawable.ic_comment_like_filled else R.drawable.ic_comment_like_grey
        )
        // A precomputed spannableString takes priority over the first content entry's plain text;
        // if neither exists, bindBase returns here and none of the steps below run for this bind.
        val text: CharSequence = comment.spannableString ?: (comment.comment?.content?.data?.get(
            0
        )?.text ?: return)
        // Link taps report parentComment, not enclosingComment, so top-level comments also pass
        // their parent when one is given.
        val commentText = enableKoloLinks(
            binding.tvComment.context,
            text
        ) {
            listener.onCommentWebLinkPreviewClicked(
                delegatedLayoutPosition,
                parentComment,
                it
            )
        }
        // The handler gets a copy carrying the linked text, so the bound comment's own
        // spannableString is left untouched.
        handlerMentions(
            comment.copy(newSpannableString = SpannableString(commentText)),
            binding.tvComment
        )
        binding.tvComment.setTextIsSelectable(true)
        // LinkMovementMethod lets clickable spans respond to taps while the text also stays
        // selectable.
        binding.tvComment.movementMethod = LinkMovementMethod.getInstance()
        // The listener receives the currently shown text; empty text returns false so the long
        // press is not consumed.
        binding.tvComment.setOnLongClickListener {
            val comment = binding.tvComment.text.toString()
            if (comment != "") {
                listener.onCommentLongClick(comment, parentComment)
                true
            } else false
        }
        Utils.showVerifiedLogo(binding.verifiedLogo, user)
        if (postComment.shouldShowReplyList()) {
            binding.repliesList.makeVisible()
            // A shared pool lets every nested replies list reuse reply views created by other
            // rows.
            binding.repliesList.setRecycledViewPool(commonRecyclerPool)
            // With reverseLayout true, the first reply sits at the bottom: submitting [a, b, c]
            // shows c on top and a directly under the comment.
            val linearLayoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                true
            )
            binding.repliesList.layoutManager = linearLayoutManager
            val commentsAdapter = CommentsAdapter(
                listener, screenType, urlResolver,
                parentComment = postComment,
                isNestedAdapter = true
            )
            // The adapter receives a snapshot of replies; a null list leaves the adapter empty.
            postComment?.replies?.toImmutableList()?.let { commentsAdapter.submitList(it) }
            binding.repliesList.adapter = commentsAdapter
            (binding.repliesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } else binding.repliesList.makeGone()
        // Replies are blocked under a deleted parent; otherwise a reply click passes the enclosing
        // comment and this comment.
        if (parentComment?.isDeleted == true) {
            binding.commentLikeView.replyBtn.makeGone()
        } else {
            binding.commentLikeView.replyBtn.makeVisible()
            binding.commentLikeView.replyBtn.setOnClickListener {
                listener.onCommentReplyClick(enclosingComment, comment.comment)
            }
        }
        binding.moreOptions.setOnClickListener {
            listener.onMoreOptionsClick(
                delegatedLayoutPosition,
                enclosingComment
            )
        }

        // The preview area is only updated when the listener enables previews; otherwise its views
        // keep whatever state they already had.
        if (listener.isWebLinkPreviewEnabled()) {
            showWebLinkPreview(
                binding,
                comment,
                delegatedLayoutPosition,
                enclosingComment
            )
        }

        // Only the first matching case applies, checked in this order: has replies, has more
        // replies, fetched all replies. For example, exactly one reply shows view_reply, while
        // several show view_replies filled with totalReplyCount.
        if (postComment.hasReplies()) {
            binding.replyView.viewReplies.makeVisible()
            if (postComment.hasSinglyReply()) {
                binding.replyView.viewReplies.setText(R.string.view_reply)
            } else {
                binding.replyView.viewReplies.text =
                    itemView.resources.getString(
                        R.string.view_replies,
                        postComment.totalReplyCount().toString()
                    )
            }
            binding.replyView.viewReplies.setOnClickListener {
                listener.onReplyViewMoreClick(delegatedLayoutPosition, comment.comment)
            }
        } else if (postComment.hasMoreReplies()) {
            binding.replyView.viewReplies.makeVisible()
            if (postComment.hasSingleMoreReply()) {
                binding.replyView.viewReplies.setText(R.string.view_previous_reply)
            } else {
                binding.replyView.viewReplies.text = itemView.resources.getString(
                    R.string.view_more_replies,
                    postComment.previousReplyCount().toString()
                )
            }
            binding.replyView.viewReplies.setOnClickListener {
                listener.onReplyViewMoreClick(delegatedLayoutPosition, comment.comment)
            }
        } else if (postComment.fetchedAllReplies()) {
            binding.replyView.viewReplies.makeVisible()
            binding.replyView.viewReplies.setText(R.string.hide_replies)
            binding.replyView.viewReplies.setOnClickListener {
                listener.onReplyHideClick(delegatedLayoutPosition, comment.comment)
            }
        } else {
            binding.replyView.viewReplies.makeGone()
        }
    }

    /**
     * Has four outcomes: no URL in the text hides both views; no preview data shows only the
     * progress indicator; a failed request hides both; otherwise the preview is filled in and
     * shown.
     */
    private fun showWebLinkPreview(
        binding: LayoutDiscussionCommentBinding,
        comment: CommentBase,
        position: Int,
        parentComment: PostComment?
    ) {
        // The URL is searched for in the first content entry's text, not in the spannable used for
        // display.
        val text = comment.comment?.content?.data?.get(0)?.text.toString()
        val url = getKoloWebLinkFromText(text)

        if (url == null) {
            binding.commentWebLinkProgress.makeGone()
            binding.commentLinkPreviewContainer.makeGone()
            return
        }

        // The click target is set before the data state is known, so whenever the container is
        // shown it opens the same URL.
        binding.commentLinkPreviewContainer.setOnClickListener {
            listener.onCommentWebLinkPreviewClicked(position, parentComment, url)
        }

        val linkPreviewData = comment.linkPreviewData
        if (linkPreviewData == null) {
            binding.commentWebLinkProgress.makeVisible()
            binding.commentLinkPreviewContainer.makeGone()
        } else if (linkPreviewData.isRequestFailed) {
            binding.commentWebLinkProgress.makeGone()
            binding.commentLinkPreviewContainer.makeGone()
        } else {
            binding.commentWebLinkProgress.makeGone()
            // A missing image hides the image view and a missing title clears the title, so
            // views recycled from an earlier bind do not show old content.
            linkPreviewData.image?.let {
                binding.commentLinkPreviewLayout.linkPreviewImage.makeVisible()
                binding.commentLinkPreviewLayout.linkPreviewImage.loadImageUrl(it)
            } ?: run {
                binding.commentLinkPreviewLayout.linkPreviewImage.makeGone()
            }
            linkPreviewData.title?.let {
                binding.commentLinkPreviewLayout.linkPreviewTitle.text = it
            } ?: run {
                binding.commentLinkPreviewLayout.linkPreviewTitle.text = null
            }
            // Without a site name, the fixed label below is shown instead of leaving the recycled
            // text in place.
            linkPreviewData.siteName?.let {
                binding.commentLinkPreviewLayout.linkPreviewName.text = it
            } ?: run {
                binding.commentLinkPreviewLayout.linkPreviewName.text = "Preview.example"
            }
            binding.commentLinkPreviewContainer.makeVisible()
        }
    }
}
