/*
 * Lets DiffUtil track notification rows by id and rebind them when any field changes.
 */
package com.almerel.android.ui.common.recyclerView

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.network.model.user.Notification

/**
 * Notifications match by id and their contents by equality, so a read change rebinds the row.
 */
class NotificationItemDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Same id means same row, even if every other field differs.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
