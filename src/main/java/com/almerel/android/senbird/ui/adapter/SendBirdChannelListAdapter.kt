/*
 * Supplies the UIKit channel list with holders built from SendBirdChannelsItemBinding, each given
 * the currentUserId passed to the adapter; binding is left to the base adapter.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.almerel.android.databinding.SendBirdChannelsItemBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class SendBirdChannelListAdapter(private val currentUserId: String) : ChannelListAdapter() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<GroupChannel> {
        // attachToParent is false because the RecyclerView adds the item view itself; viewType is
        // ignored, so every row uses the same holder.
        val binding = SendBirdChannelsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SendBirdChannelViewHolder(binding, currentUserId)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GroupChannel>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
