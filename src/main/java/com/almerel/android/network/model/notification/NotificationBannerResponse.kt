/*
 * Gson response wrapper that nests the banner list under a "data" object and extends BaseResponse.
 */
package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class NotificationBannerResponse(
    @SerializedName("data") val data: BannerData
) : BaseResponse()
