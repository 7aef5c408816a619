/*
 * Shows place search results as a list, one row per PlaceInfo. The caller supplies the DiffUtil
 * callback that decides which rows change when a new list is submitted. Each row shows the place
 * text, and tapping it passes that row's PlaceInfo to onSelectItem.
 */
package com.almerel.android.ui.common.location.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.LocationSearchResultLayoutItemBinding
import com.almerel.android.ui.common.location.search.data.PlaceInfo

class LocationSearchResultAdapter(
    diffCallback: DiffUtil.ItemCallback<PlaceInfo>,
    private val onSelectItem: (PlaceInfo) -> Unit
) : ListAdapter<PlaceInfo, LocationSearchResultAdapter.LocationSearchResultItemViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationSearchResultItemViewHolder {
        // The row is inflated against the parent with attachToParent false, so that RecyclerView
        // can attach the view itself.
        val binding = LocationSearchResultLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationSearchResultItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationSearchResultItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * This is an inner class so that bind can reach the adapter's onSelectItem.
     */
    inner class LocationSearchResultItemViewHolder(
        private val binding: LocationSearchResultLayoutItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PlaceInfo) {
            binding.place.text = data.place
            // The click listener is set again on every bind, so a reused holder reports the
            // PlaceInfo it currently shows, not an earlier one.
            binding.root.setOnClickListener {
                onSelectItem.invoke(data)
            }
        }
    }
}
