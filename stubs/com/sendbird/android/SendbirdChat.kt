// Stand-in for com.sendbird.android.SendbirdChat (Sendbird Chat SDK v4, not served): the entry
// point of the chat. No Sendbird server is reached: users, channels and messages live in this
// process's memory, filled by what the app connects, creates and sends. Handlers run on the
// calling thread before the call returns.
package com.sendbird.android

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.CountHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.UserEventHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

object SendbirdChat {

    /** Guards every piece of chat state, the channels' included. */
    internal val lock = Any()

    private var initParams: InitParams? = null
    private var connectedUser: User? = null
    private val users = HashMap<String, User>()
    internal val channels = LinkedHashMap<String, GroupChannel>()
    private val userEventHandlers = LinkedHashMap<String, UserEventHandler>()
    private var notifiedUnreadCount = -1
    private var lastMessageId = 0L

    /** Whom each user has blocked, through the platform API (standin.server.SendbirdApi). */
    private val blocked = HashMap<String, MutableSet<String>>()

    /** The application's reaction setting, set through the platform API. */
    internal var reactionsEnabled = false
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) { field = value }

    @JvmStatic
    val isInitialized: Boolean
        get() = synchronized(lock) { initParams != null }

    @JvmStatic
    val currentUser: User?
        get() = synchronized(lock) { connectedUser }

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        if (params.appId.isBlank()) {
            handler.onInitFailed(SendbirdException("The app id is empty.", 800100))
            return
        }
        synchronized(lock) { initParams = params }
        handler.onInitSucceed()
    }

    /** Signs in as userId; a user seen for the first time is added with no nickname. */
    @JvmStatic
    fun connect(userId: String, authToken: String?, handler: ConnectHandler) {
        val error = when {
            !isInitialized -> SendbirdException("SendbirdChat is not initialized.", 800100)
            userId.isBlank() -> SendbirdException("The user id is empty.", 400100)
            else -> null
        }
        if (error != null) {
            handler.onConnected(null, error)
            return
        }
        // authToken is never checked, so any user id connects; the real server rejects a wrong or
        // missing token when the application requires one.
        val user = synchronized(lock) {
            if (connectedUser?.userId != userId) notifiedUnreadCount = -1
            users.getOrPut(userId) { User(userId, "", "") }.also { connectedUser = it }
        }
        handler.onConnected(user, null)
        notifyUnreadCountChanged()
    }

    @JvmStatic
    @JvmOverloads
    fun disconnect(handler: DisconnectHandler? = null) {
        synchronized(lock) {
            connectedUser = null
            notifiedUnreadCount = -1
        }
        handler?.onDisconnected()
    }

    /** Gives the connected user a new nickname and picture; a null field keeps the old one. */
    @JvmStatic
    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        val error = synchronized(lock) {
            val user = connectedUser
            if (user == null) {
                connectionRequired()
            } else {
                val updated = User(
                    user.userId,
                    params.nickname ?: user.nickname,
                    params.profileImageUrl ?: user.profileUrl
                )
                users[user.userId] = updated
                connectedUser = updated
                null
            }
        }
        handler?.onResult(error)
    }

    /** Messages that others sent to the connected user's channels and that the user has not read. */
    @JvmStatic
    fun getTotalUnreadMessageCount(handler: CountHandler) {
        val count = unreadCount()
        if (count == null) handler.onResult(0, connectionRequired()) else handler.onResult(count, null)
    }

    @JvmStatic
    fun addUserEventHandler(identifier: String, handler: UserEventHandler) {
        synchronized(lock) { userEventHandlers[identifier] = handler }
    }

    @JvmStatic
    fun removeUserEventHandler(identifier: String): UserEventHandler? =
        synchronized(lock) { userEventHandlers.remove(identifier) }

    internal fun connectionRequired() = SendbirdException("Connection required.", 800101)

    internal fun nextMessageId(): Long = synchronized(lock) { ++lastMessageId }

    internal fun memberOf(userId: String): Member = synchronized(lock) {
        val user = users[userId]
        Member(userId, user?.nickname.orEmpty(), user?.profileUrl.orEmpty(), userId in blocked[connectedUser?.userId].orEmpty())
    }

    /** Whether the chat has userId: a user who connected, or a member of a channel. */
    internal fun knows(userId: String): Boolean =
        synchronized(lock) { userId in users || channels.values.any { userId in it.memberIds } }

    internal fun block(userId: String, targetId: String) {
        synchronized(lock) { blocked.getOrPut(userId) { linkedSetOf() } += targetId }
    }

    /** False when userId had not blocked targetId. */
    internal fun unblock(userId: String, targetId: String): Boolean = synchronized(lock) { blocked[userId]?.remove(targetId) == true }

    private fun unreadCount(): Int? = synchronized(lock) {
        val me = connectedUser?.userId ?: return null
        channels.values.sumOf { it.unreadCountOf(me) }
    }

    /** Tells the user event handlers when the connected user's unread total has changed. */
    internal fun notifyUnreadCountChanged() {
        val (count, handlers) = synchronized(lock) {
            val count = unreadCount()
            if (count == null || count == notifiedUnreadCount) return
            notifiedUnreadCount = count
            count to userEventHandlers.values.toList()
        }
        handlers.forEach { it.onTotalUnreadMessageCountChanged(count) }
    }
}
