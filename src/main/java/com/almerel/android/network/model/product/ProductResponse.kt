/*
 * Carries a non-null list of products under the data key, extending BaseResponse.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ProductResponse(
    @SerializedName("data")
    val data: List<Product>
) : BaseResponse()
