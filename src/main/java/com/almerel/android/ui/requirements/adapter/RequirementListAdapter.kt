/*
 * Drives a requirement list that mixes three kinds of rows: requirement cards, shimmer
 * placeholders and spacing views. As a ListAdapter, it diffs each submitted list with the supplied
 * item callback, maps each entry's class to a view type and creates the matching holder. Only
 * requirement cards are bound to data. They receive the current posted-by flag and click listener,
 * both of which can be changed after construction. maxWidth and isHorizontal are passed to every
 * card holder to fix its width and height mode.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.HoRequirementShimmerItemBinding
import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.dls.databinding.SpacingViewBinding
import com.almerel.android.ui.requirements.data.ListItem
import com.almerel.android.ui.requirements.data.RequirementListItem
import com.almerel.android.ui.requirements.data.ShimmerListItem
import com.almerel.android.ui.requirements.data.SpacingListItem
import com.almerel.android.ui.requirements.listener.RequirementCardListener

class RequirementListAdapter(
    private val maxWidth: Int,
    private val isHorizontal: Boolean,
    itemCallback: DiffUtil.ItemCallback<ListItem>,
    listener: RequirementCardListener)
    : ListAdapter<ListItem, RecyclerView.ViewHolder>(itemCallback) {


    /**
     * This flag is passed to each card's bind. Changing it through setPostedByVisibility rebinds
     * every row.
     */
    private var postedByVisibility = true
    private var requirementClickListener = listener

    companion object {
        const val ITEM_TYPE_REQUIREMENT = 1
        const val ITEM_TYPE_SHIMMER = 2
        const val ITEM_TYPE_SPACING = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_REQUIREMENT -> {
                val binding = RequirementCardV2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                RequirementViewHolder(binding, maxWidth, isHorizontal)
            }
            ITEM_TYPE_SHIMMER -> {
                val binding = HoRequirementShimmerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ShimmerReqViewHolder(binding)
            }

            else -> {
                val binding = SpacingViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                SpacingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer and spacing holders show static layouts, so only card holders are bound.
        when (holder) {
            is RequirementViewHolder -> {
                val item =  currentList[position] as RequirementListItem
                holder.bind(item, postedByVisibility, position, requirementClickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry that is neither a shimmer nor a spacing item is treated as a card. Because
        // of that, onBindViewHolder's cast requires such entries to be RequirementListItem.
        return when (currentList[position]) {
            is ShimmerListItem -> ITEM_TYPE_SHIMMER
            is SpacingListItem -> ITEM_TYPE_SPACING
            else -> ITEM_TYPE_REQUIREMENT
        }
    }

    /**
     * The new listener affects only rows bound after this call, because no rebind is requested
     * here.
     */
    fun setRequirementClickListener(listener: RequirementCardListener) {
        this.requirementClickListener = listener
    }

    fun clearList() {
        // Submitting null empties the list, so every row is removed.
        submitList(null)
    }

    fun setPostedByVisibility(visible: Boolean) {
        if (postedByVisibility != visible) {
            postedByVisibility = visible
            // The whole list is redrawn because every card receives this flag at bind time. The
            // equality check above skips the redraw when the value does not change.
            notifyDataSetChanged()
        }
    }

    inner class ShimmerReqViewHolder(binding: HoRequirementShimmerItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SpacingViewHolder(binding: SpacingViewBinding) : RecyclerView.ViewHolder(binding.root)

}
