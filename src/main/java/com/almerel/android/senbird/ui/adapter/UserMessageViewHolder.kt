/*
 * Binds a user text message row. The layout gets the message and listener, link taps in the text
 * go to onProfileLinkClicked, and long presses on the root, the message container and the text all
 * go to the adapter's long-click listener through onLongClick. For group channels it also sets the
 * isRead and isDelivered binding variables from the channel's unread and undelivered member counts
 * for this message.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdUserChatItemBinding
import com.almerel.android.senbird.onLongClick
import com.almerel.android.senbird.ui.ChatActionListener
import com.almerel.android.util.handleUrlClicks
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener

internal class UserMessageViewHolder(
    private val userChatItemBinding: SendBirdUserChatItemBinding,
    private val listener: ChatActionListener,
    private val longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>?,
) : MessageViewHolder(userChatItemBinding.root) {


    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupType: MessageGroupType
    ) {

        userChatItemBinding.setVariable(BR.message, message)
        userChatItemBinding.setVariable(BR.listener, listener)
        userChatItemBinding.tvMessage.text = message.message

        // Whatever handleUrlClicks passes back for a tapped link is forwarded unchanged to the
        // listener.
        userChatItemBinding.tvMessage.handleUrlClicks {
            listener.onProfileLinkClicked(it)
        }

        // The same handler is set on three nested views so a long press on any of them reaches it.
        // longClickListener may be null if the adapter had none when this holder was built.
        userChatItemBinding.root.setOnLongClickListener {
            onLongClick(longClickListener, it, message)
        }
        userChatItemBinding.messageContainer.setOnLongClickListener {
            onLongClick(longClickListener, it, message)
        }
        userChatItemBinding.tvMessage.setOnLongClickListener {
            onLongClick(longClickListener, it, message)
        }

        if (channel is GroupChannel) {
            val unreadCount = channel.getUnreadMemberCount(message)
            val undeliver = channel.getUndeliveredMemberCount(message)

            // Read takes priority over delivered. With 0 unread members only isRead is set. With,
            // say, 2 unread and 0 undelivered, the row is delivered but not read. With any
            // undelivered members, both are false. Non-group channels set neither value.
            if (unreadCount == 0) {
                userChatItemBinding.setVariable(BR.isRead, true)
            } else if (undeliver == 0) {
                userChatItemBinding.setVariable(BR.isDelivered, true)
                userChatItemBinding.setVariable(BR.isRead, false)
            } else {
                userChatItemBinding.setVariable(BR.isDelivered, false)
                userChatItemBinding.setVariable(BR.isRead, false)
            }

        }
    }

    /**
     * Registers the message container under the Chat identifier; it is the only clickable view
     * this holder exposes.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mutableMapOf<String, View>(ClickableViewIdentifier.Chat.name to userChatItemBinding.messageContainer)
    }
}
