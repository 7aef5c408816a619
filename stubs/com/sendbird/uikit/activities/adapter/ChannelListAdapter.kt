// Stand-in for com.sendbird.uikit.activities.adapter.ChannelListAdapter (Sendbird UIKit v3, not
// served): the rows of the connected user's channels. Its own rows are plain texts (the other
// members, the unread count, the last message); subclasses supply their own view holders.
package com.sendbird.uikit.activities.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener

open class ChannelListAdapter : RecyclerView.Adapter<BaseViewHolder<GroupChannel>>() {

    private var items: List<GroupChannel> = emptyList()
    internal var itemClickListener: OnItemClickListener<GroupChannel>? = null

    internal fun setItems(channels: List<GroupChannel>) {
        items = channels
        notifyDataSetChanged()
    }

    fun getItem(position: Int): GroupChannel = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GroupChannel> {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        return ChannelViewHolder(text)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GroupChannel>, position: Int) {
        val channel = getItem(position)
        holder.bind(channel)
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, holder.bindingAdapterPosition, channel)
        }
    }

    private class ChannelViewHolder(private val text: TextView) : BaseViewHolder<GroupChannel>(text) {
        override fun bind(item: GroupChannel) {
            val me = SendbirdChat.currentUser?.userId
            val name = item.members.filter { it.userId != me }
                .joinToString { it.nickname.ifEmpty { it.userId } }
            val unread = item.unreadMessageCount
            text.text = buildString {
                append(name)
                if (unread > 0) append(" ($unread)")
                item.lastMessage?.let { append('\n').append(it.message) }
            }
        }
    }
}
