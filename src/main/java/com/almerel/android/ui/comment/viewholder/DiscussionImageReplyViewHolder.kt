/*
 * Binds a reply row of the discussion image layout inside a RecyclerView. The common image-comment
 * binding is inherited from BaseImageCommentDelegate. Discussion fields go through
 * DiscussionImageCommentDelegate and the reply-style avatar through BaseReplyDelegate, both held
 * as fields. bind is the one entry point and runs these steps in a fixed order.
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
import com.almerel.android.ui.comment.viewholder.delegates.DiscussionImageCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IChildComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * Only binding and listener are kept as overriding properties; the other constructor arguments go
 * straight to the superclass.
 */
class DiscussionImageReplyViewHolder(
    override val binding: LayoutDiscussionImageCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseImageCommentDelegate(binding, commonRecyclerPool, listener, screenType, handlerMentions, urlResolver),
    IDiscussionComment, IChildComment, IBindableComment {

    /**
     * Created once per holder around the same binding, so every bind writes into this holder's own
     * views.
     */
    private val discussionDelegate = DiscussionImageCommentDelegate(binding)
    /**
     * Takes no binding; the context and ImageView are passed in on each call instead.
     */
    private val replyDelegate = BaseReplyDelegate()

    /**
     * Runs the inherited base binding, then the discussion fields, then the avatar, all with the
     * same comment and parent.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindDiscussion(comment, parentComment)
        // A null nested comment or null user skips the avatar call, so this method leaves
        // profileImage unchanged. The check also lets the next line read the user without safe
        // calls.
        if( comment.comment?.user != null){
            showUserProfileForReply(binding.root.context, binding.profileImage, comment.comment.user.name, comment.comment.user.profileImageUrl)
        }
    }

    override fun bindDiscussion(comment: CommentBase, parentComment: PostComment?) {
        discussionDelegate.bindDiscussion(comment, parentComment)
    }

    override fun showUserProfileForReply(context: Context, profileImage: ImageView, name: String?, imageUrl: String?) {
        replyDelegate.showUserProfileForReply(context, profileImage, name, imageUrl)
    }
}
