/*
 * Lookups go through Map.get, so a type without an entry returns null rather than a resource id,
 * and callers must handle that.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.R
import com.almerel.android.domain.model.common.PriceType

/**
 * The label shown for each price type the post form offers. Custom shows its own text and
 * Undefined shows none, so neither has an entry.
 */
object PriceTypeHelper {
    val priceTypeToResIdMap: Map<PriceType, Int> = mapOf(
        PriceType.TotalCost to R.string.approx_price,
        PriceType.PerSqrFt to R.string.per_sqrft,
        PriceType.PerHour to R.string.per_hour,
    )
}
