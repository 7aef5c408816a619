/*
 * Decides whether a sender may start feed messaging and forwards the checks to the injected
 * IFeedMessaging, which reports its results through the FeedMessagingListener callback.
 */
package com.almerel.android.ui.common.actions.message

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage

class MessageHandler(
    private val messaging: IFeedMessaging,
    private val kvStorage: KVStorage
) {

    fun verifyMessagingEnabled(sender: User, receiverId: String, receiverName: String, isChatEnabled: Boolean, callback: FeedMessagingListener): MessagingError {
        // Both the stored onboarding flag and the sender's own flag must be true. None only means
        // the check was started, not that messaging is enabled.
        if (kvStorage.getBoolean("user_onboarded") && sender.onboarded) {
            messaging.verifySendBirdEnabled(sender, receiverId, receiverName,isChatEnabled, callback)
            return None
        }
        return UserNotOnboarded
    }
    fun verifyMessageUser(sender: User, receiverId: String, receiverName: String, callback: FeedMessagingListener) {
        messaging.verifyMessageUser(sender, receiverId, receiverName, callback)
    }
}
