/*
 * Shows a list of TabData entries as rows of names and reports a tapped row's id to the listener
 * given at construction. The list is diffed through ListAdapter, so callers replace data with
 * submitList instead of notifying changes.
 */
package com.almerel.android.ui.discussions.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.CreateDiscussionTypeItemBinding
import com.almerel.android.ui.home.model.TabData

class CreateDiscussionTypeAdapter(private val listener: TypeItemClicked) :
    ListAdapter<TabData, CreateDiscussionTypeAdapter.CommunityTypeViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityTypeViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = CreateDiscussionTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommunityTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CommunityTypeViewHolder(val binding: CreateDiscussionTypeItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every rebind, so the click listener is replaced each time and always captures
         * the item this row currently shows, not one from an earlier position.
         */
        fun bind(data: TabData) {
            binding.typeText.text = data.name
            binding.root.setOnClickListener {
                listener.onSelectTypeItem(data.id)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<TabData>() {
        override fun areItemsTheSame(oldItem: TabData, newItem: TabData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TabData,
            newItem: TabData,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
