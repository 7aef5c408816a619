/*
 * Supplies an adapter delegate for text comments on a feed screen, claiming items of type 2 and
 * binding them into the plain discussion comment layout. The isNestedComment flag is fixed at
 * construction and selects, for both creation and binding, either reply holders or top-level
 * comment holders. Every holder it creates receives the same shared view pool, listener, mention
 * handler and URL resolver, so nested lists can reuse views across rows.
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
import com.almerel.android.ui.comment.viewholder.FeedTextCommentViewHolder
import com.almerel.android.ui.comment.viewholder.FeedTextReplyViewHolder
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * The screenType field is used only for matching, because holders are always created with
 * ScreenType.FEED.
 */
class FeedTextAdapterDelegate(
    private val commonRecyclerViewPool: RecyclerView.RecycledViewPool,
    val listener: CommentItemListener,
    val isNestedComment: Boolean,
    val screenType: ScreenType,
    val parentComment: PostComment?,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver
) :
    AdapterDelegate<List<CommentBase>>() {


    override fun isForViewType(items: List<CommentBase>, position: Int): Boolean {
        // An item is claimed only when its type is 2 and this delegate was built for the feed
        // screen. For example, a type 2 item on a delegate built with DISCUSSION returns false
        // here.
        return items[position].type == 2 && screenType == ScreenType.FEED
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The flag read here must match the one in onBindViewHolder so that the cast there finds
        // the holder class created here.
        return if (isNestedComment) {
            FeedTextReplyViewHolder(
                binding = LayoutDiscussionCommentBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ), parent, false,
                ),
                commonRecyclerPool = commonRecyclerViewPool,
                listener = listener,
                screenType = ScreenType.FEED,
                handlerMentions = handlerMentions,
                urlResolver = urlResolver
            )
        } else {
            FeedTextCommentViewHolder(
                binding = LayoutDiscussionCommentBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ), parent, false,
                ),
                commonRecyclerPool = commonRecyclerViewPool,
                listener = listener,
                screenType = ScreenType.FEED,
                handlerMentions = handlerMentions,
                urlResolver = urlResolver
            )
        }
    }

    /**
     * Because the payloads are unused, a partial change notification still rebinds the full item.
     */
    override fun onBindViewHolder(
        items: List<CommentBase>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // For replies the bound parent is the delegate's parentComment. For top-level items it is
        // the item's own comment. A holder of an unexpected class makes the safe cast yield null,
        // and nothing is bound.
        if (isNestedComment) {
            (holder as? FeedTextReplyViewHolder)?.bind(
                items[position],
                if (isNestedComment) parentComment else items[position].comment
            )
        } else {
            (holder as? FeedTextCommentViewHolder)?.bind(
                items[position],
                if (isNestedComment) parentComment else items[position].comment
            )
        }
    }

}
