/*
 * Shows each InviteUserData as a row with an avatar, the name, and either an invite button or a
 * sent label. ListAdapter diffs each submitted list with the given callback. Taps pass only the
 * row's position to the two listeners, which must look the item up in the current list.
 */
package com.almerel.android.ui.flow.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.InviteUserListItemBinding
import com.almerel.android.ui.flow.invite.model.InviteUserData
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.drawable.AvatarDrawable

class InviteUserListAdapter(
    diffCallback: DiffUtil.ItemCallback<InviteUserData>,
    private val onClickListener: (position: Int) -> Unit,
    private val onClickInviteListener: (position: Int) -> Unit
) :
    ListAdapter<InviteUserData, InviteUserListAdapter.InviteUserViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteUserViewHolder =
        InviteUserViewHolder(binding = InviteUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InviteUserViewHolder, position: Int) =
        holder.bind(item = getItem(position))

    inner class InviteUserViewHolder(private val binding: InviteUserListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InviteUserData) {
            // The branch order sets precedence: invited beats selected, and a name avatar is used
            // only when neither is set. An empty name clears the image.
            when {
                item.invited -> binding.inviteUserItemAvatar.setImageResource(R.drawable.ic_invite_user_invited)
                item.selected -> binding.inviteUserItemAvatar.setImageResource(R.drawable.ic_invite_user_selected)
                // Only the first character is passed, so a name starting with K gets an avatar
                // built from K.
                item.name.isNotEmpty() -> binding.inviteUserItemAvatar.setImageDrawable(
                    AvatarDrawable(item.name[0].toString())
                )
                else -> binding.inviteUserItemAvatar.setImageDrawable(null)
            }


            // Invited shows the sent label, selected shows neither view, and otherwise only the
            // button shows. Both views are set in every case because recycled rows would keep a
            // previous item's visibility.
            if (item.invited || item.selected) {
                binding.inviteUserBtn.makeGone()
                if (item.invited) {
                    binding.inviteSentLabel.makeVisible()
                } else {
                    binding.inviteSentLabel.makeGone()
                }
            } else {
                binding.inviteSentLabel.makeGone()
                binding.inviteUserBtn.makeVisible()
                binding.inviteUserBtn.setOnClickListener {
                    // layoutPosition is read at tap time, not at bind time, so it follows moves
                    // made after binding.
                    onClickInviteListener(layoutPosition)
                }
            }
            binding.inviteUserName.text = item.name

            // The row tap is wired in every state, unlike the invite button, which gets its
            // listener only while visible.
            binding.root.setOnClickListener {
                onClickListener(layoutPosition)
            }

        }
    }
}
