package com.almerel.android.ui.common.category.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.common.category.data.ChildCategoryItem

/**
 * Sub categories are the same item when their ids match and unchanged when all their fields do.
 */
class ChildCategoryItemDiffCallBack : DiffUtil.ItemCallback<ChildCategoryItem>() {
    override fun areItemsTheSame(oldItem: ChildCategoryItem, newItem: ChildCategoryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChildCategoryItem, newItem: ChildCategoryItem): Boolean =
        oldItem == newItem
}
