/*
 * Supplies one fixed header row whose view is inflated from the mini-list header layout and never
 * changed after creation.
 */
package com.almerel.android.ui.flow.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SpInviteUserMiniListHeaderBinding

class SPInviteHeaderAdapter() :
    RecyclerView.Adapter<SPInviteHeaderAdapter.SPInviteUserHeaderVH>() {

    inner class SPInviteUserHeaderVH(val binding: SpInviteUserMiniListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPInviteUserHeaderVH {
        val itemBinding =  SpInviteUserMiniListHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SPInviteUserHeaderVH(itemBinding)
    }

    /**
     * Returns one regardless of any data, so the header always takes exactly one slot.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Nothing varies per position, so the inflated layout is shown as is.
     */
    override fun onBindViewHolder(holder: SPInviteUserHeaderVH, position: Int) {
        // no op
    }

}
