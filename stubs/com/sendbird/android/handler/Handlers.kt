// Stand-in for the callback types of com.sendbird.android.handler (Sendbird Chat SDK v4, not
// served). The in-memory chat calls them on the calling thread, once per request.
package com.sendbird.android.handler

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User

interface InitResultHandler {
    fun onInitSucceed()
    fun onInitFailed(e: SendbirdException)
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface CountHandler {
    fun onResult(totalCount: Int, e: SendbirdException?)
}

/** Told when the connected user's total of unread messages changes. */
abstract class UserEventHandler {
    abstract fun onTotalUnreadMessageCountChanged(totalCount: Int)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface GroupChannelCreateDistinctChannelIfNotExistHandler {
    fun onResult(channel: GroupChannel?, isCreated: Boolean, e: SendbirdException?)
}

fun interface GroupChannelListQueryResultHandler {
    fun onResult(channels: List<GroupChannel>?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}
