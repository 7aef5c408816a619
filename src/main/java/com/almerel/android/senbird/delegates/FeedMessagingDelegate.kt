/*
 * Checks whether a user can chat with another user through SendBird and opens or creates a
 * channel, reporting the result to a FeedMessagingListener. Each overload taking a receiver User
 * takes its id and name() and forwards to the string-based version. The verify methods launch
 * coroutines on the main dispatcher and return at once, so results arrive later and only through
 * the listener.
 */
package com.almerel.android.senbird.delegates

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.SendBirdUtils
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.name
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work runs in the injected applicationCoroutineScope, so it is tied to that scope's lifetime
 * rather than to the caller's.
 */
internal class FeedMessagingDelegate(private val sendBirdHelper: SendBirdHelper,
                                     private val kvStorage: KVStorage,
                                     private val apiServices: ApiServices,
                                     private val applicationCoroutineScope: CoroutineScope
                                    ) : IFeedMessaging
{

    override
    fun verifySendBirdEnabled(sender: User,
                              receiver: User,
                              listener: FeedMessagingListener) {

      // Whether the receiver accepts chat is read from the receiver's own isChatEnabled flag.
      verifySendBirdEnabled(sender, receiver.id, receiver.name(), receiver.isChatEnabled, listener)
    }

    override
    fun verifySendBirdEnabled(sender: User,
                              receiverId: String,
                              receiverName: String,
                              isChatEnabled: Boolean,
                              listener: FeedMessagingListener) {

        applicationCoroutineScope.launch(Dispatchers.Main) {

            // Both the SendBird switch and the receiver's flag must be true; if either is false,
            // onFailure is called without asking the helper about channels.
            if (sendBirdHelper.isSendBirdEnabled() && isChatEnabled) {

                // An existing channel is reported directly; otherwise chat is available but no channel exists yet
                sendBirdHelper.hasExistingChannel(sender, receiverId, callBack = { hasChannel, channel ->

                    if (hasChannel && channel != null) {
                        // Blocked status is computed from the channel's members; a null member
                        // list is treated as empty.
                        listener.onSuccess(channel.url, SendBirdUtils.isUserBlocked(channel.members ?: emptyList()), receiverId, receiverName)
                    } else {
                        // The listener can then call createSendBirdChannel to make the channel.
                        listener.onSuccessSendBirdEnabled()
                    }
                })

            } else {
                listener.onFailure()
            }
        }
    }

    override
    fun verifyMessageUser(sender: User, receiver: User, listener: FeedMessagingListener) {
         verifyMessageUser(sender, receiver.id, receiver.name(), listener)
    }

    override
    fun verifyMessageUser(sender: User,
                          receiverId: String,
                          receiverName: String,
                          listener: FeedMessagingListener) {

        // The IO launch switches straight to Main, so createSendBirdChannel, and with it the
        // helper call, is always started on the main thread.
        applicationCoroutineScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                createSendBirdChannel(sender.id, receiverId, receiverName, listener)
            }
        }
    }

    override fun createSendBirdChannel(senderId: String,
                                       receiver: User,
                                       listener: FeedMessagingListener) {

        createSendBirdChannel(senderId, receiver.id, receiver.name(), listener)
    }

    // Launches nothing itself, so the helper call starts on whatever thread the caller is on.
    override fun createSendBirdChannel(senderId: String,
                                       receiverId: String,
                                       receiverName: String,
                                       listener: FeedMessagingListener) {


            sendBirdHelper.createChannel(senderId, receiverId) { isSuccess, newChannel ->

                if (isSuccess) {
                    // A null member list on the new channel also counts as no blocked user.
                    listener.onSuccess(newChannel!!.url, SendBirdUtils.isUserBlocked(newChannel.members ?: emptyList()), receiverId, receiverName)
                } else {
                    // A failed creation gives only onFailure, with no receiver details.
                    listener.onFailure()
                }
            }
    }
}
