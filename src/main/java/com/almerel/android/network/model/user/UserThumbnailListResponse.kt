/*
 * Response carrying a "data" payload of type Data and a "status" string.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class UserThumbnailListResponse(
        @SerializedName("data")
        val data: Data,
        @SerializedName("status")
        val status: String
)
