package com.almerel.android.network.model.occupation

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * The onboarding settings (v1/user/onboard/settings) sit under data.
 */
data class OccupationResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse()
