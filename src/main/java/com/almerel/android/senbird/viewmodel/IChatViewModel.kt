/*
 * Declares the chat screen operations ChatViewModel implements: link handling, naming, channel
 * loading and blocking.
 */
package com.almerel.android.senbird.viewmodel

import com.almerel.android.senbird.domain.model.PreviewMessage
import com.sendbird.android.user.Member

interface IChatViewModel {
  fun getLinkDescription(): Int?
  fun handleLinkClick(url: String)
  fun getOtherUserName(members: List<Member>): String
  fun fetchChannel(channelUrl: String?, initialMessage: PreviewMessage?)
  fun handleBlockUser()
  fun unBlockClicked()
}
