/*
 * Shows a chat message as a disclaimer row. The message is set on the layout's binding variable,
 * and its text is also written straight into the text view.
 */
package com.almerel.android.senbird.ui.adapter

import android.view.View
import com.almerel.android.BR
import com.almerel.android.databinding.SendBirdDisclaimerBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.MessageGroupType
import java.util.LinkedHashMap

internal class DisclaimerViewHolder(private val disclaimerBinding: SendBirdDisclaimerBinding) :
    MessageViewHolder(disclaimerBinding.root) {

    override fun bind(channel: BaseChannel, message: BaseMessage, groupType: MessageGroupType) {
        disclaimerBinding.setVariable(BR.message, message)
        disclaimerBinding.tvMessage.text = message.message
    }

    /**
     * An empty map means the row offers no clickable sub-views.
     */
    override fun getClickableViewMap(): Map<String, View> = LinkedHashMap()
}
