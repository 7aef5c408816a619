/*
 * Gson model for an unread total plus optional per-tab unread counts.
 */
package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("count") val count: Int,
    @SerializedName("tab_unread_counts") val tabUnreadData: List<TabsUnread>?
)
