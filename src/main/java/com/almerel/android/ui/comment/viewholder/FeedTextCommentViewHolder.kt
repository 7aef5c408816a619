/*
 * Renders a top-level text comment in a feed discussion list by combining shared behaviour from
 * delegates. The constructor passes its dependencies to BaseTextCommentDelegate. Feed-specific
 * behaviour comes from FeedTextCommentDelegate, built over the same binding, and parent-comment
 * behaviour comes from BaseParentDelegate. Binding runs in a fixed order: base fields, then feed
 * fields, then the author avatar.
 */
package com.almerel.android.ui.comment.viewholder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutDiscussionCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.delegates.BaseParentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.BaseTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.FeedTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IFeedComment
import com.almerel.android.ui.comment.viewholder.interfaces.IParentComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * Interface delegation mixes in IFeedComment and IParentComment without inheriting from them, so
 * bind is the only member written here.
 */
class FeedTextCommentViewHolder(
    override val binding: LayoutDiscussionCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (item: CommentBase, tvComment: TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseTextCommentDelegate(
    binding, commonRecyclerPool, listener, screenType,
    handlerMentions, urlResolver
),
    IFeedComment by FeedTextCommentDelegate(binding),
    IParentComment by BaseParentDelegate(),
    IBindableComment {

    /**
     * The parent comment is passed through unchanged to both the base and the feed binding steps.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindFeed(comment, parentComment)
        // The avatar call is skipped when the comment or its user is null, so the name and image
        // URL are read only from a present user.
        comment.comment?.user?.let {
            showUserProfileForComment(
                binding.root.context,
                binding.profileImage,
                comment.comment.user?.name,
                comment.comment.user?.profileImageUrl
            )
        }
    }
}
