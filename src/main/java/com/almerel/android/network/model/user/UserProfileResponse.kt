/*
 * Response wrapper mapping "data" to a User, which may be null when the payload is absent.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.User

data class UserProfileResponse(
    @SerializedName("data")
    val user: User?
) : BaseResponse()
