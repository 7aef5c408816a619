/*
 * Handles the callbacks from a messaging attempt started from a profile, for the one user it was
 * built with. Each callback first posts false to the view model's loader. The SendBird-enabled
 * callback hands off to contact outreach. Success posts a chat navigation event, and failure shows
 * an error or falls back to WhatsApp. Analytics calls are skipped when profileAnalytics is null.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.model.navigation.GotoSendBirdChat
import com.almerel.android.ui.common.model.ui.ErrorMessage

class MessageUserListener(
    private val viewModel: ProfileViewModel,
    private val user: User
) : FeedMessagingListener {

    override fun onSuccessSendBirdEnabled() {
        viewModel._showLoader.postValue(false)
        viewModel.onClickContactOutReach()
        viewModel.profileAnalytics?.onClickMessageUser(user)
    }

    override fun onSuccess(
        channelLink: String,
        userBlocked: Boolean,
        receiverId: String,
        receiverName: String
    ) {
        viewModel._showLoader.postValue(false)
        // The chat opens with an empty preview message, so nothing is prefilled.
        val previewMessage = PreviewMessage(null, "", null)
        viewModel.navigateTo.postValue(
            GotoSendBirdChat(
                channelLink = channelLink,
                userBlocked = userBlocked,
                receiverId = receiverId,
                receiverName = receiverName,
                initialMessage = previewMessage,
                source = "profile"
            )
        )
        viewModel.profileAnalytics?.messageSent(receiverId)
    }

    override fun onFailure() {
        viewModel._showLoader.postValue(false)
        val privacySettings = user.privacySettings
        // Fall back to WhatsApp unless the user does not explicitly show their phone number
        if (privacySettings != null && privacySettings.hidePhone != false) {
            viewModel.showErrorMessage.postValue(ErrorMessage.ChatFailed)
        } else {
            viewModel.contactViaWhatsapp(user)
        }
    }
}
