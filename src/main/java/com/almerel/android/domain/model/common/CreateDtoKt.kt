@file:JvmName("CreateDtoKt")

package com.almerel.android.domain.model.common

// Maps a price type to the numeric code used in requests; -1 when undefined.
fun getPriceTypeRequest(type: PriceType): Int {
    // Each constant has a fixed code rather than its ordinal, so reordering PriceType keeps the
    // request values.
    return when (type) {
        PriceType.PerHour -> 3
        PriceType.PerSqrFt -> 2
        PriceType.TotalCost -> 1
        PriceType.Custom -> 100
        else -> -1
    }
}
