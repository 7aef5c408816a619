/*
 * Wraps a UserRequirementsData under the JSON "data" key, and its posts list may be null.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class UserRequirementsResponse(
    @SerializedName("data")
    val data: UserRequirementsData,
) : BaseResponse()
