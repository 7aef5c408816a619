/*
 * Shows professional profiles as sized cards in a RecyclerView. ListAdapter's diff callback
 * decides which rows change when a new list is submitted. The host gives rootWidth, itemWidth and
 * presentFeaturedProfile through the constructor or later, and gives the card height through
 * setCellHeight. Each bind copies these sizes onto the row and the card, so a change reaches only
 * rows bound after it. The click setters store callbacks in fields that the card listeners read
 * when a click happens. So the callbacks can be set before or after rows bind, and a click does
 * nothing while its callback is null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfessionalNudgeItemLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

class ProfessionalsNudgeItemsAdapter(var rootWidth: Int,
                                     var itemWidth: Int,
                                     var presentFeaturedProfile: Boolean,
                                     diffCallback: DiffUtil.ItemCallback<MixedFeedProfessionalData>)
    : ListAdapter<MixedFeedProfessionalData,
        ProfessionalsNudgeItemsAdapter.ProfessionalNudgeViewHolder>(diffCallback) {

    /**
     * The card's profile click and the row's own click both use this callback, and it receives
     * only the position.
     */
    private var onProfileClick: ((position: Int) -> Unit)? = null
    /**
     * Each bind writes this into the card's height, so while it is still 0 a bound card gets a
     * height of 0.
     */
    private var cellHeight: Int = 0
    private var onMutualBadgeClick: ((professional: MixedFeedProfessionalData) -> Unit)? = null
    private var onBadgesClick: ((professional: MixedFeedProfessionalData) -> Unit)? = null
    private var onStatsClick: ((professional: MixedFeedProfessionalData) -> Unit)? = null
    private var onContactClick: ((professional: MixedFeedProfessionalData, position: Int) -> Unit)? = null


    inner class ProfessionalNudgeViewHolder(val binding: ProfessionalNudgeItemLayoutBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(item: MixedFeedProfessionalData, position: Int){


            binding.root.apply {
                // The laid-out width is compared with the target, and the layout params are
                // rewritten only if they differ, because rewriting them requests a new layout. A
                // freshly inflated row has width 0, so with rootWidth 320 it is updated, while a
                // recycled row already 320 wide is left alone.
                if(binding.root.width != rootWidth){
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        width = rootWidth
                    }
                }
            }

            with(binding.professionalCard){

                if(width != itemWidth){
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        width = itemWidth
                    }
                }

                // Height follows the same rule as the widths, with cellHeight as the target.
                if(height != cellHeight){
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = cellHeight
                    }
                }
                setUserInfo(item, true)

                handleFeatureTag(item.featured, presentFeaturedProfile)

                // Each listener invokes the adapter's field at click time, so a callback set after
                // this bind is still used.
                this.setMutualBadgeClickListener {
                    onMutualBadgeClick?.invoke(item)
                }
                this.setOnBadgeClickListener {
                    onBadgesClick?.invoke(item)
                }
                this.setOnStatsClickListener {
                    onStatsClick?.invoke(item)
                }

                this.setOnProfileClickListener {
                    // The position is read when the click happens, so callers get the row's current
                    // index even if it moved without being rebound.
                    val currentPosition = this@ProfessionalNudgeViewHolder.adapterPosition
                    // The position is NO_POSITION when the row has been removed or is not laid out
                    // yet, and in that case the click is dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onProfileClick?.invoke(currentPosition)
                    }
                }

                // The item passed on is the one captured at bind time, while the position is read
                // at click time.
                this.setContactButtonClickListener {
                    val currentPosition = this@ProfessionalNudgeViewHolder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onContactClick?.invoke(item, currentPosition)
                    }
                }
            }

            // The row root forwards its taps to the same profile callback that the card's profile
            // listener uses.
            binding.root.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onProfileClick?.invoke(currentPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfessionalNudgeViewHolder {
       val binding = ProfessionalNudgeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // This runs once per inflated card, not on each bind, so recycled rows keep whatever
            // it set.
            binding.professionalCard.updateLayoutHeight()
        return ProfessionalNudgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfessionalNudgeViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }

    override fun getItemCount(): Int {
        // Counts the list ListAdapter currently holds, which changes only when a submitted list
        // has been applied.
        return currentList.size
    }

    fun setOnItemClickListener(onItemClick: (position: Int) -> Unit){
        onProfileClick = onItemClick
    }

    fun setOnMutualBadgeClickListener(onMutualBadgeClick: (MixedFeedProfessionalData) -> Unit){
        this.onMutualBadgeClick = onMutualBadgeClick
    }

    fun setOnBadgesClickListener(onBadgesClick: (MixedFeedProfessionalData) -> Unit){
        this.onBadgesClick = onBadgesClick
    }

    fun setOnStatsBadgeClickListener(onStatsClick: (MixedFeedProfessionalData) -> Unit){
        this.onStatsClick = onStatsClick
    }

    fun setOnContactClickListener(onContactClick: (MixedFeedProfessionalData, position: Int) -> Unit){
        this.onContactClick = onContactClick
    }

    /**
     * This affects only rows bound after the call. Cards that are already bound keep their height
     * until they are rebound.
     */
    fun setCellHeight(height: Int){
        cellHeight = height
    }
}
