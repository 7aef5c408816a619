/*
 * Binds the row shown for block and unblock notices. The layout receives both the message and the
 * action listener, and taps on the text are routed to the listener depending on the view type
 * given at construction.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdBlockItemBinding
import com.almerel.android.senbird.ui.ChatActionListener
import com.almerel.android.senbird.ui.adapter.SendBirdChatAdapter.Companion.VIEW_BLOCK_TYPE
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.utils.MessageUtils

internal class UserBlockViewHolder(
    private val blockItemBinding: SendBirdBlockItemBinding,
    private val listener: ChatActionListener,
    private val type: Int
) : MessageViewHolder(blockItemBinding.root) {

    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupType: MessageGroupType
    ) {

        blockItemBinding.setVariable(BR.message, message)
        blockItemBinding.setVariable(BR.listener, listener)

        // The text is shown only when the current user sent the notice. For other senders it is
        // GONE, so there is also nothing to tap.
        blockItemBinding.tvMessage.visibility = if (MessageUtils.isMine(message)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        blockItemBinding.tvMessage.text = message.message

        blockItemBinding.tvMessage.setOnClickListener {
            // Only VIEW_BLOCK_TYPE rows react to a tap, by calling onUnBlockClicked with the
            // channel. A VIEW_UN_BLOCK_TYPE row ignores the click.
            when (type) {
                VIEW_BLOCK_TYPE -> {
                    listener.onUnBlockClicked(channel as GroupChannel)
                }
            }
        }

    }

    /**
     * Returns a fresh empty map, so no view in this row is registered under an identifier.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mutableMapOf()
    }
}
