package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * The new access key arrives under data; it replaces the stored user_access_key.
 */
data class RefreshTokenResponse(
    @SerializedName("data")
    val data: RefreshTokenData
) : BaseResponse()
