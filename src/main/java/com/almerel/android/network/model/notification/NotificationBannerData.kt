/*
 * Gson model for one banner entry, where every field is declared non-null except content and
 * image, which may be absent from the JSON.
 */
package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationBannerData(
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("unread") val unread: Long,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("content") val content: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("created_at") val createdAt: String
)
