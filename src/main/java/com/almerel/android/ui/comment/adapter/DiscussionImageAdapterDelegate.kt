/*
 * Claims comments whose type field is 0 on the DISCUSSION screen and shows them with
 * LayoutDiscussionImageCommentBinding. The constructor flag isNestedComment decides both which
 * holder class onCreateViewHolder builds and which class onBindViewHolder casts to, so the two
 * steps agree. The shared pool, listener, screen type, mention handler and resolver pass straight
 * into each holder.
 */
package com.almerel.android.ui.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.almerel.android.databinding.LayoutDiscussionImageCommentBinding
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.viewholder.DiscussionImageCommentViewHolder
import com.almerel.android.ui.comment.viewholder.DiscussionImageReplyViewHolder
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

class DiscussionImageAdapterDelegate(
    private val commonRecyclerViewPool: RecyclerView.RecycledViewPool,
    val listener: CommentItemListener,
    val isNestedComment: Boolean,
    val screenType: ScreenType,
    val parentComment: PostComment?,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver

) : AdapterDelegate<List<CommentBase>>() {
    override fun isForViewType(items: List<CommentBase>, position: Int): Boolean {
        // For example, a type 0 item on a DISCUSSION screen returns true. The same item on any
        // other screen returns false and is left for another registered delegate.
        return items[position].type == 0 && this.screenType == ScreenType.DISCUSSION
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reply and top-level holders use the same binding layout and differ only in holder class.
        return if (isNestedComment) {
            DiscussionImageReplyViewHolder(
                LayoutDiscussionImageCommentBinding.inflate(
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
            DiscussionImageCommentViewHolder(
                LayoutDiscussionImageCommentBinding.inflate(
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
        // The inner isNestedComment checks repeat the outer one. Nested rows therefore always get
        // the adapter's parentComment, and top-level rows always get the item's own comment field.
        // If the cast fails, the safe call skips binding.
        if (isNestedComment) {
            (holder as? DiscussionImageReplyViewHolder)?.bind(
                comment = items[position],
                parentComment = if (isNestedComment) parentComment else items[position].comment,
            )
        } else {
            (holder as? DiscussionImageCommentViewHolder)?.bind(
                comment = items[position],
                parentComment = if (isNestedComment) parentComment else items[position].comment
            )
        }
    }
}
