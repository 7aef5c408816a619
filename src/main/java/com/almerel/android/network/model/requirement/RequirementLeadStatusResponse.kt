/*
 * Gson fills data from the JSON "data" key into a RequirementLeadStatusData, and the other
 * envelope fields come from BaseResponse.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class RequirementLeadStatusResponse(
    @SerializedName("data")
    val data: RequirementLeadStatusData,
) : BaseResponse()
