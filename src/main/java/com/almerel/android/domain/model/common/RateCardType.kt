/*
 * Whether a rate card is a product, a service, or undefined.
 */
package com.almerel.android.domain.model.common

enum class RateCardType {
    Product,
    Service,
    Undefined
}
