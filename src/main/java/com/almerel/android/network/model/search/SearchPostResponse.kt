/*
 * Wraps a PostResponse under the data key and extends BaseResponse.
 */
package com.almerel.android.network.model.search

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class SearchPostResponse(
    @SerializedName("data")
    val data: PostResponse
) : BaseResponse()
