/*
 * Displays a chat message sent by another user inside the Sendbird UIKit message list. On each
 * bind, the message and a ChatActionListener go to the data-binding layout, and the text view is
 * filled and made link-aware so that link taps reach onProfileLinkClicked. Long-press handlers are
 * also reset for the current message. getClickableViewMap gives the UIKit the message container
 * and the profile image under the Chat and Profile identifier names.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdOtherUserChatItemBinding
import com.almerel.android.senbird.onLongClick
import com.almerel.android.senbird.ui.ChatActionListener
import com.almerel.android.util.handleUrlClicks
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener

class OtherUserMessageViewHolder(
    private val otherUserChatBinding: SendBirdOtherUserChatItemBinding,
    private val listener: ChatActionListener,
    private val longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>?
) : MessageViewHolder(
    otherUserChatBinding.root
) {
    /**
     * Runs each time a recycled holder is bound, so every listener below is replaced and captures
     * the message now shown rather than an earlier one; channel and messageGroupType are not used.
     */
    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupType: MessageGroupType
    ) {
        // Data-binding variable ids: 10 = message, 8 = action listener
        otherUserChatBinding.setVariable(BR.message, message)
        otherUserChatBinding.setVariable(BR.listener, listener)
        otherUserChatBinding.tvMessage.text = message.message
        otherUserChatBinding.tvMessage.handleUrlClicks {
            listener.onProfileLinkClicked(it)
        }
        // The same handler goes on the root, the container and the text view, so a long press on
        // any of them passes this message to onLongClick.
        otherUserChatBinding.root.setOnLongClickListener { view ->
            onLongClick(longClickListener, view, message)
        }
        otherUserChatBinding.messageContainer.setOnLongClickListener { view ->
            onLongClick(longClickListener, view, message)
        }
        otherUserChatBinding.tvMessage.setOnLongClickListener { view ->
            onLongClick(longClickListener, view, message)
        }
    }

    override fun getClickableViewMap(): MutableMap<String, View> {
        return mutableMapOf<String, View>().also {
            it[ClickableViewIdentifier.Chat.name] = otherUserChatBinding.messageContainer
            it[ClickableViewIdentifier.Profile.name] = otherUserChatBinding.profileIv
        }
    }


}
