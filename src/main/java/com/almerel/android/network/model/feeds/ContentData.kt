/*
 * Gson-mapped, parcelable content of one feed entry: a caption and its FeedData list, plus
 * optional price, location, rating, product flag and ad link with call-to-action text.
 */
package com.almerel.android.network.model.feeds

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Rate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so FeedData and Rate
 * must be types it can write.
 */
@Parcelize
data class ContentData(
        val caption: String?,
        val data: List<FeedData>,
        @SerializedName("price_info") val priceInfo: String? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("rate") val rate: Rate? = null,
        @SerializedName("ask_price") val shouldAskPrice: Boolean = true,
        @SerializedName("is_product") val isProduct: Boolean? = null,
        @SerializedName("ad_link") val adLink: String? = null,
        @SerializedName("ad_cta") val adCtaText: String? = null
) : Parcelable
