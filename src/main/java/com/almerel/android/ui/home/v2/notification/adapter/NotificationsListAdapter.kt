/*
 * Renders a notification list that mixes time headings with notification rows. getItemViewType
 * maps Notifications to the row type and the two heading kinds to the heading type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class. A row's bind sets the read background, left image and badge, body text with a tinted
 * timestamp, right image and action button, and reports clicks to NotificationClickListeners by
 * position. DiffCallback matches rows by notification id and headings by their heading value.
 */
package com.almerel.android.ui.home.v2.notification.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.almerel.android.R
import com.almerel.android.databinding.LayoutNotificationsTimeHeadingBinding
import com.almerel.android.databinding.NotificationItemRvBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.notification.EarlierHeading
import com.almerel.android.domain.model.notification.Notifications
import com.almerel.android.domain.model.notification.NotificationsBase
import com.almerel.android.domain.model.notification.TodayHeading
import com.almerel.android.ui.home.adapter.NotificationClickListeners
import com.almerel.android.util.dpToPx
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadNotificationImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class NotificationsListAdapter(private val listeners: NotificationClickListeners) :
	ListAdapter<NotificationsBase, RecyclerView.ViewHolder>(DiffCallback()) {

	/**
	 * The when has no else branch, so it compiles only if these cases cover every
	 * NotificationsBase subtype.
	 */
	override fun getItemViewType(position: Int): Int {
		val notification = currentList[position]
		return when (notification) {
			is Notifications -> ITEM_TYPE_NOTIFICATION
			is TodayHeading, is EarlierHeading -> ITEM_TYPE_HEADING

		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding: ViewBinding
		// Any view type other than the heading type gets a notification row.
		return when (viewType) {
			ITEM_TYPE_HEADING -> {
				binding = LayoutNotificationsTimeHeadingBinding.inflate(layoutInflater, parent, false)
				HeadingNotificationsViewHolder(binding)
			}

			else -> {
				binding = NotificationItemRvBinding.inflate(layoutInflater, parent, false)
				NotificationItemViewHolder(binding)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is HeadingNotificationsViewHolder -> {
				val data = currentList[position]
				holder.bind(data)
			}

			is NotificationItemViewHolder -> {
				val data = currentList[position]
				holder.bind(data)
			}
		}
	}

	inner class NotificationItemViewHolder(val binding: NotificationItemRvBinding) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * 2dp is converted to pixels once per holder and reused as padding whenever no badge is
		 * shown.
		 */
		private val leftImagePadding =
			2f.dpToPx(binding.root.resources).toInt()

		fun bind(data: NotificationsBase) = with(itemView) {
			val notification = data.notificationData

			// Notification is read or unread
			if (notification?.isRead == true) {
				binding.notifContainer.setBackgroundResource(R.color.white)
				contentDescription = context.getString(R.string.notification_read)
			} else {
				binding.notifContainer.setBackgroundResource(R.color.pale_blue)
				contentDescription = context.getString(R.string.notification_unread)
			}

			// Set first left image
			notification?.imageLeft?.let {
				loadCircularImageUrl(it, binding.profileImg)
			} ?: run {
				binding.profileImg.setImageDrawable(
					ContextCompat.getDrawable(
						this.context,
						R.drawable.ic_profile_img
					)
				)
			}

			// Show the state badge over the left image when present
			notification?.secondImageLeft?.let {
				binding.notificationStateContainer.setColor(ContextCompat.getColor(context, it.color))
				binding.notificationStateIcon.setIcon(it.icon)
				binding.notificationStateContainer.makeVisible()
				binding.notificationStateIcon.makeVisible()
				// With a badge, the wrapper has no padding; without one, it gets leftImagePadding
				// on all four sides.
				binding.leftImagesWrapper.setPadding(0, 0, 0, 0)
			} ?: run {
				binding.notificationStateContainer.makeGone()
				binding.notificationStateIcon.makeGone()
				binding.leftImagesWrapper.setPadding(
					leftImagePadding,
					leftImagePadding,
					leftImagePadding,
					leftImagePadding
				)
			}

			// Set notification body
			notification?.body?.let { body ->
				val bodyStartLength = body.length
				// For the body "Hi" and the time "5m", the text becomes "Hi  5m", so the span runs
				// from 2 to 6 and covers the two spaces and the time.
				val bodyEndLength = "$body  ${notification?.createdAtLocal}".length

				val builder = SpannableStringBuilder(body)
				builder.apply {
					// When createdAtLocal is null, nothing is appended and no span is set, so only
					// the body is shown.
					notification?.createdAtLocal?.let { createdAtLocal ->
						append("  $createdAtLocal")
						setSpan(
							ForegroundColorSpan(
								KoloThemeManager.getInstance()
									.getColor(context, com.almerel.android.dls.R.attr.typography_inactive)
							),
							bodyStartLength,
							bodyEndLength,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)
					}
				}

				binding.notificationMessage.text = builder
			}

			// Show notification image if present
			notification?.imageRight?.let {
				binding.notificationImg.makeVisible()
				loadNotificationImageUrl(
					it,
					binding.notificationImg,
					ResourcesCompat.getDrawable(resources, R.drawable.ic_search_post, null)!!
				)
			} ?: binding.notificationImg.makeGone()

			// Action button
			notification?.notificationCta?.let { notificationCta ->
				notificationCta.buttonText?.let { buttonText ->
					binding.notificationButton.text = buttonText
					// The button reports layoutPosition together with the CTA object, while the
					// row click reports bindingAdapterPosition.
					binding.notificationButton.setOnClickListener {
						listeners.onClickNotificationButton(layoutPosition, notificationCta)
					}
					// The button is shown only when the CTA has button text.
					binding.notificationButton.makeVisible()
				}
			} ?: binding.notificationButton.makeGone()

			// Click listener
			setOnClickListener {
				// The listener is set on the whole item view on every bind.
				listeners.onClickNotification(bindingAdapterPosition)
			}

		}
	}

	inner class HeadingNotificationsViewHolder(val binding: LayoutNotificationsTimeHeadingBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(data: NotificationsBase) = with(itemView) {
			data.heading?.let {
				// When heading is null, the heading view keeps whatever text it already had.
				binding.heading.setText(it)
			}
		}
	}

	private class DiffCallback : DiffUtil.ItemCallback<NotificationsBase>() {
		override fun areItemsTheSame(oldItem: NotificationsBase, newItem: NotificationsBase): Boolean {
			// Two rows match when their notification ids are equal. In every other pairing, the
			// heading values are compared.
			return if (oldItem is Notifications && newItem is Notifications) {
				oldItem.notificationData?.id == newItem.notificationData?.id
			} else {
				oldItem.heading == newItem.heading
			}
		}

		override fun areContentsTheSame(oldItem: NotificationsBase, newItem: NotificationsBase): Boolean {
			// The contents check relies on each type's equals.
			return oldItem == newItem
		}
	}
}
