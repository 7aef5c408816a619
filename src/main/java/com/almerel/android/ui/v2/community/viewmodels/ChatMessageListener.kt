/*
 * Handles the three outcomes of starting a chat from a discussion post and feeds each into
 * CommunityViewModel's LiveData and analytics. onSuccessSendBirdEnabled logs the click and passes
 * sender, receiver and the optional initial message to connectWithUserAction. onSuccess publishes
 * the opened channel to channelInitialised and logs "message sent". onFailure falls back to the
 * receiver's WhatsApp link. Each callback reads the view model's tabName at call time, not at
 * construction.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.util.trackMessage

class ChatMessageListener(
    private val viewModel: CommunityViewModel,
    private val receiver: User,
    private val contentId: String,
    private val sender: User,
    private val initialMessage: PreviewMessage?
) : FeedMessagingListener {
    override fun onSuccessSendBirdEnabled() {
        viewModel.analyticsHelper.trackMessage(
            receiver,
            "sendbird",
            "discussion message button clicked new",
            "discussions",
            viewModel.tabName,
            contentId
        )
        viewModel.connectWithUserAction(
            ConnectWithUserData(
                sender = sender,
                receiver = receiver,
                initialMessage = initialMessage
            ),
            contentId
        )

    }

    override fun onSuccess(
        channelLink: String,
        userBlocked: Boolean,
        receiverId: String,
        receiverName: String
    ) {
        // initialMessage is copied with showCountDown set to true. A null initialMessage stays
        // null, so the channel details then carry no message.
        viewModel.channelInitialised.value = MessageChannelDetails(
            channelLink,
            userBlocked,
            receiverId,
            receiverName,
            initialMessage?.copy(showCountDown = true)
        )
        val data = mutableMapOf(
            "userId" to receiver.id,
            "postId" to contentId,
            "source" to "discussions",
        )
        viewModel.analyticsHelper.logEvent("message sent", data)
    }

    override fun onFailure() {
        // With no whatsappLink the failure ends here: nothing is posted and nothing is tracked.
        receiver.whatsappLink?.let {
            viewModel.apply {
                whatsappWithLink.value = it
                analyticsHelper.trackMessage(
                    user = receiver,
                    destination = "whatsapp",
                    eventName = "discussion message button clicked new",
                    source = "discussions",
                    tabName = tabName,
                    postId = contentId
                )
            }
        }
    }
}
