/*
 * A BaseResponse subtype whose "data" array holds the hiring options as HiringData.
 */
package com.almerel.android.network.model.hiring

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class HiringIntentListResponse(
    @SerializedName("data")
    val data: List<HiringData>,
): BaseResponse()
