/*
 * Binds a fixed list of UserBadge values to rows that show title, description and icon, and
 * reports learn-more taps through the onClickLearnMore callback.
 */
package com.almerel.android.ui.common.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.BadgeInfoBottomsheetItemBinding
import com.almerel.android.network.model.UserBadge
import com.almerel.android.util.loadImageUrl

/**
 * The list is read only by index and size and the adapter has no update method, so it shows just
 * what it was constructed with.
 */
class BadgeListBottomSheetAdapter(
    private val badges: List<UserBadge>,
    private val onClickLearnMore: (UserBadge) -> Unit
) :
    RecyclerView.Adapter<BadgeListBottomSheetAdapter.BadgeBottomSheetItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BadgeBottomSheetItemViewHolder {
        val binding = BadgeInfoBottomsheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BadgeBottomSheetItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeBottomSheetItemViewHolder, position: Int) {
        holder.bind(badges[position])
    }

    override fun getItemCount(): Int = badges.size

    /**
     * Declared inner so bind can reach the adapter's onClickLearnMore. Each bind replaces the
     * click listener, so a recycled row reports its current badge.
     */
    inner class BadgeBottomSheetItemViewHolder(val binding: BadgeInfoBottomsheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(badge: UserBadge) {
            binding.apply {
                title.text = badge.title
                desc.text = badge.description
                badgeIcon.loadImageUrl(badge.badgeUrl)
                learnMore.setOnClickListener {
                    onClickLearnMore(badge)
                }
            }
        }
    }
}
