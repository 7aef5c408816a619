/*
 * Drives a grid in which parent categories and child containers share one list. getItemViewType
 * picks a layout by checking whether the item is a ParentCategoryItem, and onCreateViewHolder
 * builds the matching holder. getSpanSize lets a grid span lookup give a parent one cell and any
 * other item three. Both holders are cast to the shared base type, so one bind call serves both.
 * The listener and the optional backgrounds are passed down to the holders.
 */
package com.almerel.android.ui.common.category.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.almerel.android.databinding.MixedFeedGridItemLayoutBinding
import com.almerel.android.databinding.SubCategoriesContainerLayoutBinding
import com.almerel.android.ui.common.category.data.CategoryAdapterItem
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.listener.CategoryItemListener

private const val VIEW_TYPE_PARENT = 1
private const val VIEW_TYPE_CHILD_CONTAINER = 2

class AllCategoriesGridAdapter(
    val listener: CategoryItemListener,
    private val selectedBg: Drawable? = null,
    private val unSelectedBg: Drawable? = null,
    private val placeHolderBg: Drawable? = null,
) : ListAdapter<CategoryAdapterItem, BaseCategoryViewHolder<CategoryAdapterItem>>(
    CategoryItemDiffCallBack()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseCategoryViewHolder<CategoryAdapterItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_PARENT, not just VIEW_TYPE_CHILD_CONTAINER, gets the
        // container layout.
        return if (viewType == VIEW_TYPE_PARENT) {
            val binding = MixedFeedGridItemLayoutBinding.inflate(
                inflater
            ).apply {
                // Inflated without a parent, the root has no layout params from XML, so it is set
                // here to fill the cell's width and wrap its height.
                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            AllCategoryParentViewHolder(
                binding = binding,
                listener = listener,
                selectedBg = selectedBg,
                unSelectedBg = unSelectedBg,
                placeHolderBg = placeHolderBg,
            ) as BaseCategoryViewHolder<CategoryAdapterItem>
        } else {
            val binding = SubCategoriesContainerLayoutBinding.inflate(
                inflater, parent, false
            )
            AllCategoryChildContainerViewHolder(
                binding = binding, itemListener = listener
            ) as BaseCategoryViewHolder<CategoryAdapterItem>
        }
    }

    override fun onBindViewHolder(
        holder: BaseCategoryViewHolder<CategoryAdapterItem>, position: Int
    ) {
        holder.bind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which falls to the container type
        // instead of throwing.
        val item = currentList.getOrNull(position)
        return if (item is ParentCategoryItem) VIEW_TYPE_PARENT else VIEW_TYPE_CHILD_CONTAINER
    }

    /**
     * With a three-column grid, three parents share a row at span 1 each, while a child container
     * at span 3 takes a whole row to itself.
     */
    fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            VIEW_TYPE_PARENT -> 1
            else -> 3
        }
    }
}
