/*
 * Lists selectable options in a RecyclerView, each row showing an optional icon, a title and a
 * divider, and passing the tapped item to onClickItem. Rows are bound by position, so the holder
 * gets both the item and its index to decide whether the divider shows.
 */
package com.almerel.android.util.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.OptionListSelectOptionItemBinding
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.data.OptionListItem

class OptionListAdapter(
    private val options: List<OptionListItem>,
    private val onClickItem: (OptionListItem) -> Unit
) : RecyclerView.Adapter<OptionListAdapter.ListSelectOptionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSelectOptionViewHolder {
        val binding =
            OptionListSelectOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListSelectOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListSelectOptionViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount(): Int = options.size

    inner class ListSelectOptionViewHolder(
        val binding: OptionListSelectOptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * With three options, positions 0 and 1 give 1 and 2, below 3, so those rows keep the
         * divider; position 2 gives 3, so the last row hides it.
         */
        fun bind(item: OptionListItem, position: Int) {
            // Both branches set visibility because holders are recycled: a row reused for an item
            // without an icon would otherwise keep the earlier icon shown.
            if (item.icon != null) {
                binding.icon.makeVisible()
                binding.icon.setIcon(item.icon)
            } else {
                binding.icon.makeGone()
            }
            binding.text.setText(item.title.toString(itemView.context))
            binding.root.setOnClickListener { onClickItem(item) }
            // no divider if it's the last item in the list
            binding.divider.visibility =
                if (position + 1 >= options.size) View.GONE else View.VISIBLE
        }
    }
}
