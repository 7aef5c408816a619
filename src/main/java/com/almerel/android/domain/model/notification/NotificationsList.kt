/*
 * Display data for one notification row. body is styled text, and createdAtLocal holds relative
 * time text while createdAt keeps the raw value used for the Today and Earlier split.
 * secondImageLeft holds the state icon.
 */
package com.almerel.android.domain.model.notification

import android.text.Spannable
import com.almerel.android.network.model.user.NotificationButtonData

data class NotificationsList(
    val id: String?,
    val deeplink: String?,
    val title: String?,
    val body: Spannable?,
    val isRead: Boolean,
    val notificationType: String?,
    val imageLeft: String?,
    val imageRight: String?,
    val createdAtLocal: String?,
    val createdAt: String?,
    val notificationCta: NotificationButtonData? = null,
    val secondImageLeft: NotificationStateIcon? = null
)
