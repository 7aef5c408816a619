/*
 * Handles the outcome of starting a message from a discussion post to its author. Each callback
 * first hides the progress bar. It then hands connection data to the view, opens an initialised
 * channel, or falls back to a WhatsApp link, logging analytics along the way.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.Content
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.util.trackMessage

class DiscussionMessageListener(private val presenter: DiscussionsDetailPresenter,
                                private val receiver: User,
                                private val post: Content,
                                private val sender: User,
                                private val initialMessage: PreviewMessage) :
  FeedMessagingListener {

  override fun onSuccessSendBirdEnabled() {
    presenter.presenterView?.handleProgressBar(false)
    presenter.analyticsHelper.trackMessage(receiver, "sendbird",
      "discussion message button clicked new",
      "discussions", presenter.tabName, post.id)
    // Carries the sender, receiver and preview message so the view can start the connection flow
    // for this post.
    val data = ConnectWithUserData(sender, receiver, initialMessage)
    presenter.presenterView?.connectWithUserAction("discussion_detail", data, post.id)
  }

  override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String,
                         receiverName: String) {
    presenter.presenterView?.handleProgressBar(false)
    presenter.presenterView?.onChannelInitialised(channelLink, userBlocked, receiverId,
      receiverName, initialMessage)
    val map = mapOf(
      "userId" to receiver.id,
      "postId" to post.id,
      "source" to "discussions")
    // Logged even when the view is detached, because only the view calls are null-guarded.
    presenter.analyticsHelper.logEvent("message sent", map)
  }

  override fun onFailure() {
    presenter.presenterView?.handleProgressBar(false)
    // Without a WhatsApp link, a failure only clears the progress bar; nothing is tracked or
    // opened.
    receiver.whatsappLink?.let {
      presenter.analyticsHelper.trackMessage(receiver, "whatsapp",
        "discussion message button clicked new",
        "discussions", presenter.tabName, post.id)
      presenter.presenterView?.openWhatsappWithLink(it)
    }
  }
}
