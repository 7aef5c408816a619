/*
 * Contract for the chat service: enabling, connecting, channel lookup or creation, unread-count
 * checks and event handlers. Results come back through callbacks rather than return values.
 */
package com.almerel.android.senbird

import com.almerel.android.network.model.User
import com.sendbird.android.channel.GroupChannel

interface SendBirdHelper {

    fun isSendBirdEnabled(): Boolean

    /**
     * Both parameters have defaults, so callers may pass just a user, just a callback, or nothing.
     */
    fun init(user: User? = null, onConnected: (Boolean) -> Unit = {}): Boolean

    suspend fun connectLazySendBird()

    fun getUnreadNotificationCount(callBack: (Boolean) -> Unit)

    fun connectSendBird()

    fun createChannel(senderId: String, userId: String, callBack: (Boolean, GroupChannel?) -> Unit)

    fun hasExistingChannel(
        sender: User,
        receiverId: String,
        callBack: (Boolean, GroupChannel?) -> Unit
    )

    fun hasExistingChannel(
        sender: User,
        receiver: User,
        callBack: (Boolean, GroupChannel?) -> Unit
    )

    fun addUserEventHandler(handlerId: String, callBack: () -> Unit)

    fun removeEventHandler(handlerId: String)

    fun disconnect()

    fun logout()
}
