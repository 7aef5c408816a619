/*
 * Gson response extending BaseResponse, with the notification list nested inside its "data"
 * object.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class NotificationResponse(
    @SerializedName("data") val data: NotificationData
): BaseResponse()
