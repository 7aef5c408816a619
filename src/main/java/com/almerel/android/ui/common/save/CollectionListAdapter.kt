/*
 * A ListAdapter that shows save collections. Each row shows the collection's name with its post
 * count and its image, falling back to a default drawable. Tapping a row passes the whole current
 * list and the row's position to CollectionListeners. Rows bind from currentList, which
 * ListAdapter swaps in after diffing new lists with DiffCallback.
 */
package com.almerel.android.ui.common.save

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.CollectionListItemBinding
import com.almerel.android.domain.model.save.SaveCollectionData
import com.almerel.android.util.debounceClick
import com.almerel.android.util.loadCollectionImageUrl

class CollectionListAdapter(
    private val listener: CollectionListeners
) : ListAdapter<SaveCollectionData, CollectionListAdapter.CollectionListViewHolder>(CollectionListAdapter.DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionListViewHolder {
        val binding = CollectionListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return CollectionListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionListViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    private fun getCollectionName(name: String, count: Int?): String {
        // A null count is shown as zero, so "Trips" gives "Trips (0)", and with a count of 5 it
        // gives "Trips (5)".
        return if (count == null) name + " (0)" else name + " (" + count + ")"
    }

    inner class CollectionListViewHolder(val binding: CollectionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SaveCollectionData) {
            binding.collectionName.text = getCollectionName(item.collectionName, item.postCount)
            loadCollectionImageUrl(
                item.collectionImage,
                binding.collectionImage,
                ContextCompat.getDrawable(binding.collectionImage.context, R.drawable.ic_default_image_collection)
            )
            binding.root.setOnClickListener {
                binding.root.debounceClick()
                // layoutPosition is read at tap time, so it is the row's current place and not the
                // position it had at bind.
                listener.onCollectionClicked(currentList, layoutPosition)
            }
        }

    }

    private class DiffCallback: DiffUtil.ItemCallback<SaveCollectionData>(){
        override fun areItemsTheSame(
            oldItem: SaveCollectionData,
            newItem: SaveCollectionData
        ): Boolean {
            // Two items count as the same entry only when equals holds for the whole object.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SaveCollectionData,
            newItem: SaveCollectionData
        ): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame has already matched.
            return oldItem.id == newItem.id && oldItem.collectionName == newItem.collectionName
        }

    }

}
