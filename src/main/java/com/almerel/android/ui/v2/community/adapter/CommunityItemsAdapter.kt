/*
 * Displays a list of discussion posts plus a loading row, diffing items with
 * DeprecatedFeedItemDiffCallback. `getItemViewType` maps image, video, text and loading feeds to
 * types 0 to 3, with unknown subclasses treated as text. Type 3 gets a plain loading holder. All
 * other types share one discussion holder, whose rendering is delegated to
 * `CommunityDetails.showDetails` with a numeric content type. Payload binds route
 * "ReactionPayload" and "CommentPayload" to narrower `CommunityDetails` updates instead of a full
 * rebind.
 */
package com.almerel.android.ui.v2.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.DiscussionFeedItemBinding
import com.almerel.android.databinding.ProfileItemLoadingBinding
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.LoadingFeed
import com.almerel.android.network.model.post.TextFeed
import com.almerel.android.network.model.post.VideoFeed
import com.almerel.android.ui.common.recyclerView.DeprecatedFeedItemDiffCallback
import com.almerel.android.ui.discussions.DiscussionItemListener

class CommunityItemsAdapter(private val itemListener: DiscussionItemListener) :
    ListAdapter<FeedBase, RecyclerView.ViewHolder>(
        DeprecatedFeedItemDiffCallback(),
    ) {
    open inner class LoadingViewHolder(loadingBinding: ProfileItemLoadingBinding) :
        RecyclerView.ViewHolder(
            loadingBinding.root,
        )

    open inner class BaseDiscussionViewHolder(val binding: DiscussionFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns its pool and passes it to `showDetails`, so pooled views are not shared
         * between rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()
        open fun bind(
            post: Post,
            contentType: Int,
            holder: BaseDiscussionViewHolder,
            linkData: WebLinkPreviewDetails?,
            position: Int,
        ) {
            CommunityDetails.showDetails(
                binding = binding,
                post = post,
                itemListener = itemListener,
                itemType = contentType,
                viewPool = viewPool,
                viewHolder = holder,
                linkData = linkData,
                itemPosition = position,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Only type 3 inflates a different layout. Types 0, 1 and 2 share the discussion layout
        // and are told apart again at bind time.
        return if (viewType == 3) {
            LoadingViewHolder(ProfileItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseDiscussionViewHolder(
                DiscussionFeedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    /**
     * The `else` branch makes any unlisted FeedBase subclass render as text (type 2).
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ImageFeed -> 0
            is VideoFeed -> 1
            is TextFeed -> 2
            is LoadingFeed -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is BaseDiscussionViewHolder) {
            val feedItem = getItem(position).feed
            // The content type is recomputed from the item with the same mapping, minus the
            // loading case. Loading items never reach here, because they get LoadingViewHolder.
            val contentType =
                when {
                    getItem(position) is ImageFeed -> 0
                    getItem(position) is VideoFeed -> 1
                    else -> 2
                }
            // When the item has no `feed`, nothing is bound and the holder keeps whatever it
            // showed before.
            if (feedItem != null) {
                holder.bind(
                    feedItem,
                    contentType,
                    holder,
                    getItem(position).linkPreviewData,
                    position,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is BaseDiscussionViewHolder) {
            if (payloads.isEmpty()) {
                // With no payloads, this falls back to the full bind above.
                onBindViewHolder(holder, position)
            } else {
                val feed = getItem(position)
                // Loading items carry no post to update, so partial updates stop here.
                if (feed is LoadingFeed) {
                    return
                }
                // Each payload is applied in turn, so a reaction and a comment change on the same
                // row both take effect.
                payloads.forEach {
                    partialUpdate(holder, it, feed)
                }
            }
        }
    }

    private fun partialUpdate(
        holder: BaseDiscussionViewHolder,
        payload: Any,
        feedBase: FeedBase,
    ) {
        // Payloads other than these two strings are ignored; unlike the comments adapter, there is
        // no full-rebind fallback.
        when (payload) {
            "ReactionPayload" -> {
                CommunityDetails.updateReaction(holder.binding, feedBase.feed)
            }

            "CommentPayload" -> {
                CommunityDetails.updateComment(holder.binding, feedBase.feed)
            }
        }
    }
}
