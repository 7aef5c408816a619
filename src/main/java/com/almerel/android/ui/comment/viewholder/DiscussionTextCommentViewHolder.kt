/*
 * Binds a top-level comment row of the discussion text layout in a RecyclerView. Shared
 * text-comment binding comes from the BaseTextCommentDelegate superclass. Discussion fields are
 * forwarded to DiscussionTextCommentDelegate, and the avatar is drawn in the parent-comment style
 * by BaseParentDelegate. bind calls these three pieces in order for each comment it receives.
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
import com.almerel.android.ui.comment.viewholder.delegates.BaseParentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.BaseTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.delegates.DiscussionTextCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment
import com.almerel.android.ui.comment.viewholder.interfaces.IParentComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * binding and listener override inherited or interface properties, so the delegates and interfaces
 * read the same instances.
 */
class DiscussionTextCommentViewHolder(
    override val binding: LayoutDiscussionCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : BaseTextCommentDelegate(binding, commonRecyclerPool, listener, screenType, handlerMentions, urlResolver),
    IDiscussionComment, IParentComment, IBindableComment {

    /**
     * Wraps this holder's binding once, so discussion binding always targets the views of this
     * row.
     */
    private val discussionDelegate = DiscussionTextCommentDelegate(binding)
    /**
     * Stateless with respect to views; it gets context, ImageView, name and URL as arguments on
     * every call.
     */
    private val parentDelegate = BaseParentDelegate()

    /**
     * Base fields are bound before discussion fields, and the profile image is bound last.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindDiscussion(comment, parentComment)
        // The avatar is set only when both the nested comment and its user exist; otherwise no
        // profile call is made. Name and URL may still be null and are passed on as they are.
        if (comment.comment?.user != null){
            showUserProfileForComment(binding.root.context, binding.profileImage, comment.comment.user.name, comment.comment.user.profileImageUrl)
        }
    }

    override fun bindDiscussion(comment: CommentBase, parentComment: PostComment?) {
        discussionDelegate.bindDiscussion(comment, parentComment)
    }

    override fun showUserProfileForComment(context: Context, profileImage: ImageView, name: String?, imageUrl: String?) {
        parentDelegate.showUserProfileForComment(context, profileImage, name, imageUrl)
    }
}
