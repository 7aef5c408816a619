/*
 * Gson reads the JSON "data" field into tagsData, alongside whatever BaseResponse adds.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class TagsResponse(
    @SerializedName("data") val tagsData: TagsData
): BaseResponse()
