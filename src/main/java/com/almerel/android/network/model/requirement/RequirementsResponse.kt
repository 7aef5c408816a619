/*
 * Wraps a RequirementsData, holding PostV2 posts and their total count, under the JSON "data" key.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class RequirementsResponse(
    @SerializedName("data")
    val data: RequirementsData,
) : BaseResponse()
