package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * One page of a server-driven post list (the @Url of getUserGenericPosts).
 */
data class GenericPostResponse(
    @SerializedName("items")
    val items: List<DynamicFeedDataItem>
) : BaseResponse()
