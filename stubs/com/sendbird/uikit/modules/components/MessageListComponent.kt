// Stand-in for the message list component of Sendbird UIKit v3 (not served): a RecyclerView,
// laid out bottom-up, showing a channel's messages through a MessageListAdapter (the app's, once
// set). A long press on a message copies its text; a tap on a sender's picture goes to the
// profile click listener.
package com.sendbird.uikit.modules.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
import com.sendbird.uikit.interfaces.OnItemClickListener

open class MessageListComponent {

    class Params {
        var isUseMessageGroupUI = true
    }

    val params = Params()

    var recyclerView: RecyclerView? = null
        private set

    private var adapter: MessageListAdapter? = null
    private var profileClickListener: OnItemClickListener<BaseMessage>? = null

    private val copyText = OnIdentifiableItemLongClickListener<BaseMessage> { view, _, _, message ->
        val clipboard = view.context.getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("message", message.message))
        Toast.makeText(view.context, message.message, Toast.LENGTH_SHORT).show()
    }

    fun setAdapter(adapter: MessageListAdapter) {
        adapter.profileClickListener = profileClickListener
        // Every long press copies the text and shows a toast here, and each setAdapter puts this
        // back; the library's list shows a menu of message actions instead.
        adapter.setOnListItemLongClickListener(copyText)
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    fun setOnMessageProfileClickListener(listener: OnItemClickListener<BaseMessage>) {
        profileClickListener = listener
        adapter?.profileClickListener = listener
    }

    internal fun onCreateView(context: Context): View {
        if (adapter == null) setAdapter(MessageListAdapter(params.isUseMessageGroupUI))
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            adapter = this@MessageListComponent.adapter
        }.also { recyclerView = it }
    }

    /** Shows the messages (oldest first) and scrolls to the newest. */
    internal fun notifyDataSetChanged(channel: BaseChannel, messages: List<BaseMessage>) {
        adapter?.setItems(channel, messages)
        recyclerView?.scrollToPosition(0)
    }
}
