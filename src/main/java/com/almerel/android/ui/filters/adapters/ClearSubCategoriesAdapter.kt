/*
 * Shows one clear-filters button per category and calls the listener with that category when its
 * button is tapped. The enabled and disabled colours are resolved from theme attributes once, when
 * the adapter is built, and every view holder shares them. bind picks a colour and click behaviour
 * from the category's filter count, so only categories with at least one applied filter respond to
 * taps.
 */
package com.almerel.android.ui.filters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ClearSubCategoriesItemLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.filter.CategoryItem

class ClearSubCategoriesAdapter(context: Context, private val listener: (CategoryItem) -> Unit) :
    ListAdapter<CategoryItem, ClearSubCategoriesAdapter.ClearSubCategoriesViewHolder>(DiffCallback()) {

    /**
     * Read once here, so each bind reuses the stored colour instead of resolving the attribute
     * again.
     */
    private val enabledColor = getColor(context, R.attr.fill_theme_primary)
    private val disabledColor = getColor(context, R.attr.fill_inactive_primary)

    private class DiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        // Identity is full CategoryItem equality rather than the key, while contents are compared
        // only by key and filter count.
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            return oldItem.key == newItem.key
            && oldItem.filterCount == newItem.filterCount
        }
    }

    inner class ClearSubCategoriesViewHolder(val binding: ClearSubCategoriesItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CategoryItem) {
            binding.clearBtn.run {
                text = context.getString(com.almerel.android.R.string.clear_filters, data.name)

                // A count of zero or less disables the button. For example, filterCount 2 gives
                // the primary colour and a live click, while 0 gives the inactive colour and no
                // click.
                if (data.filterCount > 0) {
                    setTextColor(enabledColor)
                    isClickable = true
                    setOnClickListener {
                        listener.invoke(data)
                    }
                } else {
                    setTextColor(disabledColor)
                    isClickable = false
                    // Clearing the listener matters because holders are recycled: otherwise a row
                    // bound earlier with a positive count would still call the listener with its
                    // old item.
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClearSubCategoriesViewHolder {
        val binding = ClearSubCategoriesItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClearSubCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClearSubCategoriesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
