/*
 * Supplies an adapter delegate that claims comment items of type 0 on a feed screen, inflates the
 * image comment layout for them and binds them. The constructor flag isNestedComment decides once,
 * for the life of the delegate, whether it creates and binds reply holders or top-level comment
 * holders. The shared view pool, listener, mention handler and URL resolver are handed unchanged
 * to every holder it creates.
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
import com.almerel.android.ui.comment.viewholder.FeedImageCommentViewHolder
import com.almerel.android.ui.comment.viewholder.FeedImageReplyViewHolder
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.url.UrlResolver

/**
 * Each holder receives ScreenType.FEED directly, which is the only screen type isForViewType
 * accepts, so the screenType field matters only for matching.
 */
class FeedImageAdapterDelegate(
    private val commonRecyclerViewPool: RecyclerView.RecycledViewPool,
    val listener: CommentItemListener,
    val isNestedComment: Boolean,
    val screenType: ScreenType,
    val parentComment: PostComment?,
    private val handlerMentions: (CommentBase, TextView) -> Unit,
    private val urlResolver: UrlResolver
) : AdapterDelegate<List<CommentBase>>() {

    override fun isForViewType(items: List<CommentBase>, position: Int): Boolean {
        // Both conditions must hold: an item of type 0 on any other screen type is left for other
        // delegates to claim.
        return items[position].type == 0 && screenType == ScreenType.FEED
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both branches inflate the same image layout and differ only in the holder class that
        // wraps it.
        return if (isNestedComment) {
            FeedImageReplyViewHolder(
                binding = LayoutDiscussionImageCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                ),
                commonRecyclerPool = commonRecyclerViewPool,
                listener = listener,
                screenType = ScreenType.FEED,
                handlerMentions = handlerMentions,
                urlResolver = urlResolver
            )
        } else {
            FeedImageCommentViewHolder(
                binding = LayoutDiscussionImageCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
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
     * The payloads are not read, so every bind call redraws the whole item.
     */
    override fun onBindViewHolder(
        items: List<CommentBase>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // In the nested branch the second argument resolves to parentComment, and in the other
        // branch to the item's own comment. The safe cast skips binding silently if the holder is
        // not of the expected class.
        if (isNestedComment) {
            (holder as? FeedImageReplyViewHolder)?.bind(
                items[position],
                if (isNestedComment) parentComment else items[position].comment
            )
        } else {
            (holder as? FeedImageCommentViewHolder)?.bind(
                items[position],
                if (isNestedComment) parentComment else items[position].comment
            )
        }

    }
}
