package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * The unread count, in all and per tab, under data.
 */
data class UnreadNotificationCountResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse()
