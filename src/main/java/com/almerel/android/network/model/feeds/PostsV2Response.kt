/*
 * Wraps the list of DynamicFeedDataItem entries read from the JSON "data" key.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class PostsV2Response(
    @SerializedName("data") val data: List<DynamicFeedDataItem>
)
