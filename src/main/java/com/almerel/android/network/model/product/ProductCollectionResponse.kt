/*
 * Top-level envelope whose data key holds the collection page, possibly null.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName

data class ProductCollectionResponse(
    @SerializedName("data")
    val data: ProductCollectionData?
)
