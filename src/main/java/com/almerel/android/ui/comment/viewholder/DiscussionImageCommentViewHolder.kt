/*
 * Assembles the discussion-board image comment row from three collaborators.
 * BaseImageCommentDelegate, the superclass, provides bindBase. A DiscussionImageCommentDelegate
 * works on the same binding for the discussion-specific parts. A BaseParentDelegate draws the
 * author's avatar. The IDiscussionComment and IParentComment methods are met by forwarding
 * directly to those delegates.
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
import com.almerel.android.ui.comment.viewholder.delegates.DiscussionImageCommentDelegate
import com.almerel.android.ui.comment.viewholder.interfaces.IBindableComment
import com.almerel.android.ui.comment.viewholder.interfaces.IDiscussionComment
import com.almerel.android.ui.comment.viewholder.interfaces.IParentComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * Viewholder responsible for displaying the image based parent comment and the comment specifically in Discussion Board.
 */
class DiscussionImageCommentViewHolder(
    override val binding: LayoutDiscussionImageCommentBinding,
    commonRecyclerPool: RecyclerView.RecycledViewPool,
    override val listener: CommentItemListener,
    screenType: ScreenType,
    handlerMentions: (CommentBase, TextView) -> Unit,
    urlResolver: UrlResolver
) : IDiscussionComment, IParentComment, IBindableComment, BaseImageCommentDelegate(binding,
    commonRecyclerPool, listener, screenType, handlerMentions, urlResolver) {

    // Delegate responsible for displaying UI related to the comment and its edit mode.
    private val discussionDelegate = DiscussionImageCommentDelegate(binding)

    // Delegate responsible for displaying UI related to the parent comment
    private val parentDelegate = BaseParentDelegate()

    /**
     * The steps run in a fixed order: base binding, then discussion binding, then the profile.
     * Where two steps set the same view, the later step's setting is the one that remains.
     */
    override fun bind(comment: CommentBase, parentComment: PostComment?) {
        bindBase(comment, parentComment)
        bindDiscussion(comment, parentComment)

        // The comment may be null, so the user lookup goes through a safe call.
        val user = comment.comment?.user

        // The profile step is skipped when there is no user. The user's name and image URL may
        // still be null and are passed through unchanged.
        if (user != null) {
            showUserProfileForComment(
                context = binding.root.context,
                profileImage = binding.profileImage,
                name = user.name,
                imageUrl = user.profileImageUrl
            )
        }
    }

    override fun bindDiscussion(comment: CommentBase, parentComment: PostComment?) {
        // This forwards to the discussion delegate, which was built with the same binding as this
        // holder.
        discussionDelegate.bindDiscussion(comment, parentComment)
    }

    override fun showUserProfileForComment(
        context: Context,
        profileImage: ImageView,
        name: String?,
        imageUrl: String?
    ) {
       // The context given here comes from the root of the binding, as supplied by bind.
       parentDelegate.showUserProfileForComment(context, profileImage, name, imageUrl)
    }
}
