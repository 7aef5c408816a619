/*
 * Sealed parent of notification list rows: content rows fill notificationData, and heading rows
 * fill heading.
 */
package com.almerel.android.domain.model.notification

import androidx.annotation.StringRes

sealed class NotificationsBase(
    val notificationData: NotificationsList?,
    @StringRes val heading: Int?
)
