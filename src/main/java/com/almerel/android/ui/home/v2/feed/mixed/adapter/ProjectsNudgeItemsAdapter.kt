/*
 * Binds each project to a card whose width, featured tag and click callbacks come from adapter
 * fields. ListAdapter compares lists with the given DiffUtil callback, and onBindViewHolder hands
 * the item and its adapter position to ProjectViewHolder.bind. The click and share lambdas are
 * read only when a click happens, so listeners set after binding still take effect on cards
 * already shown. Width and featured setters only store values; visible cards keep their old state
 * until they are rebound.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProjectItemLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedProjectData

/**
 * The project cards of a projects nudge, built like ProfessionalsNudgeItemsAdapter. Widths and the
 * featured flag are read on each bind, so a change only reaches rows bound afterwards.
 */
class ProjectsNudgeItemsAdapter(
    private var rootWidth: Int,
    private var itemWidth: Int,
    private var presentFeaturedProfile: Boolean,
    diffCallback: DiffUtil.ItemCallback<MixedFeedProjectData>,
) : ListAdapter<MixedFeedProjectData, ProjectsNudgeItemsAdapter.ProjectViewHolder>(diffCallback) {

    /**
     * Both stay null until their setters are called; a click before then does nothing.
     */
    private var onItemClick: ((position: Int) -> Unit)? = null
    private var onShareBtnClick: ((position: Int) -> Unit)? = null

    inner class ProjectViewHolder(val binding: ProjectItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MixedFeedProjectData, position: Int) {
            binding.root.apply {
                // The card is the row: it takes the item width (the whole row when there is one card).
                if (layoutParams?.width != itemWidth) {
                    // Writing layout params only when the width differs avoids requesting a new
                    // layout on every rebind of a recycled card.
                    updateLayoutParams<ViewGroup.LayoutParams> { width = itemWidth }
                }
                setProjectInfo(item)
                // The tag depends on both the item's own featured flag and the adapter-wide
                // presentFeaturedProfile switch.
                handleFeatureTag(item.featured, presentFeaturedProfile)
                // Each callback receives the adapter position captured at bind time, not a value
                // looked up at click time.
                setOnProjectClickListener { onItemClick?.invoke(position) }
                setShareBtnClickListener { onShareBtnClick?.invoke(position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder =
        ProjectViewHolder(ProjectItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun setRootWidth(rootWidth: Int) {
        this.rootWidth = rootWidth
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setPresentFeaturedProfile(presentFeaturedProfile: Boolean) {
        this.presentFeaturedProfile = presentFeaturedProfile
    }

    fun setOnItemClickListener(onItemClick: (position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnShareBtnClickListener(onShareBtnClick: (position: Int) -> Unit) {
        this.onShareBtnClick = onShareBtnClick
    }
}
