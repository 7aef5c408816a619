/*
 * Lists existing users in a ListAdapter, with diffing done by the ItemCallback the caller passes
 * in. Each row shows the name, the number, an avatar made from the name's first character and a
 * request button. The button gets a click listener only for users with a non-blank name, and it is
 * disabled and relabelled once the user is marked requested.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.RequestReviewUserListItemBinding
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.widget.drawable.AvatarDrawable

class RequestReviewUserListAdapter(
    callback: DiffUtil.ItemCallback<ExistingUserData>,
    private val onClickRequest: (ExistingUserData) -> Unit
) : ListAdapter<ExistingUserData, RequestReviewUserListAdapter.UserListViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListViewHolder {
        val binding = RequestReviewUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class UserListViewHolder(private val binding: RequestReviewUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExistingUserData) {
            binding.userName.text = data.name
            binding.userNumber.text = data.number
            // Both branches set the avatar and the listener, because a recycled holder would
            // otherwise keep the previous row's image and click handler.
            if (data.name.isNullOrBlank().not()) {
                // take(1) keeps the first character, so a name starting with K gives an avatar
                // showing K.
                binding.userImage.setImageDrawable(AvatarDrawable(data.name.take(1)))
                binding.request.setOnClickListener {
                    onClickRequest(data)
                }
            } else {
                binding.userImage.setImageDrawable(null)
                binding.request.setOnClickListener(null)
            }
            // This runs after the listener is set, so a requested row stays unclickable even for a
            // named user. The label switches between the requested and request strings.
            binding.request.isEnabled = data.requested.not()
            binding.request.setTextResId(if (data.requested) R.string.requested else R.string.request)
        }
    }
}
