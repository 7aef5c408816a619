/*
 * Shows SPUser items in a RecyclerView through a ListAdapter, which diffs each submitted list with
 * SPUserDiffCallback. Each row is inflated from SpInterestedProfileLayoutBinding and gets the
 * adapter's RequirementDetailListener, so row taps go to that one listener.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.almerel.android.databinding.SpInterestedProfileLayoutBinding
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.ui.requirements.listener.RequirementDetailListener

class InterestedUsersListAdapter(val listener: RequirementDetailListener) :
    ListAdapter<SPUser, SPUserProfileViewHolder>(SPUserDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SPUserProfileViewHolder {
        return SPUserProfileViewHolder(
            SpInterestedProfileLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: SPUserProfileViewHolder, position: Int) {
        // currentList is the list last submitted to the adapter, indexed by the bound position.
        holder.bind(currentList[position])
    }
}
