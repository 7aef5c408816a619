/*
 * Wraps the image payload found under the JSON key "data"; the status field comes from
 * StatusResponse.
 */
package com.almerel.android.network.model.post

import com.google.gson.annotations.SerializedName

data class PostImageResponse(
    @SerializedName("data")
    val data: ImageData
) : StatusResponse()
