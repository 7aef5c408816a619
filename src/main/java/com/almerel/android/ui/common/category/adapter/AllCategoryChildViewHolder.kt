/*
 * Binds one child category row: the root view shows the child's title, and a tap reports the child
 * together with this holder's parent to the listener.
 */
package com.almerel.android.ui.common.category.adapter

import com.almerel.android.databinding.SubCategoryItemLayoutBinding
import com.almerel.android.ui.common.category.data.ChildCategoryItem
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.listener.CategoryItemListener

class AllCategoryChildViewHolder(
    val binding: SubCategoryItemLayoutBinding,
    val itemListener: CategoryItemListener,
    val parentItem: ParentCategoryItem
) : BaseCategoryViewHolder<ChildCategoryItem>(binding.root) {
    override fun bind(item: ChildCategoryItem) {
        binding.root.apply {
            text = item.title
            // The click listener is replaced on each bind, so a recycled row reports the item it
            // now shows.
            setOnClickListener {
                itemListener.onClickCategoryChildItem(parentCategoryItem = parentItem, childCategoryItem = item)
            }
        }
    }
}
