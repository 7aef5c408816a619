// Stand-in for com.sendbird.uikit.vm.ChannelViewModel (Sendbird UIKit v3, not served): loads one
// channel of the in-memory chat and sends to it.
package com.sendbird.uikit.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.UserMessageCreateParams

class ChannelViewModel internal constructor(private val channelUrl: String) : ViewModel() {

    internal var channel: GroupChannel? = null
        private set

    internal fun loadChannel(done: () -> Unit) {
        // The channel is fetched once with no live updates here, unlike the library's message
        // collection.
        GroupChannel.getChannel(channelUrl) { channel, e ->
            if (e != null) Log.w("ChannelViewModel", "channel $channelUrl: ${e.message}")
            this.channel = channel
            done()
        }
    }

    internal fun sendUserMessage(params: UserMessageCreateParams, done: () -> Unit) {
        val channel = channel ?: return
        channel.sendUserMessage(params) { _, e ->
            if (e != null) Log.w("ChannelViewModel", "send to $channelUrl: ${e.message}")
            done()
        }
    }
}
