/*
 * Maps each chat message to a row type and builds the matching view holder for the SendBird
 * message list. getItemViewType classifies a message first by its customType string, then by
 * whether it is a UserMessage or TimelineMessage, and splits most kinds by whether the current
 * user sent it. onCreateViewHolder turns each of those integer types into a data-binding layout
 * and one of the custom holders, and hands any other type to the library adapter. The adapter
 * keeps its own copy of the long-click listener so the custom holders can receive it when they are
 * created.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.almerel.android.R
import com.almerel.android.databinding.SendBirdBlockItemBinding
import com.almerel.android.databinding.SendBirdDisclaimerBinding
import com.almerel.android.databinding.SendBirdOtherUserChatItemBinding
import com.almerel.android.databinding.SendBirdTimeLineItemBinding
import com.almerel.android.databinding.SendBirdUserChatItemBinding
import com.almerel.android.senbird.ui.ChatActionListener
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import com.sendbird.uikit.model.TimelineMessage
import com.sendbird.uikit.utils.MessageUtils

class SendBirdChatAdapter(val listener:ChatActionListener) : MessageListAdapter(true){

    /**
     * The customType strings are compared with BaseMessage.customType. The integer view types use
     * the range 1001–1007 and must not overlap the library's MessageType values, because both
     * kinds are returned from getItemViewType and decoded in the same when.
     */
    companion object {
        const val BLOCK_TYPE = "blocked_type"
        const val UNBLOCK_BLOCK_TYPE = "unblock_type"
        const val PREVIEW_TYPE = "preview_type"
        const val VIEW_BLOCK_TYPE = 1003
        const val VIEW_UN_BLOCK_TYPE = 1004
        const val VIEW_HIGHLIGHT_MESSAGE_ME_TYPE = 1001
        const val VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE = 1002
        const val VIEW_PREVIEW_TYPE_ME = 1005
        const val VIEW_PREVIEW_TYPE_OTHER = 1006
        const val VIEW_DISCLAIMER = 1007
    }


    /**
     * Custom holders get this listener through their constructors. Any holder created before
     * setOnListItemLongClickListener is called keeps null.
     */
    private var listitemLongClickListener: OnIdentifiableItemLongClickListener<BaseMessage>? =
        null

    override fun setOnListItemLongClickListener(listener: OnIdentifiableItemLongClickListener<BaseMessage>) {
        listitemLongClickListener = listener
        // Passing the listener on as well keeps the superclass's own handling of it in place.
        super.setOnListItemLongClickListener(listener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val messageViewHolder = when (viewType) {
            MessageType.VIEW_TYPE_TIME_LINE.value -> {
                val timeLineItemBinding: SendBirdTimeLineItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.send_bird_time_line_item, parent, false
                )
                TimeLineViewHolder(timeLineItemBinding, listener)
            }
            // Block and unblock rows share one layout. viewType is passed through so the holder
            // can tell the two apart when the row is tapped.
            VIEW_BLOCK_TYPE, VIEW_UN_BLOCK_TYPE -> {
                val blockItemBinding: SendBirdBlockItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.send_bird_block_item, parent, false
                )
                UserBlockViewHolder(blockItemBinding, listener, viewType)
            }
            // A preview row and a highlight row for the same sender inflate the same layout and
            // differ only in the holder class.
            VIEW_PREVIEW_TYPE_ME -> {
                val userChatItemBinding: SendBirdUserChatItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.send_bird_user_chat_item, parent, false
                )
                PreviewMessageViewHolder(userChatItemBinding, listener,listitemLongClickListener)
            }
            VIEW_PREVIEW_TYPE_OTHER -> {
                val otherUserChatItemBinding: SendBirdOtherUserChatItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.send_bird_other_user_chat_item, parent, false
                    )
                OtherPreviewMessageViewHolder(otherUserChatItemBinding,listener, listitemLongClickListener)
            }
            VIEW_HIGHLIGHT_MESSAGE_ME_TYPE -> {
                val userChatItemBinding: SendBirdUserChatItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.send_bird_user_chat_item, parent, false
                )
                UserMessageViewHolder(userChatItemBinding, listener,listitemLongClickListener)
            }
            VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE -> {
                val otherUserChatItemBinding: SendBirdOtherUserChatItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.send_bird_other_user_chat_item, parent, false
                    )
                OtherUserMessageViewHolder(otherUserChatItemBinding, listener,listitemLongClickListener)
            }
            // Inflated through a ContextThemeWrapper so the disclaimer's views resolve theme
            // attributes from KoloBlueTheme rather than from the parent's theme. This branch
            // returns directly instead of going through messageViewHolder.
            VIEW_DISCLAIMER -> {
                val disclaimerBinding: SendBirdDisclaimerBinding =
                    SendBirdDisclaimerBinding.inflate(
                        LayoutInflater.from(
                            ContextThemeWrapper(
                                parent.context,
                                com.almerel.android.dls.R.style.KoloBlueTheme
                            )
                        ), parent, false
                    )
                return DisclaimerViewHolder(disclaimerBinding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

        return messageViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The checks run in order, so customType wins over the class test: a UserMessage whose
        // customType is PREVIEW_TYPE becomes a preview row, never a highlight row. Example: with
        // 10 items, a TimelineMessage at position 9 gives VIEW_DISCLAIMER, while one at position 8
        // gives the library's timeline type.
        return if (item.customType == BLOCK_TYPE) {
            VIEW_BLOCK_TYPE
        } else if (item.customType == UNBLOCK_BLOCK_TYPE) {
            VIEW_UN_BLOCK_TYPE
        }else if (item.customType == PREVIEW_TYPE) {
            (if (MessageUtils.isMine(item)) VIEW_PREVIEW_TYPE_ME else VIEW_PREVIEW_TYPE_OTHER)
        }
        else if (item is UserMessage) {
            (if (MessageUtils.isMine(item)) VIEW_HIGHLIGHT_MESSAGE_ME_TYPE else VIEW_HIGHLIGHT_MESSAGE_OTHER_TYPE)
        } else if (item is TimelineMessage) {
            // The last timeline item is shown as the disclaimer
            (if (position == itemCount-1) VIEW_DISCLAIMER else MessageType.VIEW_TYPE_TIME_LINE.value)
        } else {
            // Messages of any other class get the library's own classification.
            super.getItemViewType(position)
        }
    }
}
