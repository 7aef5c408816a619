/*
 * Parcelable rate. Every field is required except customText, which may be null.
 */
package com.almerel.android.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rate(
    val rateType: RateType,
    val priceType: PriceType,
    val price: Float,
    val unit: PriceUnit,
    val customText: String?,
    val rateText: String
) : Parcelable
