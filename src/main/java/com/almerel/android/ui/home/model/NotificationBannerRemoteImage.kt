/*
 * Notification banner whose image is a nullable String, passing id, type and deeplink to
 * BaseNotificationBannerItem.
 */
package com.almerel.android.ui.home.model

class NotificationBannerRemoteImage(
    override val id: Int,
    override val type: String?,
    override val deeplink: String?,
    val bannerImage: String?,
) : BaseNotificationBannerItem(id, type, deeplink)
