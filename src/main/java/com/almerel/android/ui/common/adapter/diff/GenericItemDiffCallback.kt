/*
 * Lets DiffUtil match GenericItem entries by id and compare their contents with equals.
 */
package com.almerel.android.ui.common.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.util.isNotNullOrBlank

class GenericItemDiffCallback : DiffUtil.ItemCallback<GenericItem>() {

    override fun areItemsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
        // An id that fails isNotNullOrBlank on either side never matches, so such items are
        // treated as removed and reinserted.
        return oldItem.id.isNotNullOrBlank() && newItem.id.isNotNullOrBlank() && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean {
        return oldItem == newItem
    }
}
