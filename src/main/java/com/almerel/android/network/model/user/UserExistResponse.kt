/*
 * Response wrapper that adds a non-null "data" payload of matched users to BaseResponse.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class UserExistResponse(
    @SerializedName("data")
    val data: UserExistData
) : BaseResponse()
