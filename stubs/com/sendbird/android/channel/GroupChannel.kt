// Stand-in for com.sendbird.android.channel.GroupChannel (Sendbird Chat SDK v4, not served): a
// channel between a fixed set of users in the in-memory chat. It keeps its messages in the order
// sent, and for each member when they last read it and when it last reached them, from which the
// unread counts and receipts are worked out.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.GroupChannelCreateDistinctChannelIfNotExistHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.Sender
import java.util.UUID

class GroupChannel internal constructor(
    url: String,
    internal val memberIds: List<String>,
    private val createdAt: Long
) : BaseChannel(url) {

    // All guarded by SendbirdChat.lock.
    private val messages = ArrayList<BaseMessage>()
    private val lastReadAt = HashMap<String, Long>()
    private val lastDeliveredAt = HashMap<String, Long>()

    val members: List<Member>
        get() = memberIds.map { SendbirdChat.memberOf(it) }

    val lastMessage: BaseMessage?
        get() = synchronized(SendbirdChat.lock) { messages.lastOrNull() }

    /** Unread messages of the connected user. */
    val unreadMessageCount: Int
        get() = SendbirdChat.currentUser?.let { unreadCountOf(it.userId) } ?: 0

    /** Members other than the sender who have not read the message yet. */
    fun getUnreadMemberCount(message: BaseMessage): Int = othersBefore(lastReadAt, message)

    /** Members other than the sender whom the message has not reached yet. */
    fun getUndeliveredMemberCount(message: BaseMessage): Int = othersBefore(lastDeliveredAt, message)

    /**
     * Sends as the connected user. The message is stored and handed back SUCCEEDED, or FAILED with
     * the error when no member of this channel is connected.
     */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler): UserMessage {
        val me = SendbirdChat.currentUser
        val message = synchronized(SendbirdChat.lock) {
            UserMessage(
                SendbirdChat.nextMessageId(),
                url,
                params.message.orEmpty(),
                me?.let { Sender(it.userId, it.nickname, it.profileUrl) },
                maxOf(System.currentTimeMillis(), (messages.lastOrNull()?.createdAt ?: 0L) + 1),
                params.data.orEmpty(),
                params.customType.orEmpty()
            ).also {
                if (me != null && me.userId in memberIds) {
                    messages.add(it)
                    lastReadAt[me.userId] = it.createdAt
                    lastDeliveredAt[me.userId] = it.createdAt
                    it.sendingStatus = SendingStatus.SUCCEEDED
                } else {
                    it.sendingStatus = SendingStatus.FAILED
                }
            }
        }
        if (message.sendingStatus == SendingStatus.FAILED) {
            handler.onResult(message, me?.let { notMember() } ?: SendbirdChat.connectionRequired())
        } else {
            handler.onResult(message, null)
            SendbirdChat.notifyUnreadCountChanged()
        }
        return message
    }

    internal fun messageList(): List<BaseMessage> = synchronized(SendbirdChat.lock) { messages.toList() }

    /** The connected user has read every message so far. */
    internal fun markAsRead() {
        val me = SendbirdChat.currentUser?.userId ?: return
        synchronized(SendbirdChat.lock) {
            val last = messages.lastOrNull()?.createdAt ?: return
            lastReadAt[me] = last
            lastDeliveredAt[me] = maxOf(lastDeliveredAt[me] ?: 0L, last)
        }
        SendbirdChat.notifyUnreadCountChanged()
    }

    internal fun markAsDelivered(userId: String) {
        synchronized(SendbirdChat.lock) {
            val last = messages.lastOrNull()?.createdAt ?: return
            if (userId in memberIds) lastDeliveredAt[userId] = last
        }
    }

    internal fun unreadCountOf(userId: String): Int = synchronized(SendbirdChat.lock) {
        if (userId !in memberIds) return 0
        val readAt = lastReadAt[userId] ?: 0L
        messages.count { it.createdAt > readAt && it.sender?.userId != userId }
    }

    internal fun lastActivityAt(): Long = lastMessage?.createdAt ?: createdAt

    private fun othersBefore(times: Map<String, Long>, message: BaseMessage): Int =
        synchronized(SendbirdChat.lock) {
            memberIds.count { it != message.sender?.userId && (times[it] ?: 0L) < message.createdAt }
        }

    private fun notMember() = SendbirdException("Not a member of the channel.", 400108)

    companion object {

        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val me = SendbirdChat.currentUser?.userId
            if (me == null) {
                handler.onResult(null, SendbirdChat.connectionRequired())
                return
            }
            val channel = synchronized(SendbirdChat.lock) { SendbirdChat.channels[channelUrl] }
            if (channel == null) {
                handler.onResult(null, SendbirdException("Channel not found: $channelUrl", 400201))
                return
            }
            channel.markAsDelivered(me)
            handler.onResult(channel, null)
        }

        /**
         * Hands back the channel whose members are exactly the given users and the connected user,
         * creating it (isCreated true) when there is none.
         */
        @JvmStatic
        fun createDistinctChannelIfNotExist(
            params: GroupChannelCreateParams,
            handler: GroupChannelCreateDistinctChannelIfNotExistHandler
        ) {
            val me = SendbirdChat.currentUser?.userId
            if (me == null) {
                handler.onResult(null, false, SendbirdChat.connectionRequired())
                return
            }
            val ids = (params.userIds.orEmpty() + me).filter { it.isNotBlank() }.distinct()
            var created = false
            val channel = synchronized(SendbirdChat.lock) {
                SendbirdChat.channels.values.firstOrNull { it.memberIds.toSet() == ids.toSet() }
                    ?: GroupChannel(
                        "sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", ""),
                        ids,
                        System.currentTimeMillis()
                    ).also {
                        SendbirdChat.channels[it.url] = it
                        created = true
                    }
            }
            handler.onResult(channel, created, null)
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery =
            GroupChannelListQuery(params.userIdsExactFilter?.toList())
    }
}
