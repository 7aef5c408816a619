// Stand-in for com.sendbird.uikit.activities.viewholder.MessageViewHolder (Sendbird UIKit v3, not
// served): a row of the message list. getClickableViewMap names its clickable parts by
// ClickableViewIdentifier name; the list wires clicks and long presses to them.
package com.sendbird.uikit.activities.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.consts.MessageGroupType

abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType)

    abstract fun getClickableViewMap(): Map<String, View>
}
