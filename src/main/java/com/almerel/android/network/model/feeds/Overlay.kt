/*
 * Gson model for an overlay: an optional title above a list of Product items.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.product.Product

data class Overlay(
    @SerializedName("title") val title:String?,
    @SerializedName("items") val items:List<Product>
)
