package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * A category or hashtag page: its details and tabs under data.
 */
data class PageDetailsResponse(
    @SerializedName("data")
    val data: PageDetails
) : BaseResponse()
