/*
 * Feeds a RecyclerView with a flat list of FollowCategoriesData that mixes ParentCategoryItem rows
 * and ChildListContainerItem rows. getItemViewType picks a layout per item, and onCreateViewHolder
 * inflates the matching binding. Both holder kinds get the same FollowCategoriesItemListener, so
 * every click goes back to one owner. onBindViewHolder passes the item to its holder, and parent
 * rows also get a colour. New lists come in through submitList, and DiffCallback decides which
 * rows changed.
 */
package com.almerel.android.ui.addcategory.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.FollowCategoriesRvItemBinding
import com.almerel.android.databinding.FollowSubCategoriesRvItemBinding
import com.almerel.android.domain.model.categories.ChildListContainerItem
import com.almerel.android.domain.model.categories.FollowCategoriesData
import com.almerel.android.domain.model.categories.ParentCategoryItem
import com.almerel.android.ui.addcategory.viewholders.CategoriesChildsContainerViewHolder
import com.almerel.android.ui.addcategory.viewholders.CategoriesParentItemViewHolder

class FollowCategoriesAdapter(
    private val itemsListener: FollowCategoriesItemListener
) : ListAdapter<FollowCategoriesData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Palette for parent rows, indexed by adapter position, so a parent's colour depends on where
     * it sits in the list rather than on which category it is.
     */
    private val colors = listOf(
        Color.parseColor("#565DFF"),
        Color.parseColor("#FF693D"),
        Color.parseColor("#F06292"),
        Color.parseColor("#7C36FF"),
        Color.parseColor("#0BAD73"),
        Color.parseColor("#FF4A4A"),
        Color.parseColor("#719CF0"),
        Color.parseColor("#FAA706")
    )

    companion object {
        // The two view type ids only need to differ from each other.
        const val VIEW_TYPE_CATEGORY_PARENT = 1901
        const val VIEW_TYPE_CATEGORY_CHILD = 1902
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a ParentCategoryItem is treated as a child container, so the list
        // must hold only these two kinds; another subtype would reach the cast to
        // ChildListContainerItem in onBindViewHolder and throw.
        return when (currentList[position]) {
            is ParentCategoryItem -> VIEW_TYPE_CATEGORY_PARENT
            else -> VIEW_TYPE_CATEGORY_CHILD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CATEGORY_PARENT -> {
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = FollowCategoriesRvItemBinding.inflate(inflater, parent, false)
                CategoriesParentItemViewHolder(binding, itemsListener)
            }

            else -> {
                val binding = FollowSubCategoriesRvItemBinding.inflate(inflater, parent, false)
                CategoriesChildsContainerViewHolder(binding, itemsListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder class; since the holder was created from this position's view
        // type, the cast of currentList[position] matches it.
        when (holder) {
            is CategoriesParentItemViewHolder -> holder.bind(
                currentList[position] as ParentCategoryItem,
                colors[position % colors.lastIndex]
            )

            is CategoriesChildsContainerViewHolder -> holder.bind(currentList[position] as ChildListContainerItem)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<FollowCategoriesData>() {

        override fun areItemsTheSame(
            oldItem: FollowCategoriesData,
            newItem: FollowCategoriesData
        ): Boolean {
            // Row identity is the id alone, so a row whose id survives a new list is moved or
            // updated in place instead of removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FollowCategoriesData,
            newItem: FollowCategoriesData
        ): Boolean {
            return oldItem.id == newItem.id && areParentContentsSame(
                oldItem,
                newItem
            ) && areChildContentsSame(oldItem, newItem)
        }

        /**
         * Returns false whenever either item is not a child container, so this check never passes
         * for parent rows.
         */
        private fun areChildContentsSame(
            oldItem: FollowCategoriesData,
            newItem: FollowCategoriesData
        ): Boolean {
            return if (oldItem is ChildListContainerItem && newItem is ChildListContainerItem) {
                oldItem.items == newItem.items &&
                        oldItem.selectAll && newItem.selectAll
            } else {
                false
            }
        }

        /**
         * Returns false whenever either item is not a parent, so this check never passes for child
         * containers; for two parents only selectedCount is compared.
         */
        private fun areParentContentsSame(
            oldItem: FollowCategoriesData,
            newItem: FollowCategoriesData
        ): Boolean {
            return if (oldItem is ParentCategoryItem && newItem is ParentCategoryItem) {
                oldItem.selectedCount == newItem.selectedCount
            } else {
                false
            }
        }
    }
}
