/*
 * Contract for checking chat availability and opening or creating a channel with another user.
 * Each operation has two overloads: one takes a receiver User, the other its id and display name
 * directly. Results come back only through the listener.
 */
package com.almerel.android.senbird.delegates

import com.almerel.android.network.model.User

interface IFeedMessaging {

    fun verifySendBirdEnabled(sender: User, receiver: User, listener: FeedMessagingListener)
    fun verifySendBirdEnabled(sender: User, receiverId: String, receiverName: String, isChatEnabled: Boolean, listener: FeedMessagingListener)
    fun verifyMessageUser(sender: User, receiver: User, listener: FeedMessagingListener)
    fun verifyMessageUser(sender: User, receiverId: String, receiverName: String, listener: FeedMessagingListener)
    fun createSendBirdChannel(senderId: String, receiver: User, listener: FeedMessagingListener)
    fun createSendBirdChannel(senderId: String, receiverId: String, receiverName: String, listener: FeedMessagingListener)
}
