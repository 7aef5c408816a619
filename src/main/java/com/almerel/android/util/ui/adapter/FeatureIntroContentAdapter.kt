/*
 * Shows a fixed list of intro entries in a RecyclerView, each row pairing a drawable resource with
 * a line of text. Each view holder inflates its own row binding and is refilled on bind from the
 * list entry at its position.
 */
package com.almerel.android.util.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FeatureIntroContentListItemBinding
import com.almerel.android.util.ui.data.IntroContentSheetData

class FeatureIntroContentAdapter(private val data: List<IntroContentSheetData>) :
        RecyclerView.Adapter<FeatureIntroContentAdapter.ContentListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentListViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds it to the parent
        // itself.
        val binding =
                FeatureIntroContentListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ContentListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentListViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class ContentListViewHolder(val binding: FeatureIntroContentListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IntroContentSheetData) {
            binding.icon.setImageResource(item.icon)
            binding.text.setText(item.content)
        }
    }
}
