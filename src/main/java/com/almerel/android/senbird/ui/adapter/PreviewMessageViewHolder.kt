/*
 * Displays a message whose data field holds JSON, which Gson parses into a PreviewMessage. The
 * content field feeds both the image preview and the caption text. Its messageLink is passed to
 * onPreviewItemClicked when a link in the text or the whole item is tapped. The holder also sets
 * long-press handlers and, for group channels, read and delivery flags on the layout. Both bind
 * and getClickableViewMap cast the binding to SendBirdUserChatItemBinding, so the constructor must
 * receive that binding type.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.almerel.android.BR
import com.google.gson.Gson
import com.almerel.android.R
import com.almerel.android.databinding.SendBirdUserChatItemBinding
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.onLongClick
import com.almerel.android.senbird.ui.ChatActionListener
import com.almerel.android.util.handleUrlClicks
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener

class PreviewMessageViewHolder(
    val binding: ViewDataBinding,
    internal val listener: ChatActionListener,
    private val longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>?
) : MessageViewHolder(binding.root) {

    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        messageGroupType: MessageGroupType
    ) {
        // Any message that is not a UserMessage makes this cast throw a ClassCastException.
        val userMessage = message as UserMessage
        var messageContent: PreviewMessage? = null
        // A parse failure is swallowed and a null data string gives a null result, so in either
        // case messageContent stays null and the preview helpers receive null content.
        try {
            messageContent = Gson().fromJson(userMessage.data, PreviewMessage::class.java)
        } catch (exception: Exception) {
            // Unparseable data leaves the preview empty
        }
        val binding = this.binding as SendBirdUserChatItemBinding
        showPreviewImage(
            messageContent?.content,
            binding.imagePreviewContainer,
            binding.imagePreview
        )
        // Data-binding variable ids: 10 = message, 8 = action listener
        this.binding.setVariable(BR.message, userMessage)
        this.binding.setVariable(BR.listener, listener)
        val text = messageContent?.content
        showTextWithCaption(text, message, binding.tvMessage)
        // Link taps in the text and taps on the root both lead to messageLink; if parsing failed
        // or the link is null, the tap does nothing.
        binding.tvMessage.handleUrlClicks {
            messageContent?.messageLink?.let {
                listener.onPreviewItemClicked(it)
            }
        }
        (this.binding as SendBirdUserChatItemBinding).root.setOnClickListener {
            messageContent?.messageLink?.let {
                listener.onPreviewItemClicked(it)
            }
        }
        (binding.tvMessage.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            this.itemView.resources.getDimension(R.dimen.space).toInt()
        binding.root.setOnLongClickListener { mView ->
            onLongClick(longClickListener, mView, message)
        }
        binding.messageContainer.setOnLongClickListener { view ->
            onLongClick(longClickListener, view, message)
        }
        binding.tvMessage.setOnLongClickListener { view ->
            onLongClick(longClickListener, view, message)
        }
        if (channel is GroupChannel) {
            val unreadCount = channel.getUnreadMemberCount(message)
            val undeliveredCount = channel.getUndeliveredMemberCount(message)

            // Data-binding variable ids: 5 = read state, 4 = delivered state
            when {
                // Read takes priority over delivered: when unreadCount is 0, only isRead is set.
                // Otherwise, unreadCount 2 with undeliveredCount 0 shows delivered but not read,
                // and undeliveredCount 1 clears both flags.
                unreadCount == 0 -> {
                    binding.setVariable(BR.isRead, true)
                }
                undeliveredCount == 0 -> {
                    binding.setVariable(BR.isDelivered, true)
                    binding.setVariable(BR.isRead, false)
                }
                else -> {
                    binding.setVariable(BR.isDelivered, false)
                    binding.setVariable(BR.isRead, false)
                }
            }
        }
    }

    override fun getClickableViewMap(): MutableMap<String, View> {
        val binding = this.binding as SendBirdUserChatItemBinding
        return mutableMapOf<String, View>().also {
            it[ClickableViewIdentifier.Chat.name] = binding.messageContainer
        }
    }
}
