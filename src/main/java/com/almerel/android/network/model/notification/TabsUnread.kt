package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName

/**
 * One unread count per tab, keyed by tab_id, listed in Data.tabUnreadData.
 */
data class TabsUnread(
    @SerializedName("tab_id") val tabId: Int,
    @SerializedName("count") val count: Int
)
