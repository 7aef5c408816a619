/*
 * Handles the three outcomes of starting a chat from one shared-feed post, acting on the presenter
 * it wraps. Each outcome first hides the view's progress indicator. The receiver, sender, feed
 * item, opening message and list position given at construction then drive one of three paths:
 * open the in-app connect flow, report an initialised channel, or fall back to WhatsApp.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.analytics.getAnalyticsPosition
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.trackMessage

class SharedFeedsPresenterChatMessageListener(
		private val presenter: SharedFeedsPresenter,
		private val receiver: User,
		private val feedData: MixedFeedData,
		private val sender: User,
		private val initialMessage: PreviewMessage,
		private val position: Int) : FeedMessagingListener {

	override fun onSuccessSendBirdEnabled() {
		// Tracked under the "sendbird" label with the presenter's current source and tab before
		// the view switches to the connect flow.
		presenter.analyticsHelper.trackMessage(receiver, "sendbird",
				"feed message button clicked new", presenter.getSource(), postId = feedData.id, distributionId = feedData.distributionId, tabId = presenter.tabId)

		presenter.presenterView?.hideProgress()
		val data = ConnectWithUserData(sender, receiver, initialMessage)
		presenter.presenterView?.connectWithUserAction(presenter.getSource(), data = data, postId = feedData.id, distributionId = feedData.distributionId)
	}

	/**
	 * Unlike the other two outcomes, this one logs its event after the view has been told, not
	 * before.
	 */
	override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
		presenter.presenterView?.hideProgress()
		presenter.presenterView?.onChannelInitialised(channelLink, userBlocked, receiverId, receiverName, initialMessage)
		presenter.eventsHelper.logEvent("message sent", mapOf(
				"userId" to receiver.id,
				"postId" to feedData.id,
				"source" to presenter.getSource(),
				"position" to position.getAnalyticsPosition(),
				"tab id" to presenter.tabId,
				"distributionId" to feedData.distributionId))
	}

	override fun onFailure() {
		presenter.presenterView?.hideProgress()
		// If the receiver has no WhatsApp link, a failure only hides progress, and nothing is
		// tracked or opened.
		receiver.whatsappLink?.let { whatsappLink ->
			presenter.analyticsHelper.trackMessage(receiver, "whatsapp",
					"feed message button clicked new", presenter.getSource(), postId = feedData.id, distributionId = feedData.distributionId, tabId = presenter.tabId)
			presenter.presenterView?.openWhatsappWithLink(whatsappLink)
		}
	}
}
