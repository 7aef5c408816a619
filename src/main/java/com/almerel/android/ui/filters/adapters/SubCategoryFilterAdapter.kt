/*
 * Lists sub-category options as checkable rows, using one layout for single-select items and
 * another for multi-select ones, chosen per item from isSingleSelect. Both holders bind the name
 * and checked state, then forward the user's check changes to SubCategoryItemClicked as add or
 * remove calls carrying the row's layout position. The listener owns the selection, and the
 * adapter only reflects it when a new list is submitted.
 */
package com.almerel.android.ui.filters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FilterSubCategoryItemBinding
import com.almerel.android.databinding.SingleFilterSubCategoryItemBinding
import com.almerel.android.domain.model.filter.SubCategoryItem

/**
 * getItemViewType maps isSingleSelect true to 0 and false to 1. onCreateViewHolder treats any type
 * other than 0 as multi-select.
 */
private const val VIEW_TYPE_FILTER_MULTI_SELECT = 1
private const val VIEW_TYPE_FILTER_SINGLE_SELECT = 0


class SubCategoryFilterAdapter(
    private val listener: SubCategoryItemClicked,
) : ListAdapter<SubCategoryItem, RecyclerView.ViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<SubCategoryItem>() {
        override fun areItemsTheSame(oldItem: SubCategoryItem, newItem: SubCategoryItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SubCategoryItem, newItem: SubCategoryItem): Boolean {
            // The contents check covers name and isFilterSelected, so a selection change in a new
            // list rebinds the row and updates its check mark.
            return oldItem.name == newItem.name
                && oldItem.isFilterSelected == newItem.isFilterSelected
        }
    }

    inner class MultiFilterSubCategoryViewHolder(val binding: FilterSubCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subCategory: SubCategoryItem) {
            binding.subCategoryBox.text = subCategory.name
            // The listener is detached before isChecked is set so the programmatic change is not
            // reported as a user action. Without this, rebinding a recycled row would call add or
            // remove for a state the data already holds.
            binding.subCategoryBox.setOnCheckedChangeListener(null)
            binding.subCategoryBox.isChecked = subCategory.isFilterSelected
            binding.subCategoryBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only the layout position is passed, not the item, so the listener has to map
                    // it back to its own list. The position is read when the check changes, not
                    // when the row was bound.
                    listener.addSubCategoryItem(layoutPosition)
                } else {
                    listener.removeSubCategoryItem(layoutPosition)
                }
            }
        }
    }

    inner class SingleFilterSubCategoryViewHolder(val binding: SingleFilterSubCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subCategory: SubCategoryItem) {
            binding.subCategoryBox.text = subCategory.name
            // Uses the same detach, set and reattach order as the multi-select holder, for the
            // same reason.
            binding.subCategoryBox.setOnCheckedChangeListener(null)
            binding.subCategoryBox.isChecked = subCategory.isFilterSelected
            binding.subCategoryBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    listener.addSubCategoryItem(layoutPosition)
                } else {
                    listener.removeSubCategoryItem(layoutPosition)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A single-select item becomes type 0 and a multi-select item type 1, so RecyclerView
        // recycles each layout only among rows of its own kind.
        return if (getItem(position).isSingleSelect) VIEW_TYPE_FILTER_SINGLE_SELECT else VIEW_TYPE_FILTER_MULTI_SELECT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_FILTER_SINGLE_SELECT) {
            val singleFilterBinding = SingleFilterSubCategoryItemBinding.inflate(inflater, parent, false)
            SingleFilterSubCategoryViewHolder(singleFilterBinding)
        } else {
            val binding = FilterSubCategoryItemBinding.inflate(inflater, parent, false)
            MultiFilterSubCategoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the bind path. Both paths read the same item, and a holder of
        // any other class is left unbound.
        if (holder is MultiFilterSubCategoryViewHolder) {
            val subCategory = getItem(position)
            holder.bind(subCategory)
        } else if (holder is SingleFilterSubCategoryViewHolder) {
            val subCategory = getItem(position)
            holder.bind(subCategory)
        }
    }
}
