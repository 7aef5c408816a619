/*
 * Wraps one ExploreFeed under the JSON data key, without extending BaseResponse.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class ExploreScreenResponse(
    @SerializedName("data")
    val data: ExploreFeed
)
