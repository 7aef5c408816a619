/*
 * Renders festival greeting banners and personalises each one with the signed-in user's name,
 * company and mobile number. A share footer appears only on the banner whose enableShare flag is
 * set. enableShare sets that flag for a single position and clears it everywhere else.
 * disableShare clears it on every banner. Because the flags live on the banner objects themselves,
 * the next bind reads the current flag.
 */
package com.almerel.android.ui.festival

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almerel.android.databinding.FestivalBannerBinding
import com.almerel.android.domain.model.banners.festival.FestivalBanner
import com.almerel.android.network.model.User
import com.almerel.android.util.LayoutDrawableTarget
import com.almerel.android.util.formattedMobile
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.util.setTextOrHide
import com.almerel.android.util.showOrHide

/**
 * Company value for which the company line is hidden.
 */
private const val SELF_EMPLOYED = "Self-Employed"

class FestivalBannersAdapter(
    private val banners: List<FestivalBanner>,
    private val user: User?
):RecyclerView.Adapter<FestivalBannersAdapter.FestivalBannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FestivalBannerViewHolder {
        return FestivalBannerViewHolder(FestivalBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: FestivalBannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }

    fun enableShare(currentPosition: Int) {
        // Out-of-range positions are ignored, so no flag changes and no item is refreshed.
        if (currentPosition < 0 || currentPosition >= banners.size) return
        // Exactly one banner keeps the flag set.
        banners.forEachIndexed { index, banner ->
            banner.enableShare = index == currentPosition
        }
        // Only the new position is refreshed. A banner that had the flag before keeps its old
        // footer on screen until it is bound again.
        notifyItemChanged(currentPosition, banners[currentPosition])
    }

    fun disableShare() {
        banners.forEach { banner ->
            banner.enableShare = false
        }
        // Every flag changes here, so the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    inner class FestivalBannerViewHolder(val binding: FestivalBannerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: FestivalBanner) {
            binding.posterIcon.loadImageUrl(banner.posterIcon)

            // The background image is loaded as a Drawable into a custom target wrapping the
            // container.
            Glide.with(binding.container).
            asDrawable().
            load(banner.backgroundImage).
            into(LayoutDrawableTarget(binding.container))

            // Color.parseColor throws IllegalArgumentException if cardBackground is not a
            // recognised colour string.
            binding.posterUserCard.setCardBackgroundColor(
                Color.parseColor(banner.cardBackground))

            binding.posterUserName.text = user?.name()

            binding.posterTitle.setTextOrHide(banner.title)

            binding.posterSubtitle.setTextOrHide(banner.subtitle)

            binding.greetingsContainer.showOrHide(banner.greetingsBy)

            binding.posterGreetingsBy.setTextOrHide(banner.greetingsBy)

            binding.posterUserDetail.text = user?.company
            // The line is visible only when company is non-null and not exactly "Self-Employed". A
            // null company gives null == false, which is false, so the line is hidden.
            binding.posterUserDetail.isVisible =
                user?.company?.contentEquals(SELF_EMPLOYED) == false

            binding.posterUserContact.setTextOrHide(user?.formattedMobile())

            // Reads the flag that enableShare or disableShare last set on this banner object.
            if (banner.enableShare) {
                binding.sharedFromKolo.makeVisible()
                binding.koloappLink.makeVisible()
            } else {
                binding.sharedFromKolo.makeGone()
                binding.koloappLink.makeGone()
            }
        }
    }
}
