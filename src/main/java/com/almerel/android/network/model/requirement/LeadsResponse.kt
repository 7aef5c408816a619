/*
 * data has no @SerializedName, so Gson matches it by its field name.
 */
package com.almerel.android.network.model.requirement

import com.almerel.android.network.model.BaseResponse

data class LeadsResponse(
    val data : LeadsData
) : BaseResponse()
