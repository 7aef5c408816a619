/*
 * Shows each UnitPriceTypeData name as a row in a RecyclerView and reports the tapped item through
 * onSelectType. The list is fixed at construction, so the item count and positions come straight
 * from it.
 */
package com.almerel.android.ui.requirement.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.UnitPriceTypeItemLayoutBinding
import com.almerel.android.ui.requirement.add.data.UnitPriceTypeData

class UnitPriceTypeAdapter(private val data: List<UnitPriceTypeData>, private val onSelectType: (UnitPriceTypeData) -> Unit) : RecyclerView.Adapter<UnitPriceTypeAdapter.UnitPriceTypeViewHolder>() {
    /**
     * Inner so its click listener can reach the adapter's onSelectType callback, passing the item
     * bound to this row.
     */
    inner class UnitPriceTypeViewHolder(private val binding: UnitPriceTypeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UnitPriceTypeData) {
            binding.unitPriceType.text = data.name
            binding.root.setOnClickListener { onSelectType(data) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnitPriceTypeViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = UnitPriceTypeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnitPriceTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnitPriceTypeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
