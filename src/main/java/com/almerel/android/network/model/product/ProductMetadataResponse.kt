/*
 * Wraps the product metadata item in BaseResponse; data may be null.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse

data class ProductMetadataResponse(
    @SerializedName("data")
    val data: ProductMetaDataItem?
) : BaseResponse()
