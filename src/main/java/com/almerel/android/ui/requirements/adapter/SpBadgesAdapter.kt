/*
 * Shows a fixed list of Badge items in a RecyclerView. onCreateViewHolder inflates one badge row
 * per holder, and onBindViewHolder takes the item at the given position and hands it to that
 * holder. The holder then loads the icon from src and sets the title.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfileBadgeItemBinding
import com.almerel.android.ui.common.badge.Badge
import com.almerel.android.util.loadProfileBadgeImage

class SpBadgesAdapter(val items: List<Badge>) :
    RecyclerView.Adapter<SpBadgesAdapter.BadgeViewHolder>() {

    inner class BadgeViewHolder(val binding: ProfileBadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Badge) {
            with(binding) {
                loadProfileBadgeImage(badgeIcon, item.src)
                badgeTitle.setText(item.title)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BadgeViewHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return BadgeViewHolder(
            ProfileBadgeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BadgeViewHolder,
        position: Int
    ) {
        // position is kept below getItemCount, which is items.size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
