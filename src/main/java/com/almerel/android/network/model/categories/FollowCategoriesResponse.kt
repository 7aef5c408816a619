package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * v1/user/tags: the followable categories, each with its sub category tags and selection.
 */
data class FollowCategoriesResponse(
    @SerializedName("data")
    val data: CategoriesDataList
) : BaseResponse()
