/*
 * Receives the outcome of opening a chat channel for a profile action and reports it through the
 * presenter. Both callbacks first clear the feed-loading flag and hide the progress bar, so
 * neither outcome leaves the loading state set. Success passes the channel details plus the held
 * preview message to the view; failure falls back to contacting the receiver via WhatsApp with the
 * same action.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.customeviews.user.profile.ProfileAction

class SendConfirmationListener(
    private val presenter: ProfileFragmentPresenter,
    private val initialMessage: PreviewMessage,
    private val receiver: User,
    private val action: ProfileAction
) : FeedMessagingListener {

    override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
        presenter.loadFacilitator.isLoadingFeed = false
        presenter.presenterView?.handleProgressBar(false)
        presenter.presenterView?.onChannelInitialised(
            channelLink,
            userBlocked,
            receiverId,
            receiverName,
            initialMessage
        )
    }

    override fun onFailure() {
        presenter.loadFacilitator.isLoadingFeed = false
        presenter.presenterView?.handleProgressBar(false)
        // Fall back to WhatsApp when the chat channel can't be opened
        presenter.contactViaWhatsapp(receiver, action)
    }
}
