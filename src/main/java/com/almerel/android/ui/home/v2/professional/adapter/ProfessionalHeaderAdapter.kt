/*
 * Shows header rows for the professionals list. Each row inflates the contact-permission snippet
 * layout and sends any tap on its root to the onClick lambda given to the adapter. Binding never
 * reads an item's data, so the submitted list only sets how many header rows appear. The diff
 * callback compares items by equality.
 */
package com.almerel.android.ui.home.v2.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfessionalListingContactPermissionSnippetBinding
import com.almerel.android.ui.home.v2.professional.data.ProfessionalHeaderData

class ProfessionalHeaderAdapter(
    val onClick: () -> Unit
) : ListAdapter<
    ProfessionalHeaderData,
    ProfessionalHeaderAdapter.ProfessionalsHeaderViewHolder>(getHeaderDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfessionalsHeaderViewHolder {
        val binding = ProfessionalListingContactPermissionSnippetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfessionalsHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProfessionalsHeaderViewHolder,
        position: Int
    ) {
        // The item at this position is not passed on, so every row binds the same way whatever
        // data it holds.
        holder.bind()
    }

    inner class ProfessionalsHeaderViewHolder(
        val binding: ProfessionalListingContactPermissionSnippetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Each bind replaces the previous listener, so a recycled holder still calls onClick
            // only once per tap.
            binding.root.setOnClickListener { onClick() }
        }
    }
}

/**
 * Header items are objects, so an item is the same, with the same content, only as itself.
 */
private fun getHeaderDiffCallback() = object : DiffUtil.ItemCallback<ProfessionalHeaderData>() {
    override fun areItemsTheSame(oldItem: ProfessionalHeaderData, newItem: ProfessionalHeaderData) = oldItem == newItem
    override fun areContentsTheSame(oldItem: ProfessionalHeaderData, newItem: ProfessionalHeaderData) = oldItem == newItem
}
