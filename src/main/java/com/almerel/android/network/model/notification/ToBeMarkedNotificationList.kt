package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Body of markViewedNotifications: the ids of the notifications the user has now seen.
 */
data class ToBeMarkedNotificationList(
    @SerializedName("notification_ids")
    val notificationIds: List<String>
)
