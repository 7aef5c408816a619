// Stand-in for com.sendbird.uikit.vm.ChannelListViewModel (Sendbird UIKit v3, not served): lists
// the connected user's channels of the in-memory chat, every page.
package com.sendbird.uikit.vm

import androidx.lifecycle.ViewModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelListQueryParams

class ChannelListViewModel internal constructor() : ViewModel() {

    internal fun loadChannels(done: (List<GroupChannel>) -> Unit) {
        // All pages load at once here; the library loads more as the list scrolls.
        val query = GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams())
        val channels = ArrayList<GroupChannel>()
        fun nextPage() {
            query.next { page, e ->
                if (e != null || page.isNullOrEmpty()) {
                    done(channels)
                } else {
                    channels += page
                    nextPage()
                }
            }
        }
        nextPage()
    }
}
