/*
 * Handles the result of opening a chat channel from a discussion post. On success it hides the
 * progress bar, hands the channel details and the pending preview message to the view, and logs a
 * message-sent event. On failure it hides the progress bar; if the user has a WhatsApp link, it
 * tracks that choice and opens WhatsApp instead.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.util.trackMessage

class SendConfirmationMessageListener(
    private val presenter: DiscussionsDetailPresenter,
    private val initialMessage: PreviewMessage,
    private val user: User,
    private val postId: String
) : FeedMessagingListener {
    /**
     * This override only defers to the interface's default behaviour.
     */
    override fun onSuccessSendBirdEnabled() {
        super.onSuccessSendBirdEnabled()
    }

    override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
        presenter.presenterView?.handleProgressBar(false)
        presenter.presenterView?.onChannelInitialised(
            channelLink,
            userBlocked,
            receiverId,
            receiverName,
            initialMessage
        )
        presenter.analyticsHelper.logEvent(
            "message sent", mapOf(
                "userId" to user.id,
                "postId" to postId,
                "source" to "discussions"
            )
        )
    }

    override fun onFailure() {
        presenter.presenterView?.handleProgressBar(false)
        val whatsappLink = user.whatsappLink
        // With no WhatsApp link, the failure ends silently once the progress bar is hidden.
        if (whatsappLink != null) {
            presenter.analyticsHelper.trackMessage(
                user,
                "whatsapp",
                "discussion message button clicked new",
                "discussions",
                presenter.tabName,
                postId
            )
            presenter.presenterView?.openWhatsappWithLink(whatsappLink)
        }
    }
}
