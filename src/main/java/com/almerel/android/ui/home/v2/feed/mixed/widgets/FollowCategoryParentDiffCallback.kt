/*
 * Tells DiffUtil how to match follow-category groups between the old and new lists.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem

/**
 * Category groups are the same item when their ids match, and unchanged when all fields match.
 */
class FollowCategoryParentDiffCallback : DiffUtil.ItemCallback<FollowCategoryParentItem>() {
    override fun areItemsTheSame(oldItem: FollowCategoryParentItem, newItem: FollowCategoryParentItem) =
        oldItem.id == newItem.id

    /**
     * This relies on the item's equals. A matching id with any differing field yields a change
     * update rather than a remove and insert.
     */
    override fun areContentsTheSame(oldItem: FollowCategoryParentItem, newItem: FollowCategoryParentItem) =
        oldItem == newItem
}
