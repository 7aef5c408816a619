/*
 * Handles messaging callbacks for sending an optional preview message to a user from a profile. On
 * success it posts a chat navigation event with source "profile" and logs the send. On failure it
 * applies the same WhatsApp-or-error rule as MessageUserListener. Unlike that listener, it never
 * touches the loader, and it sets the error with a direct assignment rather than a post.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.model.navigation.GotoSendBirdChat
import com.almerel.android.ui.common.model.ui.ErrorMessage

class SendConfirmationMessageListener(
    private val viewModel: ProfileViewModel,
    private val message: PreviewMessage?,
    private val user: User
) : FeedMessagingListener {

    override fun onSuccess(
        channelLink: String,
        userBlocked: Boolean,
        receiverId: String,
        receiverName: String
    ) {
        // The supplied message goes into the chat. A null message becomes an empty preview.
        viewModel.navigateTo.postValue(
            GotoSendBirdChat(
                channelLink,
                userBlocked,
                receiverId,
                receiverName,
                message ?: PreviewMessage(null, "", null),
                "profile"
            )
        )
        viewModel.profileAnalytics?.messageSent(receiverId)
    }

    override fun onFailure() {
        val privacySettings = user.privacySettings
        // Fall back to WhatsApp unless the user does not explicitly show their phone number
        if (privacySettings != null && privacySettings.hidePhone != false) {
            // Reached when settings exist and hidePhone is true or null. Null settings or
            // hidePhone false go to WhatsApp instead.
            viewModel.showErrorMessage.value = ErrorMessage.ChatFailed
        } else {
            viewModel.contactViaWhatsapp(user)
        }
    }
}
