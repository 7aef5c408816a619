package com.almerel.android.ui.requirements.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.requirements.data.ListItem
import com.almerel.android.ui.requirements.data.RequirementListItem

class RequirementItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Only requirement items have an identity; shimmer, spacing and mixed pairs never match, so
     * they are removed and reinserted on every diff.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Check if both items are RequirementListItem and have the same id
        return oldItem is RequirementListItem && newItem is RequirementListItem &&
                oldItem.requirement.id == newItem.requirement.id
    }

    /**
     * DiffUtil only calls this after areItemsTheSame returned true, so both sides are already
     * RequirementListItem.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Compare the entire content of the items
        return oldItem is RequirementListItem && newItem is RequirementListItem &&
                oldItem == newItem

    }
}
