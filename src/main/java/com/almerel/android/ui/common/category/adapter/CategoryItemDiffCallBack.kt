/*
 * Tells ListAdapter how to diff category rows. Two items count as the same row only when both are
 * parents or both are containers with equal ids. A mixed pair never matches.
 */
package com.almerel.android.ui.common.category.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.common.category.data.CategoryAdapterItem
import com.almerel.android.ui.common.category.data.ChildContainer
import com.almerel.android.ui.common.category.data.ParentCategoryItem

class CategoryItemDiffCallBack : DiffUtil.ItemCallback<CategoryAdapterItem>() {
    override fun areItemsTheSame(
        oldItem: CategoryAdapterItem,
        newItem: CategoryAdapterItem
    ): Boolean {
        return when {
            oldItem is ParentCategoryItem && newItem is ParentCategoryItem -> oldItem.id == newItem.id
            oldItem is ChildContainer && newItem is ChildContainer -> oldItem.id == newItem.id
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: CategoryAdapterItem, newItem: CategoryAdapterItem
    ): Boolean {
        // A parent is rebound when its selected flag changes. For example, id 5 going from false
        // to true fails this check. A container is rebound when its parentItem is not equal by
        // equals.
        return when {
            oldItem is ParentCategoryItem && newItem is ParentCategoryItem ->
                oldItem.id == newItem.id && oldItem.selected == newItem.selected

            oldItem is ChildContainer && newItem is ChildContainer ->
                oldItem.id == newItem.id && oldItem.parentItem == newItem.parentItem

            else -> false
        }
    }
}
