// Stand-in for the channel list component of Sendbird UIKit v3 (not served): a RecyclerView of
// the connected user's channels through a ChannelListAdapter (the app's, once set).
package com.sendbird.uikit.modules.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.interfaces.OnItemClickListener

/**
 * Only item clicks are passed on here; the library's component also takes an item long-click
 * listener.
 */
open class ChannelListComponent {

    private var adapter = ChannelListAdapter()
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener<GroupChannel>? = null

    fun setAdapter(adapter: ChannelListAdapter) {
        adapter.itemClickListener = itemClickListener
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    fun setOnItemClickListener(listener: OnItemClickListener<GroupChannel>) {
        itemClickListener = listener
        adapter.itemClickListener = listener
    }

    internal fun onCreateView(context: Context): View =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChannelListComponent.adapter
        }.also { recyclerView = it }

    internal fun notifyDataSetChanged(channels: List<GroupChannel>) {
        adapter.setItems(channels)
    }
}
