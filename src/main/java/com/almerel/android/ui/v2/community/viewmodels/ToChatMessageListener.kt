/*
 * Handles the result of opening a chat from a requirements post. Each FeedMessagingListener
 * callback emits one CommunityAction on the view model and makes one analytics call tagged with
 * the source requirements. The SendBird-enabled path tracks the click and hands the sender,
 * receiver and preview to the outreach flow. The success path opens the channel directly. The
 * failure path falls back to the receiver's WhatsApp link.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.network.model.User
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.util.trackMessage

class ToChatMessageListener(
    private val viewModel: CommunityDetailsViewModel,
    private val receiver: User,
    private val sender: User,
    private val initialMessage: PreviewMessage?,
    private val contentId: String
) : FeedMessagingListener {
    override fun onSuccessSendBirdEnabled() {
        viewModel.analyticsHelper.trackMessage(
            receiver,
            "sendbird",
            "feed message button clicked new",
            "requirements"
        )
        // The contentId given to this listener is passed on as postId here, and again as the
        // postId analytics field on success.
        viewModel._action.value =
            CommunityAction.OpenOutReachFlow(
                source = "requirements",
                data = ConnectWithUserData(
                   sender = sender,
                   receiver = receiver ,
                   initialMessage = initialMessage
                ),
                postId = contentId
            )
    }

    /**
     * Unlike the Q&A listener and like the discussions one, this hands on a copy of the preview
     * marked with showCountDown. A null initialMessage stays null.
     */
    override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
        viewModel._action.value =
            CommunityAction.ChannelInitialised(
                MessageChannelDetails(
                    channelLink = channelLink,
                    userBlocked = userBlocked,
                    otherUserId = receiverId,
                    name = receiverName,
                    initialMessage = initialMessage?.copy(showCountDown = true)
                )
            )
        // Logged after the action is set, and keyed by the receiver id and contentId.
        viewModel.analyticsHelper.logEvent(
            "message sent",
            mutableMapOf(
                "userId" to receiver.id,
                "postId" to contentId,
                "source" to "requirements"
            )
        )
    }

    override fun onFailure() {
        // If the receiver has no WhatsApp link, failure stays silent: no action is emitted and
        // nothing is tracked.
        receiver.whatsappLink?.let {
            viewModel._action.value = CommunityAction.WhatsappLink(it)
            viewModel.analyticsHelper.trackMessage(
                receiver,
                "whatsapp",
                "feed message button clicked new",
                "requirements"
            )
        }
    }
}
