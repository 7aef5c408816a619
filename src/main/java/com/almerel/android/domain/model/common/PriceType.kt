/*
 * Kinds of price; getPriceTypeRequest turns Undefined into -1.
 */
package com.almerel.android.domain.model.common

enum class PriceType {
    TotalCost,
    PerSqrFt,
    PerHour,
    Custom,
    Undefined
}
