/*
 * Receives the outcome of opening a feed chat with a user. On success it hides progress, hands the
 * channel to the view and tracks a message-sent event. On failure it hides progress and falls back
 * to the user's WhatsApp link. The source and tab id are read from the presenter when the callback
 * fires.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.util.trackMessage

class SendConfirmationMessageListener(
    private val presenter: SharedFeedsPresenter,
    private val initialMessage: PreviewMessage?,
    private val user: User,
    private val postId: String?,
    private val distributionId: String?
) : FeedMessagingListener {

    override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
        presenter.presenterView?.hideProgress()
        // With no initial message, an empty preview is passed, so the view never gets null.
        presenter.presenterView?.onChannelInitialised(
            channelLink = channelLink,
            userBlocked = userBlocked,
            otherUserId = receiverId,
            name = receiverName,
            initialMessage = initialMessage ?: PreviewMessage(null, "", null)
        )
        presenter.analyticsHelper.trackMessage(
            user, "sendbird", "message sent", presenter.getSource(), postId = postId,
            distributionId = distributionId, tabId = presenter.tabId
        )
    }

    override fun onFailure() {
        presenter.presenterView?.hideProgress()
        val whatsappLink = user.whatsappLink
        // Without a WhatsApp link, failure only hides the progress; nothing is tracked or opened.
        whatsappLink?.let {
            presenter.analyticsHelper.trackMessage(
                user, "whatsapp", "feed message button clicked new", presenter.getSource(),
                postId = postId, distributionId = distributionId, tabId = presenter.tabId
            )
            presenter.presenterView?.openWhatsappWithLink(whatsappLink)
        }
    }
}
