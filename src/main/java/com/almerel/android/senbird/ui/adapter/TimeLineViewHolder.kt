/*
 * Binds a timeline row by giving the layout's data-binding variable the message and writing its
 * text straight into tvMessage. The row registers no click or long-click handling.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdTimeLineItemBinding
import com.almerel.android.senbird.ui.ChatActionListener
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.MessageGroupType

internal class TimeLineViewHolder(
    private val timeLineItemBinding: SendBirdTimeLineItemBinding,
    private val listener: ChatActionListener,
) : MessageViewHolder(timeLineItemBinding.root) {

    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupType: MessageGroupType
    ) {

        timeLineItemBinding.setVariable(BR.message, message)

        timeLineItemBinding.tvMessage.text = message.message

    }

    /**
     * Returns a new empty map on each call, so no view in this row is registered under an
     * identifier.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mutableMapOf()
    }
}
