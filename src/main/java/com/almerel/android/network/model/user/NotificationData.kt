/*
 * Gson wrapper for the list under the "notifications" key.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("notifications") val notifications: List<Notification>
)
