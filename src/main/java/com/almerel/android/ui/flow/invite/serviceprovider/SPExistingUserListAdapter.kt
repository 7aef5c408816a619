/*
 * Shows a list of existing users, each row with a letter avatar, the name and a follow button,
 * with row diffing left to the item callback the caller supplies. onCreateViewHolder inflates a
 * row binding. onBindViewHolder passes the item at that position to the holder's bind, which fills
 * the views and attaches both click lambdas. Clicking the row reports a user click, and clicking
 * the button reports a follow click.
 */
package com.almerel.android.ui.flow.invite.serviceprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.InviteUserListItemBinding
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.widget.drawable.AvatarDrawable

class SPExistingUserListAdapter(
    callback: DiffUtil.ItemCallback<ExistingUserData>,
    private val onClickFollowListener: (ExistingUserData) -> Unit,
    private val onClickUserListener: (ExistingUserData) -> Unit,
) : ListAdapter<ExistingUserData, SPExistingUserListAdapter.ExistingUserViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExistingUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = InviteUserListItemBinding.inflate(inflater, parent, false)
        return ExistingUserViewHolder(itemBinding)
    }

    inner class ExistingUserViewHolder(val binding: InviteUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind because holders are recycled. This way each lambda
         * captures the item now shown, not one from an earlier position.
         */
        fun bind(item: ExistingUserData) {
            binding.root.setOnClickListener {
                onClickUserListener(item)
            }
            // The avatar takes the name's first character, so an empty name would fail at get(0).
            // Only the avatar is set inside this guard; an empty name clears it.
            if (item.name.isNotEmpty()) {
                binding.inviteUserItemAvatar.setImageDrawable(AvatarDrawable(item.name.get(0).toString()))
            } else {
                binding.inviteUserItemAvatar.setImageDrawable(null)
            }
            binding.inviteUserBtn.let {
                // A user already followed shows the following label on a disabled button, and a
                // disabled view delivers no clicks, so the follow callback only fires for users
                // not yet followed.
                it.setText(if (item.following) R.string.following else R.string.follow)
                it.isEnabled = !item.following
                it.setOnClickListener {
                    onClickFollowListener(item)
                }
            }
            binding.inviteUserName.text = item.name
        }
    }

    override fun onBindViewHolder(holder: ExistingUserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
