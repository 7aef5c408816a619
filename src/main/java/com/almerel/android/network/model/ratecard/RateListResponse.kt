/*
 * Response that holds the returned rate cards in data and extends BaseResponse.
 */
package com.almerel.android.network.model.ratecard

import com.almerel.android.network.model.BaseResponse

data class RateListResponse(val data: List<RateCardResponse>) : BaseResponse()
