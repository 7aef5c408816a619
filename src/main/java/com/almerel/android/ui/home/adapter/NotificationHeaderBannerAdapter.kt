/*
 * Shows notification banners as rounded image cells, using one of two holder types chosen by each
 * item's concrete type. getItemViewType maps local-image items to 1 and remote-image items to 0.
 * onCreateViewHolder turns that number into a matching holder wrapped around a new
 * RoundedCornerImageView, and onBindViewHolder passes the item to that holder's bind. Both holders
 * load bannerImage with Glide and send taps to the listener given to the constructor. List diffing
 * is left to the supplied callback.
 */
package com.almerel.android.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almerel.android.ui.customeviews.RoundedCornerImageView
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.NotificationBannerLocalImage
import com.almerel.android.ui.home.model.NotificationBannerRemoteImage

/**
 * View type for remote-image items; it is the only value onCreateViewHolder matches explicitly.
 */
private const val VIEW_TYPE_BANNER_REMOTE_IMAGE = 0

/**
 * View type for local-image items; onCreateViewHolder reaches it through its else branch, so any
 * value other than 0 yields a local holder.
 */
private const val VIEW_TYPE_BANNER_LOCAL_IMAGE = 1

class NotificationHeaderBannerAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseNotificationBannerItem>,
    private val listener: (data: BaseNotificationBannerItem) -> Unit
) : ListAdapter<BaseNotificationBannerItem, NotificationHeaderBannerAdapter.BaseViewHolder<BaseNotificationBannerItem>>(diffCallback) {




    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseNotificationBannerItem> {
        // The unchecked cast holds only while getItemViewType pairs each item type with its own
        // holder; a mismatch would make bind receive the wrong subtype and throw
        // ClassCastException at runtime.
        return when (viewType) {
            VIEW_TYPE_BANNER_REMOTE_IMAGE -> {
                val view = RoundedCornerImageView(parent.context).apply {
                    this.aspectRatio = 3.25f
                    this.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }
                BannerRemoteImageViewHolder(
                    view
                )
            }
            else -> {
                // Same view setup as the remote branch; only the holder class differs.
                val view = RoundedCornerImageView(parent.context).apply {
                    this.aspectRatio = 3.25f
                    this.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }
                BannerLocalImageViewHolder(
                    view
                )
            }
        } as BaseViewHolder<BaseNotificationBannerItem>
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseNotificationBannerItem>,
        position: Int
    ) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * This number is what onCreateViewHolder later receives as viewType, so both mappings must
     * stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when (data) {
            is NotificationBannerLocalImage -> VIEW_TYPE_BANNER_LOCAL_IMAGE
            is NotificationBannerRemoteImage -> VIEW_TYPE_BANNER_REMOTE_IMAGE
        }
    }

    /**
     * Typed by item subtype so each holder's bind receives its concrete item type.
     */
    abstract class BaseViewHolder<T : BaseNotificationBannerItem>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(data: T)
    }

    inner class BannerLocalImageViewHolder(private val imageView: ImageView) :
        BaseViewHolder<NotificationBannerLocalImage>(imageView) {
        override fun bind(data: NotificationBannerLocalImage) {
            // Using the application context ties the Glide request to the app's lifecycle rather
            // than to a screen's.
            Glide.with(imageView.context.applicationContext).asBitmap()
                .load(data.bannerImage).into(imageView)
            // The click listener is replaced on every bind, so a recycled view reports the item it
            // currently shows.
            imageView.setOnClickListener {
                listener.invoke(data)
            }
        }

    }

    inner class BannerRemoteImageViewHolder(private val imageView: ImageView) :
        BaseViewHolder<NotificationBannerRemoteImage>(imageView) {
        override fun bind(data: NotificationBannerRemoteImage) {
            Glide.with(imageView.context.applicationContext).asBitmap()
                .load(data.bannerImage).into(imageView)
            imageView.setOnClickListener {
                listener.invoke(data)
            }
        }

    }

}
