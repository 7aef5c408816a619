package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

/**
 * v2/tags: the followable categories grouped in named sections.
 */
data class FollowCategoriesV2Response(
    @SerializedName("data")
    val data: CategoriesSectionList
) : BaseResponse()
