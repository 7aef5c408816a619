/*
 * Draws another user's chat message, which may carry a link preview. bind reads the message's data
 * JSON into ContentData and hands it to the two top-level helpers below. One helper sizes or hides
 * the preview image; the other builds the text, putting a caption or title above the message. bind
 * then wires input: link taps and row taps go to ChatActionListener.onPreviewItemClicked, and long
 * presses on three views go through onLongClick with the optional long-click listener. Because the
 * helpers extend MessageViewHolder, other holders can reuse them.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.databinding.SendBirdOtherUserChatItemBinding
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.senbird.onLongClick
import com.almerel.android.senbird.ui.ChatActionListener
import com.almerel.android.util.handleUrlClicks
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import kotlin.collections.mutableMapOf

internal class OtherPreviewMessageViewHolder(
    val binding: ViewDataBinding,
    private val listener: ChatActionListener,
    private val longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>?
) :
    MessageViewHolder(binding.root) {
    override fun bind(channel: BaseChannel, message: BaseMessage, groupType: MessageGroupType) {
        // The cast throws ClassCastException for anything but a UserMessage, so only user messages
        // may be bound here.
        message as UserMessage
        // Missing or unparseable data becomes null, which shows plain text and hides the preview.
        val contentData: ContentData? = try {
            Gson().fromJson(message.data, ContentData::class.java)
        } catch (e: Exception) {
            null
        }
        // The binding cast inside this call smart-casts binding for the rest of bind, which lets
        // later lines reach tvMessage and messageContainer.
        showPreviewImage(
            contentData,
            (binding as SendBirdOtherUserChatItemBinding).imagePreviewContainer,
            binding.imagePreview
        )
        binding.setVariable(BR.message, message)
        binding.setVariable(BR.listener, listener)

        showTextWithCaption(contentData, message, binding.tvMessage)
        // A link tap inside the text passes the tapped URL; a tap elsewhere on the row passes the
        // whole message text.
        binding.tvMessage.handleUrlClicks {
            listener.onPreviewItemClicked(it)
        }
        binding.root.setOnClickListener {
            listener.onPreviewItemClicked(message.message)
        }
        // Applied on every bind, so a reused view always gets the same spacing above the text.
        val margin: Int = itemView.resources.getDimension(R.dimen.space).toInt()
        val textMessageLayoutParams =
            binding.tvMessage.layoutParams as ViewGroup.MarginLayoutParams
        textMessageLayoutParams.topMargin = margin

        // Root, container and text all get the same long-press handling, so a press on any of them
        // reaches the same listener.
        binding.root.setOnLongClickListener {
            onLongClick(
                longClickListener,
                it,
                message
            )
        }
        binding.messageContainer.setOnLongClickListener {
            onLongClick(
                longClickListener,
                it,
                message
            )
        }
        binding.tvMessage.setOnLongClickListener {
            onLongClick(
                longClickListener,
                it,
                message
            )
        }
    }

    /**
     * The Chat and Profile keys map to the bubble and the avatar, so a click can be told apart by
     * which part was tapped.
     */
    override fun getClickableViewMap(): Map<String, View> {
        return mutableMapOf<String, View>().also {
            binding as SendBirdOtherUserChatItemBinding
            it[ClickableViewIdentifier.Chat.name] = binding.messageContainer
            it[ClickableViewIdentifier.Profile.name] = binding.profileIv
        }
    }
}

/**
 * Builds the text in this order: caption, then the first data item's text, then the plain message.
 * With message "hi" and caption "Look", the text is "Look\nhi". With no caption but a first item
 * text of "Title", it is "Title\nhi". With neither, it is "hi".
 */
fun MessageViewHolder.showTextWithCaption(
    contentData: ContentData?,
    message: BaseMessage,
    tvMessage: TextView
) {
    val senderMessage = if (contentData?.caption.isNotNullOrBlank()) {
        contentData?.caption + "\n" + message.message
    } else {
        if (contentData?.data?.firstOrNull()?.text.isNotNullOrBlank()) {
            contentData?.data?.firstOrNull()?.text + "\n" + message.message
        } else {
            message.message
        }
    }
    tvMessage.text = senderMessage
}

fun MessageViewHolder.showPreviewImage(
    contentData: ContentData?,
    imagePreviewContainer: View,
    imagePreview: ImageView
) {
    // With no data items the preview views are hidden.
    contentData?.data.let {
        // let (not ?.let) runs even when data is null, so isNullOrEmpty sends null and empty lists
        // to the hide branch.
        if (!it.isNullOrEmpty()) {
            it[0].let { feedData
                ->
                val thumbnail = feedData.thumbnail
                // Only the first data item's thumbnail is used.
                if (thumbnail?.image != null) {
                    imagePreviewContainer.makeVisible()
                    val layoutParams = imagePreviewContainer.layoutParams
                    val width =
                        feedData.width
                    val height = feedData.height
                    // The height stays at the preview dimension and the width keeps the image's
                    // ratio. For width "400", height "200" and a 160px dimension: ratio 0.5, width
                    // 320. A string that fails to parse counts as 1.0. If either value is missing
                    // or empty, the preview is square.
                    layoutParams.width =
                        if (width != null && width.isNotEmpty() && height != null && height.isNotEmpty()) {
                            val wd =
                                (width.toFloatOrNull() ?: 1.0f)
                            val ht =
                                (height.toFloatOrNull() ?: 1.0f)
                            val aspectRatio = ht / wd
                            (imagePreviewContainer.resources.getDimension(
                                R.dimen.chat_preview_image_height
                            ) / aspectRatio).toInt()
                        } else {
                            imagePreviewContainer.resources.getDimension(
                                R.dimen.chat_preview_image_height
                            ).toInt()
                        }
                    imagePreview.loadImageUrl(thumbnail.image)
                } else {
                    // The width goes back to WRAP_CONTENT before hiding, so a reused view does not
                    // keep a width set for an earlier message.
                    imagePreviewContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    imagePreviewContainer.makeGone()
                }
            }
        } else {
            imagePreviewContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            imagePreviewContainer.makeGone()
        }
    }
}
