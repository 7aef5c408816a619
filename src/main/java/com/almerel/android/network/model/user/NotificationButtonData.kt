/*
 * Gson model for a notification button's text and link, both nullable.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class NotificationButtonData(
    @SerializedName("text") val buttonText: String?,
    @SerializedName("link") val buttonDeeplink: String?,
)
