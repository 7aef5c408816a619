/*
 * Parses the tab list under the JSON data key, plus BaseResponse fields.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class DynamicFeedTabResponse(
    @SerializedName("data")
    val data: List<Tab>
) : BaseResponse()
