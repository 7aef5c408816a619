/*
 * Shows profile badges in a RecyclerView through a ListAdapter whose item diffing is the DiffUtil
 * callback passed in, and forwards taps to the onBadgeClick lambda. Each view holder builds its
 * own shimmer drawable and grayscale matrix once, when it is created, and reuses them on every
 * bind. On bind, locked generic badges get the grey, faded look, and every other badge is reset to
 * full colour.
 */
package com.almerel.android.ui.home.view.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.almerel.android.databinding.ProfileBadgeItemBinding
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.util.dpToPx
import com.almerel.android.util.loadProfileBadgeImage
import com.almerel.android.util.text.wrapText

class BadgesAdapter(
    callback: DiffUtil.ItemCallback<ProfileBadge>,
    private val onBadgeClick: (ProfileBadge) -> Unit
) : ListAdapter<ProfileBadge, BadgesAdapter.BadgeViewHolder>(callback) {


    inner class BadgeViewHolder(val binding: ProfileBadgeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileBadge) {
            // Locked badges are shown greyed out and faded
            if (item is ProfileBadge.ProfileGenericBadge && !item.isUnlocked){
                binding.badgeIcon.colorFilter = ColorMatrixColorFilter(colorMatrix)
                binding.badgeIcon.imageAlpha = 128
                binding.badgeTitle.alpha = 0.5f
            } else {
                // Recycled holders may still carry the locked styling, so every unlocked or
                // non-generic badge must clear the filter and restore full alpha.
                binding.badgeIcon.colorFilter = null
                binding.badgeIcon.imageAlpha = 255
                binding.badgeTitle.alpha = 1f
            }
            loadProfileBadgeImage(binding.badgeIcon, item.link, shimmerDrawable)
            // A null title leaves the label empty.
            binding.badgeTitle.text = item.title?.let { wrapText(it, 10) }
            // The listener is replaced on each bind, so a tap reports the badge the row currently
            // shows.
            binding.root.setOnClickListener {
                onBadgeClick(item)
            }
        }

        /**
         * itemView is already set by the ViewHolder constructor, so its resources can convert the
         * 48dp highlight width to pixels here. The sweep lasts 1800 ms and starts automatically.
         */
        val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1800)
            .setBaseAlpha(0.7f)
            .setHighlightAlpha(0.6f)
            .setFixedWidth(48f.dpToPx(itemView.resources).toInt())
            .setHeightRatio(1.0f)
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setAutoStart(true)
            .build()

        val shimmerDrawable: ShimmerDrawable = ShimmerDrawable()
            .apply {
                setShimmer(shimmer)
            }

        val colorMatrix = ColorMatrix().apply {
            // A saturation of 0 makes the matrix map every colour to grey.
            setSaturation(0f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = ProfileBadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = getItem(position)
        holder.bind(badge)
    }
}
