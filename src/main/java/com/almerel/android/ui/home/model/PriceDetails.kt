/*
 * Pairs a required priceInfo string with an optional priceIncludes string.
 */
package com.almerel.android.ui.home.model

data class PriceDetails(val priceInfo: String, val priceIncludes: String?)
