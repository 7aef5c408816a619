/*
 * Shows the children of one parent category as a plain list. The child list is submitted once, at
 * construction, from the parent's children. Every row's view holder also gets that parent, so a
 * tap sends both the parent and the tapped child to the shared listener.
 */
package com.almerel.android.ui.common.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.almerel.android.databinding.SubCategoryItemLayoutBinding
import com.almerel.android.ui.common.category.data.ChildCategoryItem
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.listener.CategoryItemListener

class AllCategoriesChildAdapter(
    private val itemListener: CategoryItemListener,
    private val parentCategoryItem: ParentCategoryItem
) : ListAdapter<ChildCategoryItem, AllCategoryChildViewHolder>(ChildCategoryItemDiffCallBack()) {

    /**
     * The list comes only from the constructor argument. To show another parent's children, build
     * a new adapter, as the container view holder does on each bind.
     */
    init {
        submitList(parentCategoryItem.children)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryChildViewHolder {
        val binding = SubCategoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AllCategoryChildViewHolder(
            binding = binding,
            itemListener = itemListener,
            parentItem = parentCategoryItem
        )
    }

    override fun onBindViewHolder(holder: AllCategoryChildViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
