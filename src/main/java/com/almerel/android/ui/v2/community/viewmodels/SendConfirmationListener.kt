/*
 * Handles the result of opening a message channel from the community Q&A screen. Each callback
 * turns into a CommunityAction on the view model, and analytics are tagged with the source
 * community_qna. On success the channel details carry the initial preview unchanged, and the
 * message-sent event records the receiver id and the postId, which may be null. On failure the
 * user is sent to the receiver's WhatsApp link if there is one.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.util.trackMessage

class SendConfirmationListener(
    private val viewModel: CommunityDetailsViewModel,
    private val initialMessage: PreviewMessage?,
    private val receiver: User,
    private val postId: String?
) : FeedMessagingListener {
    /**
     * Adds nothing beyond the inherited behaviour.
     */
    override fun onSuccessSendBirdEnabled() {
        super.onSuccessSendBirdEnabled()
    }

    override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
        viewModel._action.value = CommunityAction.ChannelInitialised(
                    MessageChannelDetails(
                        channelLink = channelLink,
                        userBlocked = userBlocked,
                        otherUserId = receiverId,
                        name = receiverName,
                        initialMessage = initialMessage
                    )
                )
        viewModel.analyticsHelper.logEvent(
            "message sent",
            mutableMapOf(
                "userId" to receiver.id,
                "postId" to postId,
                "source" to "community_qna"
            )
        )
    }

    override fun onFailure() {
        // If the receiver has no WhatsApp link, failure emits no action and logs nothing.
        receiver.whatsappLink?.let {
            viewModel._action.value = CommunityAction.WhatsappLink(it)
            viewModel.analyticsHelper.trackMessage(
                receiver,
                "whatsapp",
                "feed message button clicked new",
                "community_qna"
            )
        }
    }

}
