/*
 * Lists options in a RecyclerView where each row shows a drawable resource, a title and a
 * description, and passes the tapped item to onClickItem. Each holder is refilled from the entry
 * at its position on every bind.
 */
package com.almerel.android.util.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.OptionListItemWithDescBinding
import com.almerel.android.util.ui.data.OptionListItemWithIconRes

class OptionListWithIconResAdapter(
    private val options: List<OptionListItemWithIconRes>,
    private val onClickItem: (OptionListItemWithIconRes) -> Unit
) : RecyclerView.Adapter<OptionListWithIconResAdapter.ListSelectOptionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSelectOptionViewHolder {
        val binding =
            OptionListItemWithDescBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListSelectOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListSelectOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size

    inner class ListSelectOptionViewHolder(
        val binding: OptionListItemWithDescBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field is written on each bind, down to clearing the description, since a recycled
         * holder would otherwise still show the subtitle of the item it held before.
         */
        fun bind(item: OptionListItemWithIconRes) {
            binding.icon.setImageResource(item.icon)
            binding.title.setText(item.title)
            // The listener is replaced on each bind so a tap reports the item now shown, not one
            // bound to this holder earlier.
            binding.root.setOnClickListener { onClickItem(item) }
            // The description is written from the subtitle, and cleared when there is none.
            item.subtitle?.let { binding.desc.setText(it) } ?: run { binding.desc.text = null }
        }
    }
}
