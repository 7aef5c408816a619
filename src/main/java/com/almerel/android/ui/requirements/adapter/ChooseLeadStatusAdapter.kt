/*
 * Shows a fixed list of requirement statuses as clickable rows, tints each row by its optional
 * color string, and passes the tapped status to the callback. onBindViewHolder hands each status
 * and its position to the holder, and the holder checks that position against the same options
 * list to decide whether to show the row's divider.
 */
package com.almerel.android.ui.requirements.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.SpChooseStatusItemLayoutBinding
import com.almerel.android.ui.requirements.data.SpRequirementStatus

class ChooseLeadStatusAdapter(
    private val options: List<SpRequirementStatus>,
    private val onClickItem: (SpRequirementStatus) -> Unit
) : RecyclerView.Adapter<ChooseLeadStatusAdapter.ChooseStatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseStatusViewHolder {
        return ChooseStatusViewHolder(
            SpChooseStatusItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChooseStatusViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount() = options.size

    inner class ChooseStatusViewHolder(val binding: SpChooseStatusItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: SpRequirementStatus, position: Int) {
            binding.apply {
                text.text = item.title

                // Color.parseColor expects a string such as "#RRGGBB" and throws
                // IllegalArgumentException when it cannot read the format.
                item.color?.let {color->
                    text.setTextColor(Color.parseColor(color))
                    icon.setColorFilter(Color.parseColor(color))
                }

                // The listener captures this bind's item, so when a recycled row is bound again,
                // the new status replaces the old one.
                root.setOnClickListener {
                    onClickItem(item)
                }

                // The last item has no divider below it
                divider.isVisible = (position+1) < options.size
            }
        }
    }
}
