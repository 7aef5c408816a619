package com.almerel.android.domain.dto.feed

import com.almerel.android.R
import com.almerel.android.domain.constants.INR
import com.almerel.android.domain.constants.TYPE_CUSTOM
import com.almerel.android.domain.constants.TYPE_PER_SQRFT
import com.almerel.android.network.model.common.Rate
import com.almerel.android.util.resources.ResourcesProvider

/**
 * The price of a post's rate as the feed shows it: the rupee sign only for the "INR" unit.
 */
fun Rate.getPostRatePrefix(resourcesProvider: ResourcesProvider): String {
    val formattedPrice = getFormattedPrice(price)
    return if (unit == INR) {
        "${resourcesProvider.getString(R.string.inr_symbol)} $formattedPrice"
    } else {
        formattedPrice
    }
}

/**
 * What the price is per: price type 2 is per square foot, 100 the rate's own text, others nothing.
 * The leading space separates it from the price.
 */
fun Rate.getPriceTypeSuffix(resourcesProvider: ResourcesProvider): String = when (priceType) {
    TYPE_PER_SQRFT -> " ${resourcesProvider.getString(R.string.per_sqrft)}"
    TYPE_CUSTOM -> " $customText"
    else -> ""
}
