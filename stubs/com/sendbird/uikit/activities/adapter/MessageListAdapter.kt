// Stand-in for com.sendbird.uikit.activities.adapter.MessageListAdapter (Sendbird UIKit v3, not
// served): the rows of a channel's messages, newest first (the list is laid out bottom-up), with
// a TimelineMessage date row after the oldest message of each day. Its own rows are plain texts;
// subclasses supply their own view holders.
package com.sendbird.uikit.activities.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.consts.ClickableViewIdentifier
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.TimelineMessage
import com.sendbird.uikit.utils.MessageUtils
import java.util.Calendar

open class MessageListAdapter(private val useMessageGroupUI: Boolean) :
    RecyclerView.Adapter<MessageViewHolder>() {

    private var channel: BaseChannel? = null
    private var items: List<BaseMessage> = emptyList()
    private var longClickListener: OnIdentifiableItemLongClickListener<BaseMessage>? = null
    internal var profileClickListener: OnItemClickListener<BaseMessage>? = null

    open fun setOnListItemLongClickListener(listener: OnIdentifiableItemLongClickListener<BaseMessage>) {
        longClickListener = listener
    }

    /** Shows the channel's messages, given oldest first. */
    internal fun setItems(channel: BaseChannel, messages: List<BaseMessage>) {
        val rows = ArrayList<BaseMessage>()
        messages.forEachIndexed { i, message ->
            if (i == 0 || !sameDay(messages[i - 1], message)) rows.add(TimelineMessage(message))
            rows.add(message)
        }
        this.channel = channel
        items = rows.asReversed()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseMessage = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is TimelineMessage -> MessageType.VIEW_TYPE_TIME_LINE.value
            MessageUtils.isMine(item) -> MessageType.VIEW_TYPE_USER_MESSAGE_ME.value
            else -> MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            gravity = when (viewType) {
                MessageType.VIEW_TYPE_TIME_LINE.value -> Gravity.CENTER_HORIZONTAL
                MessageType.VIEW_TYPE_USER_MESSAGE_ME.value -> Gravity.END
                else -> Gravity.START
            }
        }
        return TextMessageViewHolder(text)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        holder.bind(channel ?: return, message, groupTypeAt(position))
        holder.getClickableViewMap().forEach { (identifier, view) ->
            if (identifier == ClickableViewIdentifier.Profile.name) {
                view.setOnClickListener { v ->
                    profileClickListener?.onItemClick(v, holder.bindingAdapterPosition, message)
                }
            }
            view.setOnLongClickListener { v ->
                val listener = longClickListener ?: return@setOnLongClickListener false
                listener.onIdentifiableItemLongClick(v, identifier, holder.bindingAdapterPosition, message)
                true
            }
        }
    }

    /** Rows run newest first, so the older neighbour is the next row and the newer the previous. */
    private fun groupTypeAt(position: Int): MessageGroupType {
        if (!useMessageGroupUI) return MessageGroupType.GROUPING_TYPE_SINGLE
        val message = getItem(position)
        val withOlder = items.getOrNull(position + 1)?.let { sameGroup(it, message) } ?: false
        val withNewer = items.getOrNull(position - 1)?.let { sameGroup(message, it) } ?: false
        return when {
            withOlder && withNewer -> MessageGroupType.GROUPING_TYPE_BODY
            withOlder -> MessageGroupType.GROUPING_TYPE_TAIL
            withNewer -> MessageGroupType.GROUPING_TYPE_HEAD
            else -> MessageGroupType.GROUPING_TYPE_SINGLE
        }
    }

    private fun sameGroup(older: BaseMessage, newer: BaseMessage): Boolean =
        older is UserMessage && newer is UserMessage &&
            older.sender?.userId != null && older.sender?.userId == newer.sender?.userId &&
            newer.createdAt - older.createdAt < 60_000L && sameDay(older, newer)

    private fun sameDay(a: BaseMessage, b: BaseMessage): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a.createdAt }
        val cb = Calendar.getInstance().apply { timeInMillis = b.createdAt }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
            ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    /** The adapter's own row: the text, with the sender's name before others' messages. */
    private class TextMessageViewHolder(private val text: TextView) : MessageViewHolder(text) {
        override fun bind(channel: BaseChannel, message: BaseMessage, messageGroupType: MessageGroupType) {
            val sender = message.sender
            val name = sender?.nickname?.ifEmpty { sender.userId }
            text.text = if (name == null || MessageUtils.isMine(message)) {
                message.message
            } else {
                "$name: ${message.message}"
            }
        }

        override fun getClickableViewMap(): Map<String, android.view.View> =
            mapOf(ClickableViewIdentifier.Chat.name to text)
    }
}
