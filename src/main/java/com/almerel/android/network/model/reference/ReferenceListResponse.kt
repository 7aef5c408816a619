/*
 * Wraps one ReferenceListData under the JSON key data and extends BaseResponse.
 */
package com.almerel.android.network.model.reference

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ReferenceListResponse(
    @SerializedName("data") val data: ReferenceListData
) : BaseResponse()
