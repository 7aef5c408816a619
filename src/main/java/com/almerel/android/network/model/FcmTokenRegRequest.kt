package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of registerToken: the device's push token. An empty token only re-registers the session.
 */
data class FcmTokenRegRequest(
    @SerializedName("token")
    val token: String
)
