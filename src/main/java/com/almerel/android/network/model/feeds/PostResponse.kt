/*
 * Wraps one Post read from the JSON "data" key, which may be null.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class PostResponse(
    @SerializedName("data") val data: Post?,
)
