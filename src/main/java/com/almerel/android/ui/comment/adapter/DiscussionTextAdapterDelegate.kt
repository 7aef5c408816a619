/*
 * Claims comments whose type field is 2 on the DISCUSSION screen and shows them with
 * LayoutDiscussionCommentBinding. isNestedComment, fixed at construction, picks reply or top-level
 * holders in onCreateViewHolder and the matching cast in onBindViewHolder. As in the image
 * delegate, nested rows bind to the adapter's parentComment and other rows to the item's own
 * comment.
 */
package com.almerel.android.ui.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.almerel.android.databinding.LayoutDiscussionCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.DiscussionTextCommentViewHolder
import com.almerel.android.ui.comment.viewholder.DiscussionTextReplyViewHolder
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

class DiscussionTextAdapterDelegate(
    private val commonRecyclerViewPool: RecyclerView.RecycledViewPool,
    val listener: CommentItemListener,
    val isNestedComment: Boolean,
    val screenType: ScreenType,
    val parentComment: PostComment?,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver
) : AdapterDelegate<List<CommentBase>>() {
    override fun isForViewType(items: List<CommentBase>, position: Int): Boolean {
        // For example, type 2 with ScreenType.DISCUSSION returns true, while type 0 returns false
        // and leaves the row to the other delegates.
        return items[position].type == 2 && this.screenType == ScreenType.DISCUSSION
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both holder classes inflate the same LayoutDiscussionCommentBinding.
        return if (isNestedComment) {
            DiscussionTextReplyViewHolder(
                LayoutDiscussionCommentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                commonRecyclerViewPool,
                listener,
                screenType,
                handlerMentions = handlerMentions,
                urlResolver = urlResolver
            )
        } else {
            DiscussionTextCommentViewHolder(
                LayoutDiscussionCommentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                commonRecyclerViewPool,
                listener,
                screenType,
                handlerMentions = handlerMentions,
                urlResolver = urlResolver
            )
        }
    }

    override fun onBindViewHolder(
        items: List<CommentBase>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (isNestedComment) {
            val replyVH = holder as? DiscussionTextReplyViewHolder
            // parentComment is whatever the owning adapter passed to the constructor and may be
            // null; a failed cast skips binding.
            replyVH?.bind(items[position], parentComment)
        } else {
            val commentVH = holder as? DiscussionTextCommentViewHolder
            // Top-level rows pass the item's own comment field as the parent; a failed cast skips
            // binding.
            commentVH?.bind(items[position], items[position].comment)
        }
    }
}
