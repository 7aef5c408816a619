/*
 * Maps a notification banner record into its UI form field by field, turning its creation instant
 * into a relative time-ago string.
 */
package com.almerel.android.domain.dto.notification

import com.almerel.android.network.model.notification.NotificationBannerData
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiContent
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong

internal fun toBannerUiData(data: NotificationBannerData): BannerUiContent {
  // createdAt becomes an empty string when getTimeAgo gives null.
  return BannerUiContent(
    title = data.title,
    icon = data.icon,
    unread = data.unread,
    deeplink = data.deeplink,
    content = data.content,
    image = data.image,
    createdAt = getTimeAgo(data.createdAt.instantToLong()).orEmpty()
  )
}
