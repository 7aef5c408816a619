/*
 * Receives the outcome of setting up a chat channel for a discussion. On success it publishes the
 * channel details through `channelInitialised` and logs the message as sent from discussions. On
 * failure it falls back to the receiver's WhatsApp link, tracked with the tab name and post id.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.util.trackMessage

class DiscussionSendConfirmationListener (
    private val viewModel: CommunityViewModel,
    private val initialMessage: PreviewMessage?,
    private val receiver: User,
    private val postId: String

) : FeedMessagingListener {
    override fun onSuccessSendBirdEnabled() {
        super.onSuccessSendBirdEnabled()
    }

    /**
     * Hands the opened channel, with the pending initial message, to the view model, then logs the
     * send as coming from discussions.
     */
    override fun onSuccess(
        channelLink: String,
        userBlocked: Boolean,
        receiverId: String,
        receiverName: String
    ) {
        // `initialMessage` may be null and is passed on as it is, together with the channel link
        // and block state from the caller.
        viewModel.channelInitialised.value = MessageChannelDetails(
            channelLink,
            userBlocked,
            receiverId,
            receiverName,
            initialMessage
        )
        // The log uses the `receiver` given at construction, not the `receiverId` passed to this
        // callback.
        viewModel.analyticsHelper.logEvent(
            "message sent",
            mutableMapOf(
                "userId" to receiver.id,
                "postId" to postId,
                "source" to "discussions"
            )
        )
    }

    override fun onFailure() {
        // Falls back to WhatsApp only when the receiver has a link; with no link, a failure does
        // nothing visible.
        receiver.whatsappLink?.let {
            viewModel.whatsappWithLink.value = it
            viewModel.analyticsHelper.trackMessage(
                receiver, "whatsapp",
                "discussion message button clicked new",
                "discussions", viewModel.tabName, postId
            )
        }
    }
}
