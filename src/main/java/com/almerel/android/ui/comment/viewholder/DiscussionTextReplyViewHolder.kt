/*
 * Binds a reply row that uses the discussion text layout in a RecyclerView. It shares its layout
 * and discussion delegate with the text comment holder and differs only in using BaseReplyDelegate
 * for the avatar. The flow runs from bind through the inherited base binding and
 * DiscussionTextCommentDelegate, then ends with the reply-style profile image.
 */
package com.almerel.android.ui.comment.viewholder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutDiscussionCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.delegates.BaseReplyDelegate
import com.almerel.android.ui.comment.viewholder.delegates.BaseTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.DiscussionTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IChildComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * Implements IChildComment instead of IParentComment, which is why the avatar call is
 * showUserProfileForReply.
 */
class DiscussionTextReplyViewHolder(
    override val binding: LayoutDiscussionCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseTextCommentDelegate(binding, commonRecyclerPool, listener, screenType, handlerMentions, urlResolver),
    IDiscussionComment, IChildComment, IBindableComment {

    /**
     * Bound to this holder's binding at construction and reused for every later bind.
     */
    private val discussionDelegate = DiscussionTextCommentDelegate(binding)
    /**
     * Receives the target view per call, so one instance serves any view passed to it.
     */
    private val replyDelegate = BaseReplyDelegate()

    /**
     * Fixed order: bindBase, then bindDiscussion, then the avatar when a user is present.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindDiscussion(comment, parentComment)
        // With no nested comment or no user, the avatar is not touched by this method. The
        // non-null check allows the following line to read the user without safe calls.
        if (comment.comment?.user != null){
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
