/*
 * Wraps one DynamicFeedData read from the JSON "data" key, which may be null.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class PostV2Response(
    @SerializedName("data") val data: DynamicFeedData?,
)
