/*
 * Wraps one rate card in BaseResponse, and Gson matches it to the JSON key data by its property
 * name.
 */
package com.almerel.android.network.model.ratecard

import com.almerel.android.network.model.BaseResponse

data class RateListItemResponse(
    val data: RateCardResponse
) : BaseResponse()
