// Stand-in for com.sendbird.android.channel.query.GroupChannelListQuery (Sendbird Chat SDK v4, not
// served): pages through the connected user's group channels, latest activity first. Each next()
// gives the following page; past the end it gives an empty list.
package com.sendbird.android.channel.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelListQueryResultHandler

class GroupChannelListQuery internal constructor(private val userIdsExactFilter: List<String>?) {

    private var offset = 0

    fun next(handler: GroupChannelListQueryResultHandler) {
        val me = SendbirdChat.currentUser?.userId
        if (me == null) {
            handler.onResult(null, SendbirdChat.connectionRequired())
            return
        }
        val exact = userIdsExactFilter?.let { (it + me).toSet() }
        val page = synchronized(SendbirdChat.lock) {
            SendbirdChat.channels.values
                .filter { me in it.memberIds && (exact == null || it.memberIds.toSet() == exact) }
                .sortedByDescending { it.lastActivityAt() }
                .drop(offset)
                .take(PAGE_SIZE)
                .onEach { it.markAsDelivered(me) }
        }
        offset += page.size
        handler.onResult(page, null)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
