/*
 * Binds a top-level comment row in the feed, using the discussion image layout. Image-comment
 * basics are inherited from BaseImageCommentDelegate. Feed-specific fields go through
 * FeedImageCommentDelegate, and BaseParentDelegate renders the author avatar in parent-comment
 * style. bind drives all three in sequence.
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
import com.almerel.android.ui.comment.viewholder.delegates.BaseParentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.FeedImageCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IFeedComment
import com.almerel.android.ui.comment.viewholder.interfaces.IParentComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * The layout type is shared with the discussion image holders; only the delegates and interfaces
 * differ.
 */
class FeedImageCommentViewHolder(
    override val binding: LayoutDiscussionImageCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseImageCommentDelegate(binding, commonRecyclerPool, listener, screenType, handlerMentions, urlResolver),
    IFeedComment, IParentComment, IBindableComment {

    /**
     * Holds this holder's binding, so bindFeed always updates this row's views.
     */
    private val feedDelegate = FeedImageCommentDelegate(binding)
    /**
     * Has no view state of its own; the target ImageView comes in with each call.
     */
    private val parentDelegate = BaseParentDelegate()

    /**
     * The base binding runs first, then the feed fields, then the avatar for this comment.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindFeed(comment, parentComment)
        // Skips the avatar when the nested comment or its user is null, so profileImage is not set
        // by this call. The check also smart-casts the user for the next line.
        if (comment.comment?.user != null){
            showUserProfileForComment(binding.root.context, binding.profileImage, comment.comment.user.name, comment.comment.user.profileImageUrl)
        }
    }

    override fun bindFeed(comment: CommentBase, parentComment: PostComment?) {
        feedDelegate.bindFeed(comment, parentComment)
    }

    override fun showUserProfileForComment(context: Context, profileImage: ImageView, name: String?, imageUrl: String?) {
        parentDelegate.showUserProfileForComment(context, profileImage, name, imageUrl)
    }
}
