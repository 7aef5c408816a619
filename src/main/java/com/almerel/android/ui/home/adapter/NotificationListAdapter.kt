/*
 * Renders user notifications as list rows, with a ListAdapter that diffs them through
 * NotificationItemDiffCallback. onCreateViewHolder inflates a row binding and onBindViewHolder
 * passes the matching item to the holder's bind. bind sets the row background from the read state
 * and loads the profile image. It also appends the relative time to the body in grey, shows or
 * hides the right-hand image and the action button, and sends taps to NotificationClickListeners
 * with the row's position. Each visual state is set on both branches so recycled rows keep nothing
 * from their previous item.
 */
package com.almerel.android.ui.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almerel.android.R
import com.almerel.android.databinding.LayoutNotificationItemBinding
import com.almerel.android.network.model.user.Notification
import com.almerel.android.ui.common.recyclerView.NotificationItemDiffCallback
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.loadNotificationImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class NotificationListAdapter (
        private val listeners: NotificationClickListeners
) : ListAdapter<Notification, NotificationListAdapter.NotificationItemViewHolder>(
        NotificationItemDiffCallback()
) {


    inner class NotificationItemViewHolder(val binding: LayoutNotificationItemBinding) : RecyclerView.ViewHolder(
            binding.root
    ) {
        fun bind(data: Notification) {
            itemView.apply {

                // Unread rows get light grey and read rows get white.
                if (data.read) {
                    binding.notifContainer.setBackgroundResource(R.color.white)

                } else {
                    binding.notifContainer.setBackgroundResource(R.color.light_gray)
                }

                // A null or empty image falls back to the default profile drawable.
                if (data.image.isNullOrEmpty()){
                    binding.profileImg.setImageResource(R.drawable.ic_profile_img)
                } else {
                    Glide.with(this).load(data.image)
                            .placeholder(R.drawable.ic_profile_img).circleCrop()
                }



                // timeAgo stays empty when createdAt is null. Otherwise createdAt's string form is
                // turned into a long, and a null result from getTimeAgo becomes empty.
                var timeAgo = ""
                if (data.createdAt != null) {
                    timeAgo = getTimeAgo(instantToLong(data.createdAt.toString())).orEmpty()
                }
                // The grey span covers exactly the appended " timeAgo". For example, "Liked your
                // post" (15 chars) plus "2h" gives "Liked your post 2h", and the span 15..18
                // colours only " 2h". An empty timeAgo greys just the trailing space.
                if (data.body != null) {
                    val startLength = data.body!!.length
                    val endLength = data.body!!.plus(" $timeAgo").length
                    val text = data.body!!.plus(" $timeAgo")
                    val spannableString =
                            SpannableString(text)
                    spannableString.setSpan(
                            ForegroundColorSpan(
                                    ContextCompat.getColor(
                                            this.context,
                                            R.color.black_40
                                    )
                            ), startLength, endLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.notificationMessage.text = spannableString
                } else {
                    // Clearing the text stops a recycled row from showing the previous body.
                    binding.notificationMessage.text = null
                }

                // Any non-null image loads circle-cropped into profileImg, with the profile
                // drawable as placeholder.
                data.image?.let {
                    Glide.with(this)
                            .load(it)
                            .placeholder(R.drawable.ic_profile_img).circleCrop()
                            .into(binding.profileImg)
                }

                // The right-hand image is shown only when imageRight is non-null, and the
                // search-post drawable is passed to the loader along with it.
                if (data.imageRight != null) {
                 binding.notificationImg.makeVisible()
                    loadNotificationImageUrl(data.imageRight,
                            binding.notificationImg,
                            ResourcesCompat.getDrawable(
                                    this.resources,
                                    R.drawable.ic_search_post,
                                    null
                            )!!
                    )
                } else {
                    binding.notificationImg.makeGone()
                }

                // The button appears only when buttonText exists; its tap reports both the row
                // position and the button object.
                if (data.button?.buttonText == null) {
                    binding.notificationButton.makeGone()
                } else {
                    binding.notificationButton.text = data.button.buttonText
                    binding.notificationButton.setOnClickListener {
                        listeners.onClickNotificationButton(layoutPosition, data.button)
                    }
                    binding.notificationButton.makeVisible()
                }

                // layoutPosition is read at tap time, so it reflects where the row currently sits.
                setOnClickListener {
                    listeners.onClickNotification(
                            layoutPosition
                    )
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        val binding = LayoutNotificationItemBinding.inflate(
                LayoutInflater.from(
                        parent.context
                ),
                parent,
                false
        )
        return NotificationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        val data = currentList[position]
        holder.bind(data)
    }

    /**
     * Gives the same count as ListAdapter's own current list.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }


}
