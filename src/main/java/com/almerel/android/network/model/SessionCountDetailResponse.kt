package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

data class SessionCountDetailResponse(
    @SerializedName("data")
    val data: SessionCountDetail
) : BaseResponse()
