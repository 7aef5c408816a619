/*
 * Shows the related category tags of one nudge as rows with a square logo and a title, and reports
 * taps through ExploreFeedInteractionListeners. New lists come in through submitList. DiffCallback
 * matches rows by id and redraws a row when its title changes. The holder is an inner class so
 * that its click handler can read the adapter's nudgeId and listener.
 */
package com.almerel.android.ui.addcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.RelatedCategoryPagesRvItemBinding
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.util.loadSquareImageUrl

/**
 * nudgeId is fixed for the adapter's lifetime and sent with every tap, so one adapter instance
 * serves a single nudge.
 */
class RelatedCategoryPagesAdapter(
    private val nudgeId: String,
    private val listener: ExploreFeedInteractionListeners
) : ListAdapter<NudgeCategoryTag, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedCategoriesItemViewHolder(
            RelatedCategoryPagesRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RelatedCategoriesItemViewHolder -> holder.bind(currentList[position], position)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<NudgeCategoryTag>() {

        override fun areItemsTheSame(
            oldItem: NudgeCategoryTag,
            newItem: NudgeCategoryTag
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NudgeCategoryTag,
            newItem: NudgeCategoryTag
        ): Boolean {
            // Content equality looks only at id and title, so a new list in which only a tag's
            // logo differs does not rebind that row.
            return oldItem.id == newItem.id && oldItem.title == newItem.title
        }
    }

    inner class RelatedCategoriesItemViewHolder(
        val binding: RelatedCategoryPagesRvItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position argument is the adapter position at bind time, and the click handler passes
         * it to the listener unchanged.
         */
        fun bind(item: NudgeCategoryTag, position: Int) {
            binding.relatedCategoryImage.loadSquareImageUrl(
                item.logo,
                R.drawable.ic_requirement_thumbnail
            )
            binding.relatedCategoryTitle.text = item.title
            // A new click listener is set on every bind and replaces the one from the holder's
            // previous item, so a recycled view reports the item it now shows.
            binding.root.setOnClickListener {
                listener.onClickRelatedTag(nudgeId, position, item)
            }
        }
    }

}
