/*
 * Shows notification banners in a RecyclerView as either a loading placeholder row or a content
 * row. getItemViewType picks the loading type only when the item equals BannerUiLoading,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to that
 * holder's typed bind. Content rows send their item to the click listener given to the
 * constructor.
 */
package com.almerel.android.ui.home.v2.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.almerel.android.R
import com.almerel.android.databinding.NotificationBannerContentItemBinding
import com.almerel.android.databinding.NotificationBannerLoadingItemBinding
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiContent
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiData
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiLoading
import com.almerel.android.util.handleBoldTypography
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

private const val VIEW_TYPE_LOADING = 0
private const val VIEW_TYPE_CONTENT = 1

class NotificationBannerListAdapter(
	diffCallback: DiffUtil.ItemCallback<BannerUiData>,
	private val clickListener: (BannerUiData) -> Unit
) : ListAdapter<BannerUiData, NotificationBannerListAdapter.BannerViewHolder<in BannerUiData>>(diffCallback) {

	/**
	 * Each subclass narrows T to the one banner kind it can draw, so bind receives the concrete
	 * type.
	 */
	abstract inner class BannerViewHolder<T : BannerUiData>(view: View) : RecyclerView.ViewHolder(view) {
		abstract fun bind(data: T)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder<BannerUiData> {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding: ViewBinding
		// Any view type other than content falls through to the loading row.
		return when (viewType) {
			VIEW_TYPE_CONTENT -> {
				binding = NotificationBannerContentItemBinding.inflate(layoutInflater, parent, false)
				BannerContentViewHolder(binding)
			}

			else -> {
				binding = NotificationBannerLoadingItemBinding.inflate(layoutInflater, parent, false)
				BannerLoadingViewHolder(binding)
			}
		} as BannerViewHolder<BannerUiData>
	}

	override fun onBindViewHolder(holder: BannerViewHolder<in BannerUiData>, position: Int) {
		val data = getItem(position)
		holder.bind(data)
	}

	override fun getItemViewType(position: Int): Int {
		val data = getItem(position)
		// Only an item equal to BannerUiLoading gets the loading type; every other item is bound
		// by the content holder as BannerUiContent.
		return when (data == BannerUiLoading) {
			true -> VIEW_TYPE_LOADING
			else -> VIEW_TYPE_CONTENT
		}
	}

	inner class BannerContentViewHolder(
		private val binding: NotificationBannerContentItemBinding
	) : BannerViewHolder<BannerUiContent>(binding.root) {

		override fun bind(data: BannerUiContent) = with(binding) {
			bannerIcon.loadSquareImageUrl(data.icon, R.drawable.posts_placeholder)
			// Both branches set visibility, because a recycled row may still show the image from
			// an earlier item.
			data.image?.let {
				bannerImage.makeVisible()
				bannerImage.loadSquareImageUrl(it, R.drawable.posts_placeholder)
			} ?: bannerImage.makeGone()

			bannerTitle.text =
				handleBoldTypography(bannerTitle.context, data.title, KoloTypography.TITLE_TINY_BOLD)
			bannerDescription.text = data.content
			timeAgo.text = data.createdAt

			// The badge appears only for a positive count: unread 3 shows "3", while 0 hides it.
			if (data.unread > 0) {
				count.makeVisible()
				count.text = data.unread.toString()
				count.setBackgroundResource(R.drawable.ic_notification_count_bg)
			} else {
				count.makeGone()
			}

			// The listener is set again on each bind so that it captures this row's current item.
			itemView.setOnClickListener {
				clickListener(data)
			}
		}
	}

	inner class BannerLoadingViewHolder(
		binding: NotificationBannerLoadingItemBinding
	) : BannerViewHolder<BannerUiLoading>(binding.root) {
		override fun bind(data: BannerUiLoading) {
			// # Loading screen
		}
	}
}
