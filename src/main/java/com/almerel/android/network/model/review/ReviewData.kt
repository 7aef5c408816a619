/*
 * Pairs the JSON total field with the list of parsed reviews.
 */
package com.almerel.android.network.model.review

import com.google.gson.annotations.SerializedName

data class ReviewData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("reviews")
    val reviews: List<Review> = listOf()
)
