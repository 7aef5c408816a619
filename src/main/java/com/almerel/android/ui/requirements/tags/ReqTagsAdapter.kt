/*
 * Lists RequirementTags as inflated RequirementTagDetailItemBinding rows. Each row shows the title
 * in a TagView styled by the one TagData given to the adapter, plus a description view that is
 * hidden when there is no text.
 */
package com.almerel.android.ui.requirements.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.dls.databinding.RequirementTagDetailItemBinding
import com.almerel.android.dls.tags.TagView
import com.almerel.android.dls.tags.data.TagData
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.util.isNotNullOrBlank

class ReqTagsAdapter(
    val items: List<RequirementTag>,
    val tagData: TagData
) : RecyclerView.Adapter<ReqTagsAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = RequirementTagDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class TagViewHolder(val binding: RequirementTagDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RequirementTag, position: Int) {
            binding.apply {
                // The same tagData instance styles every row, so only the text varies between
                // tags.
                tag.setTag(text = item.title, tagInfo = tagData)
                desc.apply {
                    // The text is set even when the view will be hidden, so a recycled holder
                    // never keeps the previous row's description.
                    setText(item.description)
                    // Both branches assign visibility, so a recycled row that was GONE becomes
                    // visible again when its new item has a description. GONE also removes the
                    // empty view from the layout.
                    visibility = when (item.description.isNotNullOrBlank()) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }
}
