/*
 * Wraps a PostIDData found under the JSON key "data"; the status field comes from
 * PostStatusResponse.
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

data class PostResponse(
    @SerializedName("data")
    val data: PostIDData
) : PostStatusResponse()
