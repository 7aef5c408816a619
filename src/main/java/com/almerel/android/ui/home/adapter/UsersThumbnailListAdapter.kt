/*
 * Shows users in a ListAdapter, where the supplied DiffUtil callback decides which rows change
 * when a new list is submitted. Each row shows the name, a verified badge, profession and location
 * text, and an avatar. It also shows either a follow or an unfollow button, chosen by
 * followingUser. Clicks reach UserThumbnailListInteraction only as adapter positions, so the
 * listener has to map them back to users itself.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutUserListBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getInitial
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.widget.drawable.AvatarDrawable

class UsersThumbnailListAdapter(
    callback: DiffUtil.ItemCallback<User>,
    private val interactionListener: UserThumbnailListInteraction
) : ListAdapter<User, UsersThumbnailListAdapter.UserListItemViewHolder>(callback) {

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserListItemViewHolder(
            LayoutUserListBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(holder: UserListItemViewHolder, position: Int) =
        with(getItem(position)) user@{
            with(holder) {
                userName.text = this@user.name()
                Utils.showVerifiedLogo(
                    verifiedLogo,
                    this@user
                )
                userFollowButton.setOnClickListener {
                    // The position is read when the click happens, not captured at bind time,
                    // because the row may have moved since then. NO_POSITION means the holder is
                    // being removed or is not laid out yet, so the click is dropped.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) interactionListener.onClickFollow(pos)
                }
                // Reports through the same onClickFollow callback as the follow button.
                userUnfollowButton.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) interactionListener.onClickFollow(pos)
                }
                userView.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) interactionListener.onClickUser(pos)
                }
                // Exactly one of the two buttons is visible: a true followingUser shows unfollow,
                // and false shows follow.
                if (this@user.followingUser) {
                    userFollowButton.makeGone()
                    userUnfollowButton.makeVisible()
                } else {
                    userFollowButton.makeVisible()
                    userUnfollowButton.makeGone()
                }
                userDescription.text =
                    getProfessionAreaText(userView.context, profession, locationStr.toString())
                // The initial from getInitial goes into an AvatarDrawable, which is shown directly
                // when there is no image URL.
                val name = getInitial(userView.context, name)
                val avatarDrawable = AvatarDrawable(name)
                // A null, empty or whitespace-only URL skips the image load entirely.
                if (!profileImageUrl.isNullOrBlank())
                    loadCircularImageUrl(profileImageUrl, userImage, avatarDrawable)
                else userImage.setImageDrawable(avatarDrawable)
            }
        }

    /**
     * Holds the binding's views once per holder, so binding a row does not look them up again.
     */
    inner class UserListItemViewHolder(val binding: LayoutUserListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val userImage = binding.userListImage
        val userName = binding.userListName
        val userDescription = binding.userListDescription
        val userFollowButton = binding.userListFollowButton
        val userUnfollowButton = binding.userListUnfollowButton
        val userView = binding.root
        val verifiedLogo : ImageView = binding.verifiedKolo
    }

    /**
     * Callbacks receive the adapter position at click time, not a User.
     */
    interface UserThumbnailListInteraction {
        fun onClickFollow(position: Int)
        fun onClickUser(position: Int)
    }
}
