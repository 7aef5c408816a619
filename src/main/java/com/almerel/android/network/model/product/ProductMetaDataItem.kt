/*
 * Per-product metadata holding only the is_saved flag from JSON.
 */
package com.almerel.android.network.model.product

import com.google.gson.annotations.SerializedName

data class ProductMetaDataItem(
    @SerializedName("is_saved")
    val isSaved: Boolean
)
