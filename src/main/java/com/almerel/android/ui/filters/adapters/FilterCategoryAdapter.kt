/*
 * Lists filter categories as cards, highlighting the card whose isCategoryClicked flag is set and
 * showing a count badge when filters are applied. Four theme colours are resolved when the adapter
 * is built and shared by all holders, and bind chooses the active or inactive pair from the item's
 * flag. Taps go to the FilterCategoryItemClicked listener. The highlight only moves when a new
 * list with updated items is submitted, because the adapter never changes an item's flag itself.
 */
package com.almerel.android.ui.filters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FilterCategoryItemBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class FilterCategoryAdapter(
    context: Context,
    private val listener: FilterCategoryItemClicked
) : ListAdapter<CategoryItem, FilterCategoryAdapter.FilterCategoryViewHolder>(DiffCallback()) {

    private val textActive = getColor(context, R.attr.typography_primary)
    private val textInactive = getColor(context, R.attr.typography_caption)
    /**
     * Unlike the other three colours, the active background is the theme primary fill passed
     * through getColorWithAlpha with 25.
     */
    private val backgroundActive = getColorWithAlpha(context, R.attr.fill_theme_primary, 25)
    private val backgroundInactive = getColor(context, R.attr.fill_bg_primary)

    private class DiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem == newItem
        }

        // isCategoryClicked is part of the contents check, so a change of selection in a new list
        // rebinds the row and recolours it.
        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.key == newItem.key
                && oldItem.isCategoryClicked == newItem.isCategoryClicked
                && oldItem.filterCount == newItem.filterCount
        }
    }

    inner class FilterCategoryViewHolder(val binding: FilterCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoryItem, holder: FilterCategoryViewHolder) {
            binding.category.run {
                text = category.name
                setTextColor(if (category.isCategoryClicked) textActive else textInactive)
            }

            binding.root.run {
                setCardBackgroundColor(if (category.isCategoryClicked) backgroundActive else backgroundInactive)
            }

            // Zero hides the badge. Any other count, such as 3, shows "3" in the same active or
            // inactive colour as the name. Both branches set visibility, so a recycled card never
            // keeps a badge from an earlier item.
            if (category.filterCount == 0) {
                binding.subCategoryCount.makeGone()
            } else {
                binding.subCategoryCount.run {
                    makeVisible()
                    text = category.filterCount.toString()
                    setTextColor(if (category.isCategoryClicked) textActive else textInactive)
                }
            }

            // The listener is reassigned on every bind, so a recycled card always reports the item
            // currently bound to it.
            binding.root.setOnClickListener {
                listener.onSelectCategoryItem(category)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterCategoryViewHolder {
        val binding = FilterCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, holder)
    }
}
