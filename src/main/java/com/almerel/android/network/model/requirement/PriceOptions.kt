/*
 * Maps one price option from JSON, which LeadsStatusData holds under price_option.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

/**
 * title, price, buttonText and buttonLink are non-nullable, while description and discountPerc may
 * be null.
 */
data class PriceOptions(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("button_link") val buttonLink: String,
    @SerializedName("discount_perc") val discountPerc: Int?
)
