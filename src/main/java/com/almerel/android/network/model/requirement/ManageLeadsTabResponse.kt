/*
 * Carries the list of LeadsTab under the data key and extends the BaseResponse in the feeds
 * package.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.BaseResponse

data class ManageLeadsTabResponse(
    @SerializedName("data") val data: List<LeadsTab>
) : BaseResponse()
