/*
 * Notification banner whose image is an Int, passing id, type and deeplink to
 * BaseNotificationBannerItem.
 */
package com.almerel.android.ui.home.model

class NotificationBannerLocalImage(
    override val id: Int,
    override val type: String?,
    override val deeplink: String?,
    val bannerImage: Int
) : BaseNotificationBannerItem(id, type, deeplink)
