/*
 * Sealed base giving notification banner items an integer id, type and deeplink.
 */
package com.almerel.android.ui.home.model

sealed class BaseNotificationBannerItem(
    open val id: Int,
    open val type: String?,
    open val deeplink: String?
)
