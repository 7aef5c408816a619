/*
 * Binds one group channel row by passing the channel and the current user id to the layout's
 * data-binding variables; no views are set directly in code.
 */
package com.almerel.android.senbird.ui.adapter

import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdChannelsItemBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class SendBirdChannelViewHolder(
    private val binding: SendBirdChannelsItemBinding,
    val currentUserId: String
) : BaseViewHolder<GroupChannel>(binding.root) {

    override fun bind(channel: GroupChannel) {
        // Data-binding variable ids: 2 = channel, 9 = current user id
        binding.setVariable(BR.data, channel)
        binding.setVariable(BR.loggedInUserId, currentUserId)


    }

}
