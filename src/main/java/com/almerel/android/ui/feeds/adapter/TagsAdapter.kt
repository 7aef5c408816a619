/*
 * Shows each PostTag as a button labelled with its title and hands the tapped tag to callBack.
 * Holders come from the inflated tag item layout and are bound by position from tags, whose size
 * sets the item count.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.TagsItemBinding
import com.almerel.android.domain.model.feed.PostTag

class TagsAdapter(val tags: List<PostTag>, val callBack: (PostTag) -> Unit) :
    RecyclerView.Adapter<TagsAdapter.TagsViewHolder>() {


    inner class TagsViewHolder(val binding: TagsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: PostTag) {
            binding.tagButtonView.text = tag.title
            // Each bind replaces the click listener, so a recycled holder reports the tag it was
            // last bound to, not an earlier one.
            binding.tagButtonView.setOnClickListener {
                callBack(tag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {

        val itemBinding =
            TagsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TagsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        return holder.bind(tags[position])
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
