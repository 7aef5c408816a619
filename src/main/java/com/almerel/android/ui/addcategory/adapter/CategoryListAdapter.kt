/*
 * Lists CategoryTag items through a diffing ListAdapter. Placeholder tags show a shimmer row.
 * Other tags show a category row whose background depends on its place in the list, bound with the
 * shared listener. The initial list is copied and submitted at construction.
 */
package com.almerel.android.ui.addcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.CategoryItemBinding
import com.almerel.android.databinding.ShimmerCategoryItemBinding
import com.almerel.android.domain.model.categories.CategoryTag
import com.almerel.android.ui.addcategory.listeners.CategoryItemListener
import com.almerel.android.ui.addcategory.viewholders.CategoryItemViewHolder
import com.almerel.android.ui.addcategory.viewholders.PlaceHolderCategoryViewHolder

/**
 * View type ids chosen by each item's isPlaceHolder flag.
 */
const val ITEM_TYPE_CATEGORY = 1
const val ITEM_TYPE_PLACEHOLDER = 2

class CategoryListAdapter(
    initialList: List<CategoryTag>?,
    private val addExtraLeftPadding: Boolean = false,
    private val listener: CategoryItemListener
) : ListAdapter<CategoryTag, RecyclerView.ViewHolder>(CategoryItemsDiffCallback()) {

    init {
        // Copying keeps later edits to the caller's list out of the differ. A null list is
        // submitted as null, so the adapter starts empty.
        submitList(initialList?.toMutableList())
    }

    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].isPlaceHolder)
            ITEM_TYPE_PLACEHOLDER
        else
            ITEM_TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            ITEM_TYPE_PLACEHOLDER -> {
                PlaceHolderCategoryViewHolder(
                    binding = ShimmerCategoryItemBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> {
                CategoryItemViewHolder(
                    binding = CategoryItemBinding.inflate(layoutInflater, parent, false),
                    addExtraLeftPadding = addExtraLeftPadding
                )
            }
        }
    }

    /**
     * With 3 items, positions 0, 1 and 2 get the first, middle and last backgrounds. A single item
     * gets the single-item background.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryItemViewHolder) {
            // itemCount includes placeholder rows, so the background follows the position in the
            // whole list, not among category rows only.
            val backgroundResId = if (position == 0) {
                if (itemCount == 1)
                    R.drawable.category_single_item_bg
                else
                    R.drawable.category_first_item_bg
            } else if (position == itemCount - 1) //End
                R.drawable.category_last_item_bg
            else {
                R.drawable.category_item_bg
            }
            holder.bind(currentList[position], position, backgroundResId, listener)
        } else if (holder is PlaceHolderCategoryViewHolder) {
            // Placeholders carry no data; the shimmer is started each time one is bound.
            holder.binding.root.startShimmer()
        }
    }

}
