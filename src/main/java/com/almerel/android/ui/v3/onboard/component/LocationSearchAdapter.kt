/*
 * Shows place predictions in a RecyclerView, one row per PredictionPlace showing its fullText, and
 * hands the tapped row's place to clickListener. The list is fixed at construction and is read by
 * position on each bind.
 */
package com.almerel.android.ui.v3.onboard.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.LocationSearchResultItemBinding
import com.almerel.android.ui.v3.onboard.model.PredictionPlace

class LocationSearchAdapter(private val items: List<PredictionPlace>,
                            private val clickListener: (PredictionPlace) -> Unit) :
        RecyclerView.Adapter<LocationSearchAdapter.LocationSearchItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationSearchItemViewHolder {
        return LocationSearchItemViewHolder(LocationSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LocationSearchItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LocationSearchItemViewHolder(val binding: LocationSearchResultItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: PredictionPlace) {
            binding.placeText.text = place.fullText
            with(binding.root) {
                // The listener is set again on every bind, so a recycled row reports the place it
                // shows now, not one it was bound to earlier.
                setOnClickListener {
                    clickListener(place)
                }
            }
        }
    }
}
