@file:JvmName("CreateDtoKt")

package com.almerel.android.domain.model.common

import com.almerel.android.domain.constants.TYPE_CUSTOM
import com.almerel.android.domain.constants.TYPE_PER_HOUR
import com.almerel.android.domain.constants.TYPE_PER_SQRFT
import com.almerel.android.domain.constants.TYPE_TOTAL_COST

// Maps a price type to the numeric code used in requests; -1 when undefined.
fun getPriceTypeRequest(type: PriceType): Int {
    // Each constant has a fixed code rather than its ordinal, so reordering PriceType keeps the
    // request values.
    return when (type) {
        PriceType.PerHour -> TYPE_PER_HOUR
        PriceType.PerSqrFt -> TYPE_PER_SQRFT
        PriceType.TotalCost -> TYPE_TOTAL_COST
        PriceType.Custom -> TYPE_CUSTOM
        else -> -1
    }
}
