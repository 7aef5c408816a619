/*
 * Response for a single product, extending BaseResponse with a non-null data field.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ProductDetailsResponse(
    @SerializedName("data")
    val data: Product
) : BaseResponse()
