/*
 * Handles the result of starting a chat with a profile's user for the profile presenter. Each
 * callback first clears the presenter's feed-loading flag and hides the progress bar. It then
 * either opens the connect flow, hands the initialised channel to the view, or falls back to
 * WhatsApp contact.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.FeedMessagingListener
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.customeviews.user.profile.ProfileAction

class ContactUserMessagingListener (
  private val presenter: ProfileFragmentPresenter,
  private val sender: User,
  private val user: User,
  private val initialMessage: PreviewMessage,
  private val action: ProfileAction,
) : FeedMessagingListener {

  override fun onSuccessSendBirdEnabled() {
    // The flag is reset here, outside the view calls, so it is cleared even when presenterView is
    // null and the calls below are skipped.
    presenter.loadFacilitator.isLoadingFeed = false
    presenter.presenterView?.handleProgressBar(false)
    presenter.presenterView?.connectWithUserAction(
      "profile",
      ConnectWithUserData(sender, user, initialMessage),
      action
    )
  }

  override fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {
    presenter.loadFacilitator.isLoadingFeed = false
    presenter.presenterView?.handleProgressBar(false)
    // The preview message is handed on with showPreview set; the stored initialMessage itself stays
    // unchanged.
    presenter.presenterView?.onChannelInitialised(
      channelLink,
      userBlocked,
      receiverId,
      receiverName,
      initialMessage.copy(showPreview = true)
    )
  }

  override fun onFailure() {
    presenter.loadFacilitator.isLoadingFeed = false
    presenter.presenterView?.handleProgressBar(false)
    // The same user and action given to this listener are reused for the WhatsApp contact path.
    presenter.contactViaWhatsapp(user, action)
  }
}
