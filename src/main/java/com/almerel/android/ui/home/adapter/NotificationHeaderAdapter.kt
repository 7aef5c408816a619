/*
 * An outer adapter with at most one row, whose ViewPager2 hosts an inner BannerPageAdapter over
 * the same banners list. The page-change callback is registered once per created holder and
 * reports the selected banner through onBannerShow. Each bind installs a new inner adapter on the
 * pager. Local banners set a drawable resource, and remote ones load through loadImageUrl.
 */
package com.almerel.android.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.databinding.NotificationHeaderLayoutBinding
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.NotificationBannerLocalImage
import com.almerel.android.ui.home.model.NotificationBannerRemoteImage
import com.almerel.android.util.loadImageUrl

/**
 * The banner header of the notifications list: one row (none without banners) holding a pager
 * of the banners. A tap goes to onBannerClicked; each banner that comes into view goes to
 * onBannerShow.
 */
class NotificationHeaderAdapter(
    private val context: Context,
    private val banners: List<BaseNotificationBannerItem>,
    private val onBannerClicked: (BaseNotificationBannerItem) -> Unit,
    private val onBannerShow: (BaseNotificationBannerItem) -> Unit,
) : RecyclerView.Adapter<NotificationHeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(val binding: NotificationHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(NotificationHeaderLayoutBinding.inflate(LayoutInflater.from(context), parent, false)).apply {
            binding.notificationPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getOrNull drops a position outside the list instead of throwing.
                    banners.getOrNull(position)?.let(onBannerShow)
                }
            })
        }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        with(holder.binding.notificationPager) {
            adapter = BannerPageAdapter()
        }
    }

    /**
     * With no banners there is no row at all, so the header takes no space; any number of banners
     * gives exactly one row.
     */
    override fun getItemCount(): Int = if (banners.isEmpty()) 0 else 1

    private inner class BannerPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                // ViewPager2 pages must fill the pager, which MATCH_PARENT on both axes meets, and
                // CENTER_CROP fills the page by cropping the image.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // An anonymous holder is enough because binding reaches the image through itemView.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val banner = banners[position]
            val image = holder.itemView as ImageView
            when (banner) {
                is NotificationBannerLocalImage -> image.setImageResource(banner.bannerImage)
                is NotificationBannerRemoteImage -> loadImageUrl(image, banner.bannerImage)
            }
            // The listener is reset on every bind so it captures this position's banner, not the
            // banner a recycled holder last showed.
            image.setOnClickListener { onBannerClicked(banner) }
        }

        override fun getItemCount(): Int = banners.size
    }
}
