/*
 * Binds a feed reply row on the discussion image layout. It is the feed image comment holder with
 * BaseReplyDelegate in place of BaseParentDelegate, matching IChildComment. bind sends the comment
 * through the inherited base binding, then FeedImageCommentDelegate, then the reply avatar.
 */
package com.almerel.android.ui.comment.viewholder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutDiscussionImageCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.delegates.BaseImageCommentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.BaseReplyDelegate
import com.almerel.android.ui.comment.viewholder.delegates.FeedImageCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IChildComment
import com.almerel.android.ui.comment.viewholder.interfaces.IFeedComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * All constructor arguments reach the superclass; binding and listener are also exposed as
 * overriding properties.
 */
class FeedImageReplyViewHolder(
    override val binding: LayoutDiscussionImageCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseImageCommentDelegate(binding, commonRecyclerPool, listener, screenType, handlerMentions, urlResolver),
    IFeedComment, IChildComment, IBindableComment {

    /**
     * One instance per holder, wrapping the same binding the superclass received.
     */
    private val feedDelegate = FeedImageCommentDelegate(binding)
    /**
     * Gets context and view on every call instead of keeping them.
     */
    private val replyDelegate = BaseReplyDelegate()

    /**
     * Order is base, then feed, then avatar, with the same comment and parent passed to each step.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindFeed(comment, parentComment)
        // The avatar is set only when a user exists; the name and URL passed on may still be null.
        if( comment.comment?.user != null){
            showUserProfileForReply(binding.root.context, binding.profileImage, comment.comment.user.name, comment.comment.user.profileImageUrl)
        }
    }

    override fun bindFeed(comment: CommentBase, parentComment: PostComment?) {
        feedDelegate.bindFeed(comment, parentComment)
    }

    override fun showUserProfileForReply(context: Context, profileImage: ImageView, name: String?, imageUrl: String?) {
        replyDelegate.showUserProfileForReply(context, profileImage, name, imageUrl)
    }
}
