/*
 * Gives DiffUtil the identity and change tests for feed rows, so a refreshed feed moves and
 * rebinds only the posts that changed.
 */
package com.almerel.android.ui.common.recyclerView

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.network.model.post.FeedBase

/**
 * Feed items holding a post match by the post's content id; items without a post (loading,
 * empty and error rows) match an item of the same kind. Contents match by equality.
 */
@Suppress("DEPRECATION")
class DeprecatedFeedItemDiffCallback : DiffUtil.ItemCallback<FeedBase>() {
    override fun areItemsTheSame(oldItem: FeedBase, newItem: FeedBase): Boolean {
        val oldFeed = oldItem.feed
        val newFeed = newItem.feed
        return if (oldFeed != null && newFeed != null) {
            // Two feed items wrapping the same content id are one row even if the wrappers differ.
            // A post row never matches a row without a post.
            oldFeed.content.id == newFeed.content.id
        } else {
            oldFeed == null && newFeed == null && oldItem::class == newItem::class
        }
    }

    override fun areContentsTheSame(oldItem: FeedBase, newItem: FeedBase): Boolean {
        return oldItem == newItem
    }
}
