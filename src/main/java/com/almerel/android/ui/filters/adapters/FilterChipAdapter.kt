/*
 * Shows categories as chips with a count badge whenever the filter count is positive. The chip
 * whose key equals MAIN_CHIP_KEY gets a filters icon on the right and is never set active. Every
 * other chip has no icon and becomes active only when it has filters applied. The secondary style
 * is applied once at inflation, and taps report the item plus its layout position minus one to
 * FilterChipItemClicked.
 */
package com.almerel.android.ui.filters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FilterChipItemBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.chips.KoloChipView
import com.almerel.android.domain.model.filter.CategoryItem

/**
 * Key of the chip that gets the filters icon and is always kept inactive.
 */
const val MAIN_CHIP_KEY = "all_filters"

class FilterChipAdapter(private val listener: FilterChipItemClicked) :
    ListAdapter<CategoryItem, FilterChipAdapter.FilterChipsViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.key == newItem.key
                && oldItem.filterCount == newItem.filterCount
        }
    }

    inner class FilterChipsViewHolder(val binding: FilterChipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoryItem) {
            binding.chipLayout.run {
                setText(category.name)
                // The setActive(false) here, together with the key check below, keeps the main
                // chip inactive whatever its count. For example, a main chip with count 4 shows a
                // badge of 4 but stays inactive, while an ordinary chip with count 4 becomes
                // active.
                if (category.key == MAIN_CHIP_KEY) {
                    setIcon(KoloIcon.IC_FILTERS, KoloChipView.IconPosition.RIGHT)
                    setActive(false)
                } else {
                    removeIcon()
                }
                if (category.filterCount > 0) {
                    showBadge(category.filterCount)
                    if (category.key != MAIN_CHIP_KEY) {
                        setActive(true)
                    }
                } else {
                    // Resetting both the active state and the badge clears state left behind by a
                    // recycled chip that earlier showed a positive count.
                    setActive(false)
                    hideBadge()
                }
                setOnClickListener {
                    // Reports layoutPosition minus one, so a chip at layout position 3 passes 2 to
                    // the listener.
                    listener.onChipClicked(category, layoutPosition - 1)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterChipsViewHolder = FilterChipsViewHolder(getLayoutBinding(parent))

    private fun getLayoutBinding(parent: ViewGroup): FilterChipItemBinding {
        val binding = FilterChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Applied once per inflated view; bind never changes the style afterwards.
        binding.chipLayout.setSecondaryStyle()
        return binding
    }

    override fun onBindViewHolder(holder: FilterChipsViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }
}
