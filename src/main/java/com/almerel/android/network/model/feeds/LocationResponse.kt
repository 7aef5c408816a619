package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * Where a requirement's work is; only the address is shown.
 */
data class LocationResponse(
    @SerializedName("address")
    val address: String?
)
