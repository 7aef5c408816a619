package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * The areas payload sits under "data" and also extends BaseResponse.
 */
data class ServiceableAreasResponse (
    @SerializedName("data")
    val data: ServicableAreasData
    ): BaseResponse()
