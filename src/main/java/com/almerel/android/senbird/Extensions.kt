package com.almerel.android.senbird

import android.view.View
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener

/** Builds the channel fragment and puts the initial message into its arguments. */
fun ChannelFragment.Builder.build(
    initialMessage: PreviewMessage?
): ChannelFragment {
    // Calls the member build(), not this extension, so there is no recursion.
    val fragment = this.build()
    // If the built fragment has no arguments, the initial message is silently not stored.
    fragment.arguments?.apply {
        // Code reading this argument must use the same key.
        putParcelable("INITIAL_MESSAGE", initialMessage)
    }
    return fragment
}

/** Forwards a long click on the message to the listener; returns whether it was handled. */
fun MessageViewHolder.onLongClick(
    longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>?,
    view: View,
    message: BaseMessage
): Boolean {
    if (longClickListener != null) {
        longClickListener.onIdentifiableItemLongClick(
            view, ClickableViewIdentifier.Chat.name,
            layoutPosition, message
        )
        // Consumes the long click only when a listener is present.
        return true
    }
    return false
}
