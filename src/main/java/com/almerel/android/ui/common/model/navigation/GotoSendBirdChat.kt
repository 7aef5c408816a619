/*
 * Navigation request that bundles what a chat screen is given: channel link, a blocked flag, the
 * receiver's id and name, an initial PreviewMessage, and a source. All six values are required.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.senbird.domain.model.PreviewMessage

class GotoSendBirdChat(val channelLink: String, val userBlocked: Boolean, val receiverId: String, val receiverName: String, val initialMessage: PreviewMessage, val source: String) : NavigationTo()
