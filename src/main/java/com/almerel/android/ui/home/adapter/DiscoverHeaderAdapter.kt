/*
 * Supplies a discover list with at most one header row that invites the user to follow friends.
 * submitHeaderData stores an (entry point flag, users) pair and notifies the adapter. getItemCount
 * shows the row only when the flag is true, so nothing appears before the first submit. On bind,
 * the title text depends on how many users there are, and the button calls onClickFollowFriend.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.LayoutInviteFriendsEntryBinding
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.util.makeVisible

class DiscoverHeaderAdapter (val onClickFollowFriend: () -> Unit) :
    RecyclerView.Adapter<DiscoverHeaderAdapter.DiscoverHeaderVH>() {

    inner class DiscoverHeaderVH(val binding: LayoutInviteFriendsEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            headerData: Pair<Boolean, List<ExistingUserData>>?
        ) {
            // When headerData or its list is null, nothing is set. This cannot normally happen,
            // because getItemCount returns 0 when headerData is null.
            headerData?.second?.let { userList ->
                binding.followFriendsBtn.setOnClickListener {
                    onClickFollowFriend.invoke()
                }
                binding.followFriendsLayout.makeVisible()
                // For example, three users pick many_friends_on_kolo with the first user's name
                // and 2, the count of the others.
                if (userList.size > 1) {
                    binding.followFriendsTitle.text =
                        binding.root.resources.getString(
                            R.string.many_friends_on_kolo, userList[0].name, userList.size - 1
                        )
                } else if (userList.isEmpty()) {
                    // An empty list falls back to the generic follow_friends text, which takes no
                    // arguments.
                    binding.followFriendsTitle.text =
                        binding.root.resources.getString(R.string.follow_friends)
                } else {
                    // This branch is reached only with exactly one user, whose name fills
                    // friend_on_kolo.
                    binding.followFriendsTitle.text =
                        binding.root.resources.getString(R.string.friend_on_kolo, userList[0].name)
                }
            }

        }
    }

    /**
     * first is the entry point flag that controls visibility, and second is the list of users used
     * for the title.
     */
    private var headerData: Pair<Boolean, List<ExistingUserData>>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverHeaderVH =
        DiscoverHeaderVH(
            LayoutInviteFriendsEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DiscoverHeaderVH, position: Int) {
        holder.bind(headerData)
    }

    fun submitHeaderData(existingUserData: List<ExistingUserData>, entryPointFlag: Boolean) {
        // Each call replaces any earlier data, and the notify call rebinds the single header row.
        headerData = Pair(entryPointFlag, existingUserData)
        notifyDataSetChanged()
    }

    /**
     * The count is 0 when nothing has been submitted or when the flag is false, and 1 otherwise.
     */
    override fun getItemCount(): Int = if (headerData != null && headerData?.first == true) 1 else 0


}
