package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("access_token")
    val accessToken: String
)
