/*
 * Parses one DynamicFeedData object under the JSON data key, plus BaseResponse fields.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class DynamicFeedsResponse(
    @SerializedName("data")
    val data: DynamicFeedData
) : com.almerel.android.network.model.BaseResponse()
