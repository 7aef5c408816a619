/*
 * A BaseResponse subtype whose "data" field holds a single GeoLocationData.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class GeoLocationResponse(
    @SerializedName("data")
    val data: GeoLocationData
): BaseResponse()
