/*
 * Login reply extending BaseResponse, with the token and user nested under data.
 */
package com.almerel.android.ui.onboard.model

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class LoginResponse(
    @SerializedName("data")
    val `data`: Data
) : BaseResponse()
